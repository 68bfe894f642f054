/*
 * Models one monitored object as a tree of serializable beans. The root holds a form header, a
 * validity window, a vehicle, a monitoring block and a planned route. It also holds lists of
 * places, organisations, drivers and responsible persons, plus free-text and identifier fields.
 * Each nested static class is a separate bean with the same accessor style, and the root only
 * links them by reference. Single children use getter and setter pairs, while every list is
 * created lazily by its getter and has no setter, so callers fill it in place. Boolean flags are
 * stored boxed but read through is-getters that turn null into false.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLonArray;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.PhoneNumber;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OldaMonitored
    implements Serializable, TramonSchemaObject
{

    private static final long serialVersionUID = -1L;
    protected Form form;
    protected Validity validity;
    /**
     * The list fields stay null until their getters run. Code that reads these protected fields
     * directly, from a subclass or from this package, must allow for null.
     */
    protected List<Place> place;
    protected LatLonArray planedRoute;
    protected List<Organisation> organisation;
    protected List<Driver> driver;
    protected List<ResponsiblePerson> responsiblePerson;
    /**
     * A single vehicle reference, not a list, unlike drivers and organisations.
     */
    protected Vehicle vehicle;
    protected Monitoring monitoring;
    protected String description;
    /**
     * objectID is a UUID while appID is a free string. Neither is checked or generated here, so
     * both stay null until a caller sets them.
     */
    protected String appID;
    protected UUID objectID;
    /**
     * Type and subtype are unchecked strings, and nothing here ties a subtype to its type.
     */
    protected String objectSubtype;
    protected String objectType;

    public Form getForm() {
        return form;
    }

    public void setForm(Form value) {
        this.form = value;
    }

    public Validity getValidity() {
        return validity;
    }

    public void setValidity(Validity value) {
        this.validity = value;
    }

    /**
     * Returns the live list, creating an empty one on the first call. There is no setPlace, so to
     * replace all places, clear this list and add the new ones.
     */
    public List<Place> getPlace() {
        if (place == null) {
            place = new ArrayList<Place>();
        }
        return this.place;
    }

    public LatLonArray getPlanedRoute() {
        return planedRoute;
    }

    public void setPlanedRoute(LatLonArray value) {
        this.planedRoute = value;
    }

    public List<Organisation> getOrganisation() {
        if (organisation == null) {
            organisation = new ArrayList<Organisation>();
        }
        return this.organisation;
    }

    /**
     * Uses the same lazy creation as getPlace. Two calls return the same list object, so additions
     * made through one reference show through the other.
     */
    public List<Driver> getDriver() {
        if (driver == null) {
            driver = new ArrayList<Driver>();
        }
        return this.driver;
    }

    public List<ResponsiblePerson> getResponsiblePerson() {
        if (responsiblePerson == null) {
            responsiblePerson = new ArrayList<ResponsiblePerson>();
        }
        return this.responsiblePerson;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle value) {
        this.vehicle = value;
    }

    public Monitoring getMonitoring() {
        return monitoring;
    }

    public void setMonitoring(Monitoring value) {
        this.monitoring = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String value) {
        this.appID = value;
    }

    public UUID getObjectID() {
        return objectID;
    }

    public void setObjectID(UUID value) {
        this.objectID = value;
    }

    public String getObjectSubtype() {
        return objectSubtype;
    }

    public void setObjectSubtype(String value) {
        this.objectSubtype = value;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String value) {
        this.objectType = value;
    }

    /**
     * Describes the vehicle by manufacturer, model and plate number, all plain strings with no
     * format check.
     */
    public static class Vehicle
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected String manufacturer;
        protected String model;
        protected String plateNumber;

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String value) {
            this.model = value;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String value) {
            this.plateNumber = value;
        }

    }

    /**
     * Holds a validity window as two nullable Long values. Nothing here checks that validFrom
     * comes before validTo, and either end may be null.
     */
    public static class Validity
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected Long validFrom;
        protected Long validTo;

        public Long getValidFrom() {
            return validFrom;
        }

        public void setValidFrom(Long value) {
            this.validFrom = value;
        }

        public Long getValidTo() {
            return validTo;
        }

        public void setValidTo(Long value) {
            this.validTo = value;
        }

    }

    /**
     * Pairs a name with a PhoneNumber. The parent keeps any number of these in a list.
     */
    public static class ResponsiblePerson
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected String personName;
        protected PhoneNumber personPhone;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String value) {
            this.personName = value;
        }

        public PhoneNumber getPersonPhone() {
            return personPhone;
        }

        public void setPersonPhone(PhoneNumber value) {
            this.personPhone = value;
        }

    }

    /**
     * One place in the object's record. It holds a city and a description, its own coordinates,
     * the nearest road point, a flag for lying off the road, and optional restriction details.
     */
    public static class Place
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected Restriction restriction;
        protected String city;
        protected String description;
        /**
         * latLon and nearestRoadLatLon are independent fields, and nothing here keeps them
         * consistent with outOfRoad.
         */
        protected LatLon latLon;
        protected LatLon nearestRoadLatLon;
        protected Boolean outOfRoad;

        public Restriction getRestriction() {
            return restriction;
        }

        public void setRestriction(Restriction value) {
            this.restriction = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            this.city = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String value) {
            this.description = value;
        }

        public LatLon getLatLon() {
            return latLon;
        }

        public void setLatLon(LatLon value) {
            this.latLon = value;
        }

        public LatLon getNearestRoadLatLon() {
            return nearestRoadLatLon;
        }

        public void setNearestRoadLatLon(LatLon value) {
            this.nearestRoadLatLon = value;
        }

        /**
         * Unboxes the stored flag and reports false when it was never set. This getter alone
         * therefore cannot tell an unset flag from an explicit false; only the raw field can.
         */
        public boolean isOutOfRoad() {
            if (outOfRoad == null) {
                return false;
            } else {
                return outOfRoad;
            }
        }

        public void setOutOfRoad(Boolean value) {
            this.outOfRoad = value;
        }


        /**
         * Optional limits on a place: whether a pause is allowed, an allowed radius as a nullable
         * Integer, and expected arrival and departure as nullable Long values.
         */
        public static class Restriction
            implements Serializable, TramonSchemaObject
        {

            private static final long serialVersionUID = -1L;
            protected Boolean allowedPause;
            protected Integer allowedRadius;
            protected Long expectedArrival;
            protected Long expectedDeparture;

            /**
             * Uses the same null-to-false rule as isOutOfRoad, so a restriction with no
             * allowedPause set reads as no pause allowed.
             */
            public boolean isAllowedPause() {
                if (allowedPause == null) {
                    return false;
                } else {
                    return allowedPause;
                }
            }

            public void setAllowedPause(Boolean value) {
                this.allowedPause = value;
            }

            public Integer getAllowedRadius() {
                return allowedRadius;
            }

            public void setAllowedRadius(Integer value) {
                this.allowedRadius = value;
            }

            public Long getExpectedArrival() {
                return expectedArrival;
            }

            public void setExpectedArrival(Long value) {
                this.expectedArrival = value;
            }

            public Long getExpectedDeparture() {
                return expectedDeparture;
            }

            public void setExpectedDeparture(Long value) {
                this.expectedDeparture = value;
            }

        }

    }

    /**
     * Identifies an organisation by ID and name strings. The parent can hold several of these in
     * its list.
     */
    public static class Organisation
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected String organisationID;
        protected String organisationName;

        public String getOrganisationID() {
            return organisationID;
        }

        public void setOrganisationID(String value) {
            this.organisationID = value;
        }

        public String getOrganisationName() {
            return organisationName;
        }

        public void setOrganisationName(String value) {
            this.organisationName = value;
        }

    }

    /**
     * Groups two monitoring kinds, Tramon and GpsMonitor. Either, both or neither may be set.
     */
    public static class Monitoring
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected Tramon tramon;
        protected GpsMonitor gpsMonitor;

        public Tramon getTramon() {
            return tramon;
        }

        public void setTramon(Tramon value) {
            this.tramon = value;
        }

        public GpsMonitor getGpsMonitor() {
            return gpsMonitor;
        }

        public void setGpsMonitor(GpsMonitor value) {
            this.gpsMonitor = value;
        }

        /**
         * Has no fields, so it can convey only whether the parent's tramon reference is null or
         * set.
         */
        public static class Tramon
            implements Serializable, TramonSchemaObject
        {

            private static final long serialVersionUID = -1L;

        }

        /**
         * Likewise empty: whether Monitoring holds one or null is all it conveys.
         */
        public static class GpsMonitor
            implements Serializable, TramonSchemaObject
        {

            private static final long serialVersionUID = -1L;

        }

    }

    /**
     * Header of the form the object came from. It holds a direction as a TransportDirectionType,
     * the form ID, name and version, UUIDs for the form and the form object, and the object's
     * index within a count of objects.
     */
    public static class Form
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected TransportDirectionType direction;
        protected String formId;
        protected String formName;
        protected UUID formObjectUuid;
        protected UUID formUuid;
        protected Integer formVer;
        /**
         * objectIndex and objectsCount are separate nullable Integers. Nothing here keeps the
         * index below the count or decides whether counting starts at zero or one.
         */
        protected Integer objectIndex;
        protected Integer objectsCount;

        public TransportDirectionType getDirection() {
            return direction;
        }

        public void setDirection(TransportDirectionType value) {
            this.direction = value;
        }

        public String getFormId() {
            return formId;
        }

        public void setFormId(String value) {
            this.formId = value;
        }

        public String getFormName() {
            return formName;
        }

        public void setFormName(String value) {
            this.formName = value;
        }

        public UUID getFormObjectUuid() {
            return formObjectUuid;
        }

        public void setFormObjectUuid(UUID value) {
            this.formObjectUuid = value;
        }

        public UUID getFormUuid() {
            return formUuid;
        }

        public void setFormUuid(UUID value) {
            this.formUuid = value;
        }

        public Integer getFormVer() {
            return formVer;
        }

        public void setFormVer(Integer value) {
            this.formVer = value;
        }

        public Integer getObjectIndex() {
            return objectIndex;
        }

        public void setObjectIndex(Integer value) {
            this.objectIndex = value;
        }

        public Integer getObjectsCount() {
            return objectsCount;
        }

        public void setObjectsCount(Integer value) {
            this.objectsCount = value;
        }

    }

    /**
     * Same shape as ResponsiblePerson, a name plus a PhoneNumber. Drivers are kept in their own
     * list on the parent.
     */
    public static class Driver
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected String driverName;
        protected PhoneNumber driverPhone;

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String value) {
            this.driverName = value;
        }

        public PhoneNumber getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(PhoneNumber value) {
            this.driverPhone = value;
        }

    }

}
