/*
 * Drives a transport's menu screen by loading a transport with its state, route points and
 * organization from local DAOs, and by moving it through its outbound and return states. Button
 * handlers reload the transport, choose the next TransportStatus, and pass it to
 * changeTransportStatus. That builds a cached RxJava observable which calls
 * TransportStateController on the io thread and is kept in a retain fragment so a recreated screen
 * can subscribe again. When the observable emits, bindTransport reloads the transport and tells
 * the view which buttons to show. mTransport and the FragmentManager are shared state, so onResume
 * and a load by id must come before any button handler.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import cz.sytanor.android.core.retainfragment.RetainFragmentHelper;
import cz.sytanor.android.core.utils.GeoLocationUtils;
import cz.sytanor.android.core.utils.ServiceUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TrafficInfoDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for TransportMenuView; nearly every public method re-reads the transport from the
 * database instead of trusting the cached copy.
 */
public class TransportMenuPresenter extends ConnectionPresenter<TransportMenuView> {

    /**
     * Filled in by TransportMenuPresenter_MembersInjector, which is why the field is
     * package-visible rather than private.
     */
    @Inject
    SyncController syncController;
    /**
     * Key under which the pending state-change observable is stored in the retain fragment.
     */
    public static final String TAG_RETAIN_FRAGMENT = "retainFragment";

    /**
     * Transport last loaded; the handlers read its id and then reload it, so one of the load or
     * bind methods must have run first.
     */
    private Transport mTransport;
    private SharedPreferences prefs;
    private TransportStateController stateController;
    private LocationController locationController;
    /**
     * Set in onResume and used when storing or reading the retained observable, so onResume must
     * run before a status change.
     */
    private FragmentManager fr;
    /**
     * Read from preferences each time the state-change observable is subscribed, then passed to
     * every controller call.
     */
    private String hashToken;

    public TransportMenuPresenter(Context context, SharedPreferences prefs, TransportStateController stateController, LocationController locationController) {
        super(context);
        this.prefs = prefs;
        this.stateController = stateController;
        this.locationController = locationController;
    }

