/*
 * Two constants naming a KML color mode: normal or random.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

public enum ColorModeEnum {

    NORMAL, RANDOM;

}
