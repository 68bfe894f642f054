/*
 * Identifies a subject by UUID, a nested TrmSubjectId, a registration number and a name; all four
 * start null, and the accessors neither check nor default them.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.UUID;

public class TrmSubject implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected UUID uuid;
    /**
     * Held by reference, so changing the TrmSubjectId object after setting it also changes what
     * this subject reports.
     */
    protected TrmSubjectId subjectId;
    protected String regNum;
    protected String subjectName;

    public TrmSubject() {}

    public TrmSubjectId getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(TrmSubjectId value) {
        this.subjectId = value;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String value) {
        this.regNum = value;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String value) {
        this.subjectName = value;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID value) {
        this.uuid = value;
    }

}
