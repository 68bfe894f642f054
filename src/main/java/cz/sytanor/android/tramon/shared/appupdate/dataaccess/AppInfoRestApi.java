/*
 * Retrofit interface for fetching the update descriptor and downloading the package file.
 */
package cz.sytanor.android.tramon.shared.appupdate.dataaccess;

import cz.sytanor.android.tramon.shared.rest.dataaccess.Xml;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppInfoRestApi {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path in the base URL.
     */
    @Xml
    @GET("/tramon/app-info.xml")
    Call<AppInfoDto> getVersion();

    /**
     * Streaming leaves the body unbuffered, so a large file is read from the network as it is
     * consumed; the Url parameter becomes the request URL.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadApk(@Url String fileDirectUrl);

}
