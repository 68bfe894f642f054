/*
 * Converts server TrmSubject objects into local Subject entities, one at a time or as a list,
 * copying subjectName, regNum and the UUID as text. The login name is set to an empty string
 * instead of being copied.
 */
package cz.sytanor.android.tramon.shared.subject;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmSubject;

import java.util.ArrayList;
import java.util.List;

public class SubjectDtoMapper {


    /**
     * Keeps input order, and an empty list gives an empty list; a null list, or any subject with a
     * null UUID, throws NullPointerException.
     */
    public ArrayList<Subject> mapFrom(List<TrmSubject> subjects) {
        ArrayList<Subject> entities = new ArrayList<>();
        for (TrmSubject subject : subjects) {
            Subject subjectEntity = new Subject();
            subjectEntity.setSubjectName(subject.getSubjectName());
            subjectEntity.setLoginName("");
            subjectEntity.setRegNum(subject.getRegNum());
            subjectEntity.setUuid(subject.getUuid().toString());
            entities.add(subjectEntity);
        }
        return entities;
    }

    public Subject mapFrom(TrmSubject subject) {
        Subject subjectEntity = new Subject();
        subjectEntity.setSubjectName(subject.getSubjectName());
        subjectEntity.setLoginName("");
        subjectEntity.setRegNum(subject.getRegNum());
        subjectEntity.setUuid(subject.getUuid().toString());
        return subjectEntity;
    }

}
