package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

/**
 * Latitude and longitude in 10^-6 steps (micro-degree).
 */
public final class LatLonE6 extends LatLon {
}
