/*
 * Fetches server settings through SettingsRestApi with a blocking execute() call, so it has to be
 * called off the Android main thread. The request only asks for settings, and any non-usable
 * response becomes a RestException.
 */
package cz.sytanor.android.tramon.settings.dataaccess;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonSettings;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class SettingsRestService {

    private final SettingsRestApi restApi;

    @Inject
    public SettingsRestService(SettingsRestApi restApi) {
        this.restApi = restApi;
    }

    public TrmTramonSettings getSettings() throws IOException {
        TrmTramonRequest request = new TrmTramonRequest();
        // This is the only flag set, and it asks the shared processRequest endpoint to include
        // settings in its response.
        request.setReturnTramonSettings(true);
        Response<TrmTramonResponse> response = restApi.getSettings(request).execute();
        // A 2xx response with no body also counts as failure; both cases throw RestException with
        // the HTTP message and code, so a 500 response yields code 500.
        if (response.isSuccessful() && response.body() != null) {
            TrmTramonResponse tramonResponse = response.body();
            return tramonResponse.getTramonSettings();
        }
        throw new RestException(response.message(), response.code());
    }
}
