/*
 * Mutable entity holding a name and a registration number as plain strings. The setters do no
 * validation, and everything else comes from BaseEntity.
 */
package cz.sytanor.android.tramon.organization.domain;

import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the organization table; regNum is its logical key.
 */
public class Organization extends BaseEntity {

    private String name;
    private String regNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }
}
