/*
 * Mutable holder for six application settings: an emergency phone number, an SMS gateway and four
 * int limits for the transport time range and for alerting by route radius, distance and speed.
 * Each field has a plain getter and setter with no validation, so any value, including null
 * strings or negative ints, is stored as given. Ints that were never set read as 0, and strings
 * that were never set read as null.
 */
package cz.sytanor.android.tramon.shared.config.domain;

/**
 * Application configuration
 */
public class Config {
    private String emergencyPhoneNumber;
    private int transportTimeRange;
    private String smsGateway;
    private int routeRadiusToAlert;
    private int maxDistanceToAlert;
    private int maxSpeedToAlert;


    public String getEmergencyPhoneNumber() {
        return emergencyPhoneNumber;
    }

    public void setEmergencyPhoneNumber(String emergencyPhoneNumber) {
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }

    public int getTransportTimeRange() {

        return transportTimeRange;
    }

    public void setTransportTimeRange(int transportTimeRange) {
        this.transportTimeRange = transportTimeRange;
    }

    public String getSmsGateway() {
        return smsGateway;
    }

    public void setSmsGateway(String smsGateway) {
        this.smsGateway = smsGateway;
    }

    public int getRouteRadiusToAlert() {
        return routeRadiusToAlert;
    }

    public void setRouteRadiusToAlert(int routeRadiusToAlert) {
        this.routeRadiusToAlert = routeRadiusToAlert;
    }

    public int getMaxDistanceToAlert() {
        return maxDistanceToAlert;
    }

    public void setMaxDistanceToAlert(int maxDistanceToAlert) {
        this.maxDistanceToAlert = maxDistanceToAlert;
    }

    public int getMaxSpeedToAlert() {
        return maxSpeedToAlert;
    }

    public void setMaxSpeedToAlert(int maxSpeedToAlert) {
        this.maxSpeedToAlert = maxSpeedToAlert;
    }
}
