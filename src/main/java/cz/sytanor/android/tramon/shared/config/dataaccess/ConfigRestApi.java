/*
 * Retrofit interface; getConfig requests GET /config and returns a ConfigDto.
 */
package cz.sytanor.android.tramon.shared.config.dataaccess;

import retrofit2.http.GET;

public interface ConfigRestApi {

    @GET("/config")
    ConfigDto getConfig();
}
