/*
 * Plain mutable bean holding an organization's name and registration number as strings; both start
 * null and are stored and returned unchanged, with no format check on regNum.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

public class TrmOrganization implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected String name;
    protected String regNum;

    public TrmOrganization() {}

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String value) {
        this.regNum = value;
    }

}
