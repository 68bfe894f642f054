/*
 * Runs the API calls synchronously on the calling thread and turns unsuccessful responses into
 * exceptions.
 */
package cz.sytanor.android.tramon.shared.appupdate.dataaccess;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AppInfoRestService {

    private final AppInfoRestApi restApi;

    @Inject
    public AppInfoRestService(AppInfoRestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Blocks until the response arrives. A successful response returns the parsed body; any other
     * response throws an Exception whose message is the error body text. Network and parsing
     * failures propagate from execute.
     */
    public AppInfoDto getVersion() throws Exception {

        Call<AppInfoDto> call = restApi.getVersion();
        Response<AppInfoDto> response = call.execute();

        if (response.isSuccessful()) {
            return response.body();
        }

        throw new Exception(response.errorBody().string());
    }

    /**
     * Returns the streamed body unread; the caller must read it and close it, since the connection
     * stays open until then.
     */
    public ResponseBody downloadApk(String fileDirectUrl) throws Exception {

        Call<ResponseBody> call = restApi.downloadApk(fileDirectUrl);
        Response<ResponseBody> response = call.execute();

        if (response.isSuccessful()) {
            return response.body();
        }

        throw new Exception(response.errorBody().string());
    }
}
