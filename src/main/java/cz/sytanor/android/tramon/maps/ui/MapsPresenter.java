/*
 * Loads one transport from the local DAOs together with its route points, state and organization,
 * hands it to the MapsView, and draws it on a GoogleMap. A transport must be loaded into
 * mTransport before setMap is called, because setMap stores the map and goes straight to
 * drawTransport. Drawing first lays a KML track file from external storage over the map. It then
 * adds start, waypoint and finish markers for either the outward or the return route, and moves
 * the camera to the route start. mMap and mTransport are the shared state that the drawing methods
 * read.
 */
package cz.sytanor.android.tramon.maps.ui;

import android.content.Context;
import android.location.Location;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.core.utils.GeoLocationUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.maps.kml.KmlLayer;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class MapsPresenter extends MvpPresenter<MapsView> {

    /**
     * Null until setMap runs; addKmlTrack, addRoutePoint and zoom all draw on it.
     */
    private GoogleMap mMap;
    /**
     * The current transport, replaced on every load and null when the last requested id was not
     * found.
     */
    private Transport mTransport;
    private LocationController locationController;

    public GoogleMap getmMap() {
        return mMap;
    }

    /**
     * Keeps the loaded transport as the current one and fills in its outward and return route
     * points, state and organization. Returns null when no transport has this id.
     */
    public Transport loadTransport(long id) {
        // The field is assigned directly, so a failed lookup also clears a previously loaded
        // transport.
        mTransport = new TransportDao().findOneBy("id", id);
        if (mTransport == null) {
            return null;
        }
        RoutePointsDao routePointsDao = new RoutePointsDao();
        // Both the outward and the return lists are looked up by the transport's UUID, not by its
        // numeric id.
        mTransport.setRoutePoints(routePointsDao.findAllFirstWay(mTransport.getUuid()));
        mTransport.setReturnRoutePoints(routePointsDao.findAllBackWay(mTransport.getUuid()));
        mTransport.setTransportState(loadState(mTransport.getStateListId()));
        mTransport.setOrganization(loadOrganization(mTransport.getTransportOrganizationId()));
        return mTransport;
    }

    public MapsPresenter(Context context, LocationController locationController) {
        super(context);
        this.locationController = locationController;
    }

    public void setMapsActionBar(long mTransportId) {
        // The title shown does not depend on the transport; loading here only refreshes mTransport
        // for later drawing.
        mTransport = loadTransport(mTransportId);
        getView().setMapsActionBar(getContext().getString(R.string.map));
    }

    private void addKmlTrack() {
        try {
            // The track file is found by the transport's KML hash in the folder the sync writes it
            // to. If the file is missing, the IOException catch below handles it and no track is drawn.
            String kmlPath = Environment.getExternalStorageDirectory() + "/tramonTracks/" + mTransport.getKmlHash() + ".kml";
            File initialFile = new File(kmlPath);
            final InputStream targetStream = new FileInputStream(initialFile);

            // KmlLayer reads the stream against mMap, so setMap must already have stored the map;
            // addLayerToMap then puts the parsed track on it.
            KmlLayer kmlLayer = new KmlLayer(mMap, targetStream, getContext());
            kmlLayer.addLayerToMap();
            // The camera is centred on the last known device location here, but addRoutePoints
            // later moves it to the route start, so that view wins whenever a route is drawn.
            Location currentLocation = locationController.getLastLocation();
            moveCameraToCurrentPosition(currentLocation);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Organization loadOrganization(String transportOrganizationId) {
        // The organization is matched on its regnum column against the transport's organization
        // id.
        return createOrganizationDao().findOneBy("regnum", transportOrganizationId);
    }

    /**
     * Public and overridable, so a subclass can supply a different DAO; createStateListDao works
     * the same way.
     */
    public OrganizationDao createOrganizationDao() {
        return new OrganizationDao();
    }

    public void setTransportDetails(long mTransportId) {
        mTransport = loadTransport(mTransportId);
        // A missing transport leaves the view untouched rather than passing null to it.
        if (null != mTransport) {
            getView().setTransportDetails(mTransport);
        }
    }

    public TransportState loadState(long transportStateListId) {
        // All states are read and then searched in memory rather than queried by id.
        List<TransportState> transportStates = createStateListDao().findAll();
        return getStateListWithId(transportStates, transportStateListId);
    }

    /**
     * Linear search returning the first state with a matching id, or null. For example, id 7
     * against states with ids 1, 2 and 3 gives null, and drawTransport then fails on getState and
     * draws no markers.
     */
    private TransportState getStateListWithId(List<TransportState> transportStates, long transportStateListId) {
        for (TransportState transportState : transportStates) {
            if (transportStateListId == transportState.getId()) {
                return transportState;
            }
        }
        return null;
    }

    public TransportStateDao createStateListDao() {
        return new TransportStateDao();
    }

    /**
     * The transport must already be loaded, because drawTransport reads mTransport. Otherwise the
     * failure is only logged and nothing is drawn.
     */
    public void setMap(GoogleMap googleMap) {
        mMap = googleMap;
        // The Maps SDK throws a SecurityException here if location permission has not been
        // granted, and this happens before drawTransport runs.
        mMap.setMyLocationEnabled(true);

        drawTransport();
    }

    public void drawTransport() {

        try {
            addKmlTrack();
            getKmlRoutePoints();

            // The return route is shown only when the transport has one and is on its way back (a
            // RETURN_ state). In every other case the outward points are drawn.
            if (mTransport.isHasReturn() && mTransport.getTransportState().getState().startsWith("RETURN_")) {
                addRoutePoints(mTransport.getReturnRoutePoints());
            } else {
                addRoutePoints(mTransport.getRoutePoints());
            }
        } catch (Exception e) {
            Log.e("Exception caught", e.toString());
        }
    }

    private void moveCameraToKml(KmlLayer kmlLayer) {
        double startRoutePointLat = 49.0;
        double startRoutePointLon = 12.0;
        double endRoutePointLat = 51.0;
        double endRoutePointLon = 15.0;
        // LatLngBounds needs its southwest corner first, so the point with the smaller latitude is
        // passed as the first corner.
        if (startRoutePointLat < endRoutePointLat) {
            final LatLngBounds bounds = new LatLngBounds(
                    new LatLng(startRoutePointLat, startRoutePointLon),
                    new LatLng(endRoutePointLat, endRoutePointLon));
        } else {
            final LatLngBounds bounds = new LatLngBounds(
                    new LatLng(endRoutePointLat, endRoutePointLon),
                    new LatLng(startRoutePointLat, startRoutePointLon));
        }
    }

    public void moveCameraToCurrentPosition(Location location) {
        // Camera moves to the device position go through the view with plain coordinates rather
        // than acting on mMap here.
        getView().moveCameraToCurrentPosition(location.getLatitude(), location.getLongitude());
    }

    public void getKmlRoutePoints() {
    }

    /**
     * A null or empty list draws nothing and leaves the camera alone. The first point gets the
     * start icon, each point strictly between the first and the last gets the waypoint icon, and
     * the last gets the finish icon. For example, five points give one start, three waypoints
     * (indices 1 to 3) and one finish.
     */
    public void addRoutePoints(ArrayList<RoutePoints> routePoints) {
        if (routePoints == null || routePoints.isEmpty()) {
            return;
        }

        final int routePointsSize = routePoints.size();

        final RoutePoints startRoutePoint = routePoints.get(0);
        final RoutePoints finishRoutePoint = routePoints.get(routePointsSize - 1);

        addRoutePoint(routePoints.get(0), R.mipmap.start, getContext().getString(R.string.start));

        // This guard keeps a single point from being marked both start and finish, so one point
        // yields only the start marker.
        if (routePointsSize > 1){
            for (int i = 1; i < routePointsSize - 1; i++) {
                addRoutePoint(routePoints.get(i), R.drawable.prujezd, getContext().getString(R.string.waypoint));
            }
            addRoutePoint(routePoints.get(routePointsSize - 1),R.mipmap.cil,getContext().getString(R.string.finish2));
        }
        // The finish point is passed only when it differs from the start; zoom centres on the
        // start either way.
        zoom(startRoutePoint, routePointsSize <= 1 ? null : finishRoutePoint);
    }

    public void addRoutePoint(RoutePoints routePoints,int iconId, String title){
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(GeoLocationUtils.toDouble(routePoints.getLat()), GeoLocationUtils.toDouble(routePoints.getLon())))
                    .title(title)
                    .snippet(routePoints.getTextAddress())
                    .icon(BitmapDescriptorFactory.fromResource(iconId)));
    }

    public void zoom(RoutePoints start, RoutePoints end) {
        LatLng startLatLng = new LatLng(
                GeoLocationUtils.toDouble(start.getLat()),
                GeoLocationUtils.toDouble(start.getLon()));

        // The camera jumps to the start point without animation, at a fixed zoom level of 10.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 10));
    }
}
