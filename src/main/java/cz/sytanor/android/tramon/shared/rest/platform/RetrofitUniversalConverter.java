/*
 * Decides, per Retrofit method, how bodies become objects and back. Responses of a method
 * annotated with Xml that declares a plain class go through SimpleXML; every other response and
 * every request body go through one shared Gson. Request bodies are always JSON, since there is no
 * XML write path. Both response converters close the body after parsing, whether parsing succeeded
 * or failed.
 */
package cz.sytanor.android.tramon.shared.rest.platform;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import cz.sytanor.android.tramon.shared.rest.dataaccess.Xml;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one converter of every Retrofit: SimpleXML for a method marked with {@link Xml}, Gson JSON for
 * the rest. A ResponseBody return stays raw through Retrofit's built-in converter.
 */
public class RetrofitUniversalConverter extends Converter.Factory {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson = new Gson();
    private final Serializer serializer = new Persister();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // A parameterised type such as List<Foo> is not a Class, so even with Xml it falls through
        // to Gson.
        if (isXml(annotations) && type instanceof Class) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // Passing false turns off strict mode, so XML elements with no matching
                        // field are skipped instead of failing the parse.
                        return serializer.read((Class<?>) type, value.charStream(), false);
                    } catch (IOException e) {
                        // IOExceptions pass through as they are; any other parse error is wrapped,
                        // so callers only ever see IOException.
                        throw e;
                    } catch (Exception e) {
                        throw new IOException(e);
                    } finally {
                        value.close();
                    }
                }
            };
        }
        // The adapter is looked up once, when Retrofit asks for this method's converter, not once
        // per response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                // Serialises the whole value to a String first, then sends it with the UTF-8 JSON
                // media type.
                return RequestBody.create(MEDIA_TYPE_JSON, adapter.toJson(value));
            }
        };
    }

    /**
     * Scans only the annotations Retrofit passes for the method; an Xml placed elsewhere is not
     * seen here.
     */
    private static boolean isXml(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Xml) {
                return true;
            }
        }
        return false;
    }
}
