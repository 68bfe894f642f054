/*
 * Subclasses LatLonArray without adding members, so all inherited point-list behaviour applies
 * unchanged.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

public class LatLonE6Array extends LatLonArray {
}
