/*
 * Connects the remote subject service to local storage. It downloads subject DTOs and maps them to
 * domain objects, stores subjects one at a time, and clears all stored subjects. Only the REST
 * service is injected; each controller instance creates its own DAO and mapper.
 */
package cz.sytanor.android.tramon.shared.subject.platform;

import cz.sytanor.android.tramon.shared.subject.Subject;
import cz.sytanor.android.tramon.shared.subject.SubjectDao;
import cz.sytanor.android.tramon.shared.subject.SubjectDtoMapper;
import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectController {

    private final SubjectRestService restService;

    private final SubjectDao subjectDao;
    private final SubjectDtoMapper subjectDtoMapper;

    @Inject
    public SubjectController(SubjectRestService restService) {
        this.restService = restService;

        subjectDao = new SubjectDao();
        subjectDtoMapper = new SubjectDtoMapper();
    }

    public ArrayList<Subject> downloadSubjects() throws IOException {
        List<TrmSubject> dto = restService.getSubjects();

        // A null list from the service, meaning a body with no subject list, is passed on as null
        // instead of being mapped.
        if(dto != null) {
            return subjectDtoMapper.mapFrom(dto);
        }

        return null;
    }

    public void saveSubjects(ArrayList<Subject> data) throws IOException {
        // Null input, such as a download that had no subject list, stores nothing.
        if (data == null) {
            return;
        }

        for (Subject item : data) {
            subjectDao.insert(item);
        }
    }

    public void removeAllSubjects() {
        subjectDao.deleteAll();
    }
}
