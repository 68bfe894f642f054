/*
 * Three constants naming how a point's altitude is taken, KML style.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

public enum AltitudeModeEnum {

    CLAMP_TO_GROUND, RELATIVE_TO_GROUND, ABSOLUTE;

}
