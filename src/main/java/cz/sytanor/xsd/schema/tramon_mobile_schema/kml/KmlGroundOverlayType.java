/*
 * KML ground overlay bean that adds an altitude, its altitude mode and a latitude/longitude box to
 * KmlOverlayType. All three are null until set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlGroundOverlayType
    extends KmlOverlayType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected Double altitude;
    protected AltitudeModeEnum altitudeMode;
    protected KmlLatLonBoxType latLonBox;
   
    public Double getAltitude() {
        return altitude;
    }
   
    /**
     * A boxed Double, so null means unset rather than zero.
     */
    public void setAltitude(Double value) {
        this.altitude = value;
    }
   
    public AltitudeModeEnum getAltitudeMode() {
        return altitudeMode;
    }

    public void setAltitudeMode(AltitudeModeEnum value) {
        this.altitudeMode = value;
    }
  
    public KmlLatLonBoxType getLatLonBox() {
        return latLonBox;
    }

    public void setLatLonBox(KmlLatLonBoxType value) {
        this.latLonBox = value;
    }
}
