/*
 * Loads transports and messages for the transports screen and pushes the results to a
 * TransportsView. loadTransports reads transports on an io thread, fills each one with
 * organization, state and route points through the load helpers, then on the main thread updates
 * title, empty state and list, and either shows a footer hint or chains
 * loadTransportsValidFrom24HCount. loadAllAvailable selects which query runs and survives
 * recreation through saveInstanceState and restoreInstanceState. A receiver added by
 * registerBroadcasts reruns loadTransports on TransportSyncProcessor.ACTION_RELOAD.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.notifications.MessagesNotification;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.platform.TransportSyncProcessor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TransportsPresenter extends ConnectionPresenter<TransportsView> {

  public static final String KEY_LOAD_ALL_AVAILABLE = "load_all_available";
  public static final String PREF_FCM_TOKEN = "fcm_token";
  /**
   * 24 * 60 * 60 * 1000 = 86,400,000 for DAY_IN_MILLIS, within int range.
   */
  private static final int MINUTE_IN_MILLIS = 60 * 1000;
  private static final int HOUR_IN_MILLIS = 60 * MINUTE_IN_MILLIS;
  private static final int DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;

  /**
   * Atomic because loadTransports reads it on an io thread while callers set it from elsewhere.
   */
  private final AtomicBoolean loadAllAvailable = new AtomicBoolean(false);
  private SharedPreferences prefs;
  /**
   * Written by loadRoutePoints and read by loadReturnRoutePoints; holds every point of the last
   * transport loaded, return points included.
   */
  private ArrayList<RoutePoints> routePoints;
  private boolean dialogShown;
  private String pin;
  private int msgsCount;
  /**
   * Written on the io thread in loadTransports.
   */
  private int activeTransportsCount;

  /**
   * Each received broadcast starts a new, independent load.
   */
  private BroadcastReceiver reloadBroadcast = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      loadTransports();
    }
  };

  public TransportsPresenter(Context context, SharedPreferences prefs) {
    super(context);
    this.prefs = prefs;
  }

  public void saveInstanceState(Bundle outState) {
    outState.putBoolean(KEY_LOAD_ALL_AVAILABLE, loadAllAvailable.get());
  }

  public void restoreInstanceState(Bundle savedInstanceState) {
    // The containsKey check keeps the current value when the bundle lacks the key, rather than
    // resetting it to false.
    if (savedInstanceState.containsKey(KEY_LOAD_ALL_AVAILABLE)) {
      loadAllAvailable.set(savedInstanceState.getBoolean(KEY_LOAD_ALL_AVAILABLE));
    }
  }

  public void setLoadAllAvailable(boolean allAvailable) {
    loadAllAvailable.set(allAvailable);
  }

  public void loadTransports() {
    addSubscription(Observable.create(new Observable.OnSubscribe<ArrayList<Transport>>() {
      @Override
      public void call(Subscriber<? super ArrayList<Transport>> subscriber) {

        long startTime = System.currentTimeMillis();
        ArrayList<Transport> trans;
        // true uses findAllAvailable and false uses findAllUncompleted; the flag is read once per
        // load.
        if (loadAllAvailable.get()) {
          trans = new TransportDao().findAllAvailable();
        } else {
          trans = new TransportDao().findAllUncompleted();
        }
        activeTransportsCount = trans.size();

        for (Transport transport : trans) {
          // Three DAO queries run per transport: organization, state and route points; the return
          // points are filtered from the route-point query's result.
          transport.setOrganization(loadOrganization(transport.getTransportOrganizationId()));
          transport.setTransportState(loadStateLists(transport.getStateListId()));
          // Keep this order: loadReturnRoutePoints filters the list fetched by loadRoutePoints.
          // Swapping these lines would give each transport the previous transport's return points.
          // Held together, so a load running on another io thread cannot swap the list between them.
          synchronized (TransportsPresenter.this) {
            transport.setRoutePoints(loadRoutePoints(transport.getUuid()));
            transport.setReturnRoutePoints(loadReturnRoutePoints());
          }
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        Timber.d("method time load " + totalTime);

        // The whole list is emitted once, after every transport is filled.
        subscriber.onNext(trans);
        subscriber.onCompleted();
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ArrayList<Transport>>() {
          @Override
          public void call(ArrayList<Transport> trans) {
            String title = getContext().getString(R.string.title_activity_transport) + " ";
            // With 3 transports the title becomes the activity title, a space, then " (3)"; with
            // none only the title and a trailing space remain.
            getView().setTitle(title + (trans != null && trans.size() > 0 ? " (" + trans.size() + ")" : ""));
            getView().setNoItemVisibility(trans == null || trans.size() == 0);
            getView().showTransports(trans);
            if (isLoadAllAvailable()) {
              getView().showFooterText(getContext().getString(R.string.hide_transport_with_start_later_than_24h));
            } else {
              // In the uncompleted-only mode the footer text and its visibility come from a
              // second, separate query.
              loadTransportsValidFrom24HCount();
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            // In RxJava 1 an exception thrown inside the create block is delivered here as
            // onError.
            getView().showError(throwable.getMessage());
          }
        }));
  }

  /**
   * Loads the count of available transports and shows it in the footer.
   */
  public void loadTransportsValidFrom24HCount() {
    addSubscription(Observable.create(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        // The long count is narrowed to int for the view.
        long count = new TransportDao().countAllAvailable();
        subscriber.onNext((int) count);
        subscriber.onCompleted();
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer count) {
            getView().showFooterText(getContext().getString(R.string.transport_with_start_greater_than_24h, count));
            // The footer is hidden when the count is 0.
            getView().setFooterVisibility(count > 0);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            getView().showError(throwable.getMessage());
          }
        }));
  }

  /**
   * Runs the query on the calling thread.
   */
  public boolean hasTransportToSendGps() {
    return new TransportDao().hasGpsRunningTransport();
  }

  public void showMessagesDialog() {

    long startTime = System.currentTimeMillis();
    // Unacknowledged messages (timeackn=0), newest first; this and the next query run on the
    // calling thread.
    ArrayList<Message> msgs = createMessageDao().findAllBy(null, "timeackn=0", null, null, null, "date  DESC ");
    long msgsTime = System.currentTimeMillis();
    ArrayList<Transport> trans = new TransportDao().findAllUncompleted();
    long transportsTime = System.currentTimeMillis();

    long totalTimeMsgs = msgsTime - startTime;
    long totalTimeTransports = transportsTime - msgsTime;
    Timber.d("method time 1 " + totalTimeMsgs + "\n"
        + "method time 2 " + totalTimeTransports + "\n");

    int transportsCount = trans.size();
    msgsCount = msgs.size();
    // The dialog is shown only while the DIALOG_SHOW preference is false.
    dialogShown = loadSavedPreferences();
    if (!dialogShown) {
      getView().showTransportsDialog(msgsCount, transportsCount);
    }
  }

  public void showMessagesNotification() {
    // Sets the filterPosition preference to -1 before counting messages.
    deleteInstanceStatePreferences("filterPosition");
    ArrayList<Message> msgs = createMessageDao().findAllBy(null, "timeackn=0", null, null, null, "date  DESC ");
    msgsCount = msgs.size();

    NotificationManager myNotificationManager = (NotificationManager) getContext().
        getSystemService(Context.NOTIFICATION_SERVICE);
    // A notification is shown for one or more unread messages; with none, the notification with id
    // 111 is cancelled instead.
    if (msgsCount > 0) {
      MessagesNotification.displayNotification(getContext(), msgsCount);
    }
    if (msgs.isEmpty() && myNotificationManager != null) {
      myNotificationManager.cancel(111);
    }
  }

  public boolean loadSavedPreferences() {
    // Defaults to false when DIALOG_SHOW was never saved.
    dialogShown = prefs.getBoolean("DIALOG_SHOW", false);
    return dialogShown;
  }

  public void savePreferences(String key, boolean value) {
    // apply writes to disk asynchronously; the in-memory value is visible at once.
    prefs.edit().putBoolean(key, value).apply();
  }

  public MessageDao createMessageDao() {
    return new MessageDao();
  }

  public Organization loadOrganization(String transportOrganizationId) {
    // Looks up the organization whose regnum column equals the transport's organization id.
    return createOrganizationDao().findOneBy("regnum", transportOrganizationId);
  }

  public OrganizationDao createOrganizationDao() {
    return new OrganizationDao();
  }

  public Message loadMessages(String transportUuid) {
    return createMessageDao().findOneBy("transportuuid", transportUuid);
  }

  public TransportState loadStateLists(long transportStateListId) {
    return createStateListDao().findOneBy("id", transportStateListId);
  }

  public TransportStateDao createStateListDao() {
    return new TransportStateDao();
  }

  public ArrayList<RoutePoints> loadRoutePoints(String uuid) {
    // Keeps the full list in the field so loadReturnRoutePoints can reuse it without querying
    // again.
    routePoints = createRoutePointsDao().findAllBy("transportuuid", uuid);
    ArrayList<RoutePoints> startRoutePoints = new ArrayList<>();

    for (RoutePoints routePoint : routePoints) {
      if (!routePoint.isReturnRoutePoint()) {
        startRoutePoints.add(routePoint);
      }
    }
    // Returns only outbound points, in the order the DAO gave them.
    return startRoutePoints;

  }

  /**
   * Filters the route points fetched by the last {@link #loadRoutePoints(String)} call.
   */
  public ArrayList<RoutePoints> loadReturnRoutePoints() {
    // Must follow loadRoutePoints for the same transport; before any such call the field is null
    // and the loop throws.
    ArrayList<RoutePoints> returnRoutePoints = new ArrayList<>();

    for (RoutePoints routePoint : routePoints) {
      if (routePoint.isReturnRoutePoint()) {
        returnRoutePoints.add(routePoint);
      }
    }
    return returnRoutePoints;
  }

  public RoutePointsDao createRoutePointsDao() {
    return new RoutePointsDao();
  }

  /**
   * Returns false when no transport has this id; otherwise true once the current time reaches
   * validFrom, whatever validTo is.
   */
  public boolean isTransportValid(long id) {
    Transport transport = new TransportDao().findOneBy("id", id);
    long time;
    if (transport != null) {
      time = System.currentTimeMillis();
      long min = transport.getValidFrom();
      long max = transport.getValidTo();
      return time >= min;
    }
    return false;
  }

  public void registerBroadcasts() {
    // Each registration should be paired with one unregisterBroadcasts call.
    getContext().registerReceiver(reloadBroadcast, new IntentFilter(TransportSyncProcessor.ACTION_RELOAD));
  }

  public void unregisterBroadcasts() {
    // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
    getContext().unregisterReceiver(reloadBroadcast);
  }

  public boolean isLoadAllAvailable() {
    return loadAllAvailable.get();
  }

  public void deleteInstanceStatePreferences(String key) {
    // Stores -1 under the key instead of removing it.
    prefs.edit().putInt(key, -1).apply();
  }

  public String getToken() {
    // Null when no token has been stored.
    return prefs.getString(PREF_FCM_TOKEN, null);
  }

}
