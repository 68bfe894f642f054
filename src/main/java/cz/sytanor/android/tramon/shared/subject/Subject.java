/*
 * Plain record of one subject: login name, subject name, registration number and uuid, each an
 * unchecked String, on top of BaseEntity.
 */
package cz.sytanor.android.tramon.shared.subject;

import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the subject table.
 */
public class Subject extends BaseEntity {

    private String loginName;
    private String subjectName;
    private String regNum;
    /**
     * Any String is accepted, including null, and nothing here checks that a uuid is well-formed
     * or unique.
     */
    private String uuid;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
