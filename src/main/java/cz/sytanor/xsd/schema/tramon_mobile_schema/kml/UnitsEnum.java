/*
 * Three constants naming units: FRACTION, PIXELS and INSET_PIXELS.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

public enum UnitsEnum {

    FRACTION, PIXELS, INSET_PIXELS;

}
