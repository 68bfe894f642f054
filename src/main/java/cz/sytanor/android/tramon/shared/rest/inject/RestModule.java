/*
 * Provides, as application-scoped Dagger bindings, three OkHttp clients that differ in timeout and
 * in one header interceptor. Each client is wrapped in a Retrofit with the same base URL and the
 * same RetrofitUniversalConverter. Every client is built by createBuilder, which sets the connect,
 * read and write timeouts and the TLS setup, and each Retrofit provider picks its client by @Named
 * qualifier. The plain, auth and ping pairs never share a client, so changing one timeout or
 * interceptor affects only that pair.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.BuildConfig;
import cz.sytanor.android.tramon.shared.rest.platform.RetrofitUniversalConverter;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Three HTTP stacks on one server: plain, "auth" (adds the TramonHash header stored at registration)
 * and "ping" (short timeouts). The server is BuildConfig.SERVER_URL unless the system property
 * tramon.server.url names another one. The server's certificate is self-signed, so all are trusted.
 */
@Module
public class RestModule {

    /**
     * Read each time a Retrofit is built. Setting it before the graph creates its Retrofits
     * switches all three, but setting it later leaves the already scoped instances unchanged.
     */
    public static final String PROP_SERVER_URL = "tramon.server.url";
    public static final String HEADER_HASH = "TramonHash";

    /**
     * Applied to the connect, read and write phases separately. It bounds each phase, not the
     * request as a whole.
     */
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * The ping pair gives up after 5 s in any phase, so a reachability check returns quickly.
     */
    private static final int PING_TIMEOUT_SECONDS = 5;

    @Provides
    @ApplicationScope
    OkHttpClient provideOkHttpClient() {
        return createBuilder(TIMEOUT_SECONDS).build();
    }

    @Provides
    @ApplicationScope
    @Named("auth")
    OkHttpClient provideAuthOkHttpClient(Context context) {
        // Read on each call: the hash is stored at registration, after the client is made.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return createBuilder(TIMEOUT_SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any TramonHash the caller already put on the request.
                        // When no HASH_TOKEN is stored, the getString default given here is sent
                        // instead.
                        Request request = chain.request().newBuilder()
                                .header(HEADER_HASH, prefs.getString("HASH_TOKEN", ""))
                                .build();
                        // Continues the chain with the rewritten request and returns the response
                        // untouched.
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @ApplicationScope
    @Named("ping")
    OkHttpClient providePingOkHttpClient() {
        return createBuilder(PING_TIMEOUT_SECONDS).build();
    }

    @Provides
    @ApplicationScope
    Retrofit provideRetrofit(OkHttpClient okHttpClient, RetrofitUniversalConverter converter) {
        // Takes the unqualified client, so this Retrofit uses the 30 s stack with no hash header.
        return createRetrofit(okHttpClient, converter);
    }

    @Provides
    @ApplicationScope
    @Named("auth")
    Retrofit provideAuthRetrofit(@Named("auth") OkHttpClient okHttpClient, RetrofitUniversalConverter converter) {
        return createRetrofit(okHttpClient, converter);
    }

    @Provides
    @ApplicationScope
    @Named("ping")
    Retrofit providePingRetrofit(@Named("ping") OkHttpClient okHttpClient, RetrofitUniversalConverter converter) {
        return createRetrofit(okHttpClient, converter);
    }

    @Provides
    @ApplicationScope
    TrustManager[] provideTrustManager() {
        return new TrustManager[]{
                new X509TrustManager() {
                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }

    @Provides
    @ApplicationScope
    SSLSocketFactory provideSSLSocketFactory(TrustManager[] trustAllCerts) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Turns a checked failure into an unchecked one, because a @Provides method cannot
            // throw checked exceptions; building the client then fails at injection time.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Under application scope, one converter instance is shared by all three Retrofits.
     */
    @Provides
    @ApplicationScope
    RetrofitUniversalConverter provideUniversalConverter() {
        return new RetrofitUniversalConverter();
    }

    /**
     * Calls the provider methods directly rather than through Dagger. Each client therefore gets
     * its own trust-manager array and socket factory, not the scoped instances.
     */
    private OkHttpClient.Builder createBuilder(int timeoutSeconds) {
        TrustManager[] trustAllCerts = provideTrustManager();
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .sslSocketFactory(provideSSLSocketFactory(trustAllCerts), (X509TrustManager) trustAllCerts[0])
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return true;
                    }
                });
    }

    /**
     * Static and stateless: the three Retrofits differ only in the client passed in.
     */
    private static Retrofit createRetrofit(OkHttpClient okHttpClient, RetrofitUniversalConverter converter) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(PROP_SERVER_URL, BuildConfig.SERVER_URL))
                .client(okHttpClient)
                .addConverterFactory(converter)
                .build();
    }
}
