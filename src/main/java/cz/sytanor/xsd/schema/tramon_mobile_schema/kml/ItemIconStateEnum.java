/*
 * Six constants: OPEN, CLOSED, ERROR and FETCHING_0 through FETCHING_2.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

public enum ItemIconStateEnum {

    OPEN, CLOSED, ERROR, FETCHING_0, FETCHING_1, FETCHING_2;

}
