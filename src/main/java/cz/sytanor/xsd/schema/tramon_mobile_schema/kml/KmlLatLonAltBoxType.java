/*
 * Latitude/longitude box extended with a minimum altitude, a maximum altitude and the mode by
 * which they are measured.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlLatLonAltBoxType
    extends KmlLatLonBoxType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected Double minAltitude;
    protected Double maxAltitude;
    protected AltitudeModeEnum altitudeMode;
   
    public Double getMinAltitude() {
        return minAltitude;
    }

    /**
     * Nothing here checks that minAltitude is at most maxAltitude, and either one may be null.
     */
    public void setMinAltitude(Double value) {
        this.minAltitude = value;
    }

   
    public Double getMaxAltitude() {
        return maxAltitude;
    }

    public void setMaxAltitude(Double value) {
        this.maxAltitude = value;
    }

    public AltitudeModeEnum getAltitudeMode() {
        return altitudeMode;
    }

    public void setAltitudeMode(AltitudeModeEnum value) {
        this.altitudeMode = value;
    }
}
