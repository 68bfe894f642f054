/*
 * Fetches the subject list from the server synchronously. It builds a request envelope asking for
 * subjects, sends it through the injected API, and unwraps the list from the response envelope.
 * HTTP failures are turned into an exception.
 */
package cz.sytanor.android.tramon.shared.subject.dataaccess;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmSubject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SubjectRestService {

    private final SubjectRestApi restApi;

    @Inject
    public SubjectRestService(SubjectRestApi restApi) {
        this.restApi = restApi;
    }

    public List<TrmSubject> getSubjects() throws IOException {
        TrmTramonRequest requestEnvelope = new TrmTramonRequest();
        // Only the subject-list part of the envelope is set, as an empty holder; nothing else in
        // the request is filled in.
        requestEnvelope.setSubjectList(new TrmTramonRequest.SubjectList());

        Call<TrmTramonResponse> call = restApi.getSubjects(requestEnvelope);
        // execute() blocks the calling thread until the response arrives.
        Response<TrmTramonResponse> response = call.execute();

        if (!response.isSuccessful() || response.body() == null) {
            throw new RestException(response.message(), response.code());
        }

        // A successful body without a subject list gives null rather than an empty list, so
        // callers must check for null.
        if (response.body().getSubjectList() == null) {
            return null;
        }

        return response.body().getSubjectList().getSubjectList();
    }
}
