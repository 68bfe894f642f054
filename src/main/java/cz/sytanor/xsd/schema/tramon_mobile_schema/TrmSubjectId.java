/*
 * Pairs an appName with a subjectCode as two plain strings; no equals or hashCode is defined here,
 * so two instances with the same values compare by identity.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

public class TrmSubjectId implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected String appName;
    protected String subjectCode;

    public TrmSubjectId() {}

    public String getAppName() {
        return appName;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String value) {
        this.subjectCode = value;
    }

}
