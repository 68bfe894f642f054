/*
 * Drives the messages list screen: a spinner of transports, the filtered message list, a title
 * with the count, and the unread notification. asyncLoadAllSpinnerItems loads every active message
 * on a new thread. On the main thread it then builds two parallel lists, display labels and
 * transport uuids, each starting with the all_messages text. asyncLoadTransportMessages maps a
 * spinner position back to a uuid and loads that transport's messages. Every loaded message gets
 * the first and last outward route point of its transport, and the spinner selection is saved and
 * restored as an int in SharedPreferences.
 */
package cz.sytanor.android.tramon.messages.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.notifications.MessagesNotification;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MessagesPresenter extends ConnectionPresenter<MessagesView> {

    private String title;
    /**
     * Number of unread messages found by the last showMessagesNotification.
     */
    private int msgsCount;
    /**
     * Spinner labels. Index i belongs to the transport uuid at index i of spinnerUuids.
     */
    private ArrayList<String> spinnerArray;
    /**
     * Null until setSpinnerArray has run on the main thread. Worker threads in
     * asyncLoadTransportMessages read it.
     */
    private List<String> spinnerUuids;
    private SharedPreferences prefs;

    public MessagesPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    /**
     * Messages and route points are read on the new thread, while the spinner is built on the main
     * thread. Errors are only logged, and the spinner stays as it was.
     */
    public void asyncLoadAllSpinnerItems() {

        Observable
                .create(new Observable.OnSubscribe<ArrayList<Message>>() {
                    @Override
                    public void call(Subscriber<? super ArrayList<Message>> subscriber) {

                        subscriber.onNext(loadAllTransportsMessages());
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Message>>() {
                    @Override
                    public void onNext(ArrayList<Message> msgs) {
                        setSpinnerArray(msgs);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                    }
                });
    }

    /**
     * Reads spinnerUuids on the worker thread, so asyncLoadAllSpinnerItems must have filled it
     * first. Position 0 means all messages.
     */
    public void asyncLoadTransportMessages(final int position) {

        Observable
                .create(new Observable.OnSubscribe<ArrayList<Message>>() {
                    @Override
                    public void call(Subscriber<? super ArrayList<Message>> subscriber) {

                        // A null list or an out-of-range position throws here. The exception
                        // reaches onError and is only logged, so the list on screen stays
                        // unchanged.
                        String filterValue = spinnerUuids.get(position);
                        subscriber.onNext(loadTransportMessages(filterValue));
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Message>>() {
                    @Override
                    public void onNext(ArrayList<Message> msgs) {
                        showTransportMessages(msgs);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                    }
                });
    }

    /**
     * Messages keep the order findAllActive returns. Route points are attached in place, so the
     * returned list holds the entities just read.
     */
    public ArrayList<Message> loadAllTransportsMessages() {

        ArrayList<Message> msgs = createMessageDao().findAllActive();

        // Start is the first route point and end the last one. For example, 4 points give indices
        // 0 and 3. A transport with no points stored yet leaves both null.
        for (Message message : msgs) {
            int count = loadRoadPoints(message.getTransportUuid()).size();
            if (count > 0) {
                message.setStartRoutePoint(loadRoadPoints(message.getTransportUuid()).get(0));
                message.setEndRoutePoint(loadRoadPoints(message.getTransportUuid()).get(count - 1));
            }
        }
        return msgs;
    }

    /**
     * The all_messages text selects every active message. Any other value is taken as a transport
     * uuid, and that transport's messages are listed newest first.
     */
    public ArrayList<Message> loadTransportMessages(String filterValue) {

        ArrayList<Message> msgs;

        // Index 0 of spinnerUuids holds the all_messages resource text.
        if (filterValue.equals(getContext().getString(R.string.all_messages))) {
            msgs = createMessageDao().findAllActive();

            for (Message message : msgs) {
                int count = loadRoadPoints(message.getTransportUuid()).size();
                if (count > 0) {
                    message.setStartRoutePoint(loadRoadPoints(message.getTransportUuid()).get(0));
                    message.setEndRoutePoint(loadRoadPoints(message.getTransportUuid()).get(count - 1));
                }
            }
        } else {
            // Quotes are doubled so the value stays inside the SQL literal
            String whereCause = "transportuuid='" + filterValue.replace("'", "''") + "'";
            String orderByColumn = "date  DESC ";

            msgs = createMessageDao().findAllBy(null, whereCause, null, null, null, orderByColumn);

            for (Message message : msgs) {
                int count = loadRoadPoints(message.getTransportUuid()).size();
                if (count > 0) {
                    message.setStartRoutePoint(loadRoadPoints(message.getTransportUuid()).get(0));
                    message.setEndRoutePoint(loadRoadPoints(message.getTransportUuid()).get(count - 1));
                }
            }
        }

        return msgs;
    }

    /**
     * A null list counts as 0 in the title and shows the no-items view, as an empty list does. For
     * example, 3 messages fill messages_format with 3 and hide the no-items view.
     */
    public void showTransportMessages(ArrayList<Message> msgs) {

        if (msgs != null) {
            title = String.format(getContext().getString(R.string.messages_format), msgs.size());
        } else {
            title = String.format(getContext().getString(R.string.messages_format), 0);
        }

        getView().showMessages(msgs);
        getView().setBarTitle(title);
        getView().setNoItemsVisibility(msgs != null && msgs.size() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Both lists are rebuilt from scratch, with one entry per message. Example: messages of
     * transports t1 and t2 give uuids [all_messages, t1, t2]. Two messages of the same transport
     * give two entries with the same uuid.
     */
    private void setSpinnerArray(ArrayList<Message> msgs) {

        spinnerArray = new ArrayList<String>();

        spinnerArray.add(getContext().getString(R.string.all_messages));

        spinnerUuids = new ArrayList<String>();
        // Prepare for "ALL MESSAGES" at first index
        spinnerUuids.add(getContext().getString(R.string.all_messages));


        if (msgs != null) {
            for (Message msg : msgs) {
                // A transport with no route points stored yet has no start and end to name it by
                spinnerArray.add(msg.getStartRoutePoint() == null ? "" :
                        msg.getStartRoutePoint().getTextAddress() + " - "
                                + msg.getEndRoutePoint().getTextAddress()
                );
                // The uuid is the message's transport uuid, the one loadRoadPoints filters by.
                spinnerUuids.add(msg.getTransportUuid());
            }
        }
        getView().setSpinnerItems(spinnerArray);

    }

    public void showMessagesNotification() {

        // Unread means timeackn is 0, the same test setMessageAsRead uses in the detail presenter.
        String whereCause = "timeackn=0";
        String orderByColumn = "date  DESC ";

        // Load unread messages
        ArrayList<Message> msgs = createMessageDao().findAllBy(null, whereCause, null, null, null, orderByColumn);
        msgsCount = msgs.size();
        NotificationManager myNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // A count above 0 is passed to the notification, so 2 unread messages display 2. With
        // none, the notification with id 111 is cancelled, provided the service was found.
        if (msgsCount > 0) {
            MessagesNotification.displayNotification(getContext(), msgsCount);
        }
        // Dis-appear messages notification if there are no unread messages
        if (msgs.isEmpty() && myNotificationManager != null) {
            myNotificationManager.cancel(111);
        }
    }

    /**
     * The position must be within spinnerUuids, which setSpinnerArray must already have built.
     */
    public String getUuid(int position) {
        return spinnerUuids.get(position);
    }

    /**
     * Maps a stored uuid back to a spinner position. An empty string gives 0, the all-messages
     * entry. A match gives the first index holding that uuid, and null or no match gives -1. Any
     * non-empty uuid needs spinnerUuids to be built first.
     */
    public int getNewPosition(String uuid) {

        if (uuid != null) {

            if (uuid.equals("")) {
                return 0;
            }
            for (int i = 0; i < spinnerUuids.size(); i++) {
                if (uuid.equals(spinnerUuids.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public List<RoutePoints> loadRoadPoints(String transportUuid) {
        // Outward points only: the return leg's points would give its own start and end
        return createRoutePointsDao().findAllFirstWay(transportUuid);
    }

    public RoutePointsDao createRoutePointsDao() {
        return new RoutePointsDao();
    }

    public MessageDao createMessageDao() {
        return new MessageDao();
    }

    public int loadInstanceStatePreferences(String where) {
        // Returns -1 when nothing has been saved under the key.
        return prefs.getInt(where, -1);
    }

    public void saveInstanceStatePreferences(String where, int selectionPos) {
        // apply() commits in the background, so the value may not be on disk when this returns.
        prefs.edit().putInt(where, selectionPos).apply();
    }

}
