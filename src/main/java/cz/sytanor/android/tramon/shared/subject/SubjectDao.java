/*
 * Data access for Subject rows keyed by Long, bound to the "subject" table, with SubjectMapper
 * converting between cursors and ContentValues.
 */
package cz.sytanor.android.tramon.shared.subject;

import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class SubjectDao extends AbstractDao<Subject, Long> {

    public SubjectDao() {
        super(SubjectSchema.TABLE_NAME);
    }

    @Override
    protected AbstractMapper<Subject> getMapper() {
        return new SubjectMapper();
    }

}