    public void onResume(FragmentManager fr) {
        this.fr = fr;
        // Only true when a state change was started earlier and its observable survived in the
        // retain fragment, for example across a configuration change.
        if (RetainFragmentHelper.isNotNull(TAG_RETAIN_FRAGMENT, fr)) {
            Observable<ResponseBody> observable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT, fr);

            // The retained observable is built with cache(), so subscribing again replays its
            // result instead of repeating the controller call.
            observable.subscribe(new Action1<ResponseBody>() {
                @Override
                public void call(ResponseBody response) {

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }
    }

    /**
     * A null bundle means a fresh start, so a new observable is built; otherwise the retained one
     * is reused, falling back to a new one when none was kept.
     */
    private Observable<ResponseBody> getOrCreateObservable(Bundle savedInstanceState, final long transportId, TransportStatus transportStatus) {
        Observable<ResponseBody> infoObservable;
        if (savedInstanceState == null) {
            infoObservable = createAndSetInfoObservable(transportId, transportStatus);
        } else {
            infoObservable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT,
                    fr);
            if (infoObservable == null) { // Pokud se ničí Activita nemá retain fragment z čeho načíst obsah
                infoObservable = createAndSetInfoObservable(transportId, transportStatus);
            }
        }
        return infoObservable;
    }

    /**
     * Builds the observable that performs one state change, and stores it in the retain fragment
     * before returning it.
     */
    private Observable<ResponseBody> createAndSetInfoObservable(final long transportId, final TransportStatus transportStatus) {
        Observable<ResponseBody> infoObservable = Observable.create(new Observable.OnSubscribe<ResponseBody>() {

            @Override
            public void call(Subscriber<? super ResponseBody> subscriber) {
                // The default is an empty string when no token has been saved.
                hashToken = loadStringPreferences("HASH_TOKEN", "");
                switch (transportStatus) {
                    case STARTED:
                        // Location tracking is turned on only when the controller reports that the
                        // start succeeded.
                        if (stateController.start(hashToken, transportId, null)) {
                            // A service that is not running is started with the send-location
                            // extra; a running one receives the same flag through a broadcast
                            // instead.
                            if (!ServiceUtils.isServiceRunning(getContext(), LocationService.class)) {
                                Intent intent = new Intent(getContext(), LocationService.class);
                                intent.putExtra("ext_send_loc", true);
                                getContext().startService(intent);
                            } else {
                                Intent intent = new Intent("tramon.action.location");
                                intent.putExtra("ext_send_loc", true);
                                getContext().sendBroadcast(intent);
                            }
                        }
                        break;
                    case PAUSED:
                        stateController.pause(hashToken, transportId, null);
                        break;
                    case UNPAUSED:
                        stateController.unpause(hashToken, transportId, null);
                        break;
                    case FINISHED:
                        stateController.end(hashToken, transportId, null);
                        break;
                    case RETURN_STARTED:
                        stateController.startReturn(hashToken, transportId, null);
                        break;
                    case RETURN_PAUSED:
                        stateController.pauseReturn(hashToken, transportId, null);
                        break;
                    case RETURN_UNPAUSED:
                        stateController.unpauseReturn(hashToken, transportId, null);
                        break;
                    case RETURN_FINISHED:
                        // Only a successful end of the return leg sends the stopSelf broadcast and
                        // closes the transport activity.
                        if (stateController.endReturn(hashToken, transportId, null)) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.setAction("stopSelf");
                            getContext().sendBroadcast(broadcastIntent);
                            getView().finishTransportActivity();
                        }
                        break;
                }
                // Emits null whatever the controller returned; the subscriber in
                // changeTransportStatus uses this only as a signal to refresh the buttons.
                subscriber.onNext(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache(); // Cache saves response into ram

        // Storing the observable lets onResume find and resubscribe to it after the screen is
        // recreated.
        RetainFragmentHelper.setObject(TAG_RETAIN_FRAGMENT, fr, infoObservable);
        return infoObservable;
    }

    /**
     * Returns a label with the distance in whole kilometres from the last known location to the
     * last route point of the leg being driven (the return leg's in a RETURN_ state). Example:
     * 12345 m / 1000 = 12.345, rounded to 12, shown as "12.0" because distance is a float. Needs
     * mTransport set and at least one route point on that leg.
     */
    public String getTransportDistanceToFinish() {
        // Stays 0 if the last location is null, because the resulting exception is caught below
        // and the label then shows "0.0".
        float distance = 0;
        long transportId = mTransport.getId();
        // The reload brings in the current state, which decides which leg's points are used.
        mTransport = loadTransport(transportId);
        List<RoutePoints> legPoints = mTransport.getTransportState().getState().startsWith("RETURN_")
                ? createRoutePointsDao().findAllBackWay(mTransport.getUuid()) : mTransport.getRoutePoints();
        int size = legPoints.size();
        // The last point of the leg is its finish; an empty list fails here, because the try block
        // covers only the distance call.
        int lat1 = legPoints.get(size - 1).getLat();
        int lon1 = legPoints.get(size - 1).getLon();

        Location loc1 = new Location("");
        loc1.setLatitude(GeoLocationUtils.toDouble(lat1));
        loc1.setLongitude(GeoLocationUtils.toDouble(lon1));

        Location loc2 = locationController.getLastLocation();
        try {
            distance = Math.round(loc2.distanceTo(loc1) / 1000);
        } catch (Exception e) {
            Timber.d("Distance not found");
        }

        return getContext().getResources().getString(R.string.ve_vzdalenosti) + " " + distance + " "
                + getContext().getResources().getString(R.string.from_finish);
    }

    /**
     * Attaches the state, the outbound route points only, and the organization, then keeps the
     * result in mTransport as well as returning it.
     */
    public Transport loadTransport(long transportId) {
        mTransport = new TransportDao().findOneBy("id", transportId);
        mTransport.setTransportState(loadState(mTransport.getStateListId()));
        mTransport.setRoutePoints(createRoutePointsDao().findAllFirstWay(mTransport.getUuid()));
        mTransport.setOrganization(loadOrganization(mTransport.getTransportOrganizationId()));
        return mTransport;
    }

    /**
     * Only states are attached here; route points and organization are left unset, since
     * start-button checks need only the state.
     */
    public ArrayList<Transport> loadTransports() {
        ArrayList<Transport> list = new TransportDao().findAll();
        for (Transport transport : list) {
            transport.setTransportState(loadState(transport.getStateListId()));
        }
        return list;
    }

    public Organization loadOrganization(String transportOrganizationId) {
        // The transport's organization id is matched against the regnum field
        return createOrganizationDao().findOneBy("regnum", transportOrganizationId);
    }

    public OrganizationDao createOrganizationDao() {
        return new OrganizationDao();
    }

    /**
     * Loads every state row and searches it in memory for the matching id.
     */
    public TransportState loadState(long transportStateListId) {
        List<TransportState> transportStates = createStateListDao().findAll();
        return getStateListWithId(transportStates, transportStateListId);
    }

    /**
     * Linear search by id; returns null when no state has that id.
     */
    private TransportState getStateListWithId(List<TransportState> transportStates, long transportStateListId) {
        for (TransportState transportState : transportStates) {
            if (transportStateListId == transportState.getId()) {
                return transportState;
            }
        }
        return null;
    }

    public ArrayList<RoutePoints> loadRoutePoints(long routePointsId) {
        return createRoutePointsDao().findAll();
    }

    /**
     * Each call builds a new DAO instance, as do the other create*Dao methods.
     */
    public TransportStateDao createStateListDao() {
        return new TransportStateDao();
    }

    public RoutePointsDao createRoutePointsDao() {
        return new RoutePointsDao();
    }

    /**
     * Toggles pause on whichever leg is running, for example STARTED or UNPAUSED goes to PAUSED
     * and PAUSED goes to UNPAUSED; NONE and both finished states are left unchanged.
     */
    public void whenPausedButton() {
        long transportId = mTransport.getId();
        mTransport = loadTransport(transportId);
        String status = mTransport.getTransportState().getState();
        if (status.equals(TransportStatus.STARTED.name()) || status.equals(TransportStatus.UNPAUSED.name())) {
            changeTransportStatus(TransportStatus.PAUSED);
        } else if (status.equals(TransportStatus.PAUSED.name())) {
            changeTransportStatus(TransportStatus.UNPAUSED);
        } else if (status.equals(TransportStatus.RETURN_STARTED.name()) || status.equals(TransportStatus.RETURN_UNPAUSED.name())) {
            changeTransportStatus(TransportStatus.RETURN_PAUSED);
        } else if (status.equals(TransportStatus.RETURN_PAUSED.name())) {
            changeTransportStatus(TransportStatus.RETURN_UNPAUSED);
        }
    }

    /**
     * Only a running, unpaused leg can end; a paused leg, for example PAUSED, falls through both
     * checks and nothing happens.
     */
    public void whenEndButton() {
        long transportId = mTransport.getId();
        mTransport = loadTransport(transportId);
        String status = mTransport.getTransportState().getState();
        if (status.equals(TransportStatus.STARTED.name()) || status.equals(TransportStatus.UNPAUSED.name())) {
            changeTransportStatus(TransportStatus.FINISHED);
        } else if (status.equals(TransportStatus.RETURN_STARTED.name()) || status.equals(TransportStatus.RETURN_UNPAUSED.name())) {
            changeTransportStatus(TransportStatus.RETURN_FINISHED);
        }
    }

    public void whenStartButton() {
        long transportId = mTransport.getId();
        mTransport = loadTransport(transportId);

        // Only one transport may be running at a time, on either leg, paused or not
        ArrayList<Transport> transports = loadTransports();
        for (Transport transport : transports) {
            if (transport.getTransportState() != null) {
                String state = transport.getTransportState().getState();
                if (state.equals(TransportStatus.STARTED.name()) || state.equals(TransportStatus.PAUSED.name())
                        || state.equals(TransportStatus.UNPAUSED.name()) || state.equals(TransportStatus.RETURN_STARTED.name())
                        || state.equals(TransportStatus.RETURN_PAUSED.name()) || state.equals(TransportStatus.RETURN_UNPAUSED.name())) {
                    Toast.makeText(getContext(), "Transport can not be started, there is another started transport", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        String status = mTransport.getTransportState().getState();
        // A finished outbound leg starts the return leg; every other state, NONE included, starts
        // the outbound leg.
        if (status.equals(TransportStatus.FINISHED.name())) {
            changeTransportStatus(TransportStatus.RETURN_STARTED);
        } else {
            changeTransportStatus(TransportStatus.STARTED);
        }
    }

    /**
     * Passing a null bundle means a new observable is always built here and replaces any retained
     * one.
     */
    public void changeTransportStatus(final TransportStatus transportStatus) {
        Observable<ResponseBody> infoObservable = getOrCreateObservable(null, mTransport.getId(), transportStatus);

        infoObservable.subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody response) {
                // Runs on the main thread because of observeOn, so the view can be updated
                // directly.
                bindTransport(mTransport.getId());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Counts traffic info rows by numeric transport id and messages by transport UUID, then hands
     * both counts to the view.
     */
    public void bindData(long transportId) {
        long trafficCount;
        long msgCount;
        mTransport = loadTransport(transportId);
        trafficCount = new TrafficInfoDao().count("transport_id=" + transportId);
        // sqlEscapeString wraps the UUID in quotes and escapes any quotes inside it, so for abc
        // the clause becomes transportuuid='abc'.
        msgCount = new MessageDao().count("transportuuid=" + DatabaseUtils.sqlEscapeString(String.valueOf(mTransport.getUuid())));
        getView().setBtnInfo(mTransport, msgCount, trafficCount);
    }

    public String getUuid(long transportId) {
        mTransport = loadTransport(transportId);
        return mTransport.getUuid();
    }

    /**
     * Maps the stored state to a button set; RETURN_STARTED is taken by the first of its two
     * branches, RETURN_UNPAUSED reaches the second, and RETURN_FINISHED or any unmatched state
     * changes no buttons.
     */
    public void bindTransport(long transportId) {
        String state;
        mTransport = loadTransport(transportId);
        state = mTransport.getTransportState().getState();
        if (state.equals(TransportStatus.STARTED.name()) || state.equals(TransportStatus.UNPAUSED.name())) {
            getView().setButtonsWhenStarted();
        } else if (state.equals(TransportStatus.PAUSED.name())) {
            getView().setButtonsWhenPaused();
        } else if (state.equals(TransportStatus.NONE.name())) {
            getView().setButtonsWhenNone();
        } else if (state.equals(TransportStatus.FINISHED.name())) {
            getView().setButtonsWhenEnded();
        } else if (state.equals(TransportStatus.RETURN_STARTED.name())) {
            getView().setButtonsWhenBackWayStarted();
        } else if (state.equals(TransportStatus.RETURN_STARTED.name()) || state.equals(TransportStatus.RETURN_UNPAUSED.name())) {
            getView().setButtonsWhenBackWayStarted();
        } else if (state.equals(TransportStatus.RETURN_PAUSED.name())) {
            getView().setButtonsWhenBackWayPaused();
        } else if (state.equals(TransportStatus.RETURN_FINISHED.name())) {
        }
    }

    public void setTransportMenuActionBar(long transportId) {
        getView().setTransportMenuActionBar();
    }

    public void setTransportDetails(long transportId) {
        mTransport = loadTransport(transportId);
        if (mTransport != null) {
            getView().setTransportDetails(mTransport);
        }
    }

    public String loadStringPreferences(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Stores the UUID of the cached transport, so a transport must already be loaded.
     */
    public void saveUuidIntoPreferences(String key) {
        String value = mTransport.getUuid();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Writes -1 under the key instead of removing it, so later reads of that key return -1.
     */
    public void deleteInstanceStatePreferences(String key) {
        int defaultValue = -1;
        prefs.edit().putInt(key, defaultValue).apply();
    }

}
