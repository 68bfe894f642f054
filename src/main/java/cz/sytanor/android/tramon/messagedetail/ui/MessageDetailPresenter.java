/*
 * Drives the message detail screen: it loads a stored message by id, shows its sender, formatted
 * date and text, and marks it read. Marking it read stamps timeackn in the local table first. It
 * then acknowledges the message to the server on an io thread through MessageDetailController,
 * reading the hash token from SharedPreferences at that moment. The acknowledgement Observable is
 * cached and kept in a retain fragment under TAG_RETAIN_FRAGMENT, so onResume can subscribe to it
 * again after the activity is recreated. Storing and fetching use the FragmentManager last passed
 * to onResume.
 */
package cz.sytanor.android.tramon.messagedetail.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import cz.sytanor.android.core.retainfragment.RetainFragmentHelper;
import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.messagedetail.platform.MessageDetailController;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;

import java.util.Date;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageDetailPresenter extends ConnectionPresenter<MessageDetailView> {

    /**
     * Key under which the cached acknowledgement Observable is kept in the retain fragment.
     * createAndSetInfoObservable writes it and onResume reads it.
     */
    public final static String TAG_RETAIN_FRAGMENT = "retainFragment";

    /**
     * Set only by onResume, and used whenever the retained Observable is stored or fetched.
     */
    private FragmentManager fr;
    private String hashToken;
    private SharedPreferences prefs;
    private MessageDetailController messageDetailController;
    /**
     * Last message loaded by loadMessage, or null when the id had no row.
     */
    private Message mMessage;

    public MessageDetailPresenter(Context context, SharedPreferences prefs, MessageDetailController messageDetailController) {
        super(context);
        this.prefs = prefs;
        this.messageDetailController = messageDetailController;
    }

    /**
     * Does nothing when no row has the id, leaving the view as it was. The stored date is taken as
     * epoch millis and formatted with FORMATTER_PRETTY2.
     */
    public void setMessageTexts(long id) {
        if ((mMessage = loadMessage(id)) != null) {
            String dateText = DateUtils.toString(new Date(mMessage.getDate()), DateUtils.FORMATTER_PRETTY2);
            getView().setMessageTexts(mMessage.getSender(), dateText, mMessage.getText());
        }
    }

    public Message loadMessage(long id) {
        // A new MessageDao is made on each call. The result also replaces mMessage, so the caller
        // and later steps see the same row.
        return mMessage = new MessageDao().findOneBy("id", id);
    }

    public void setMessageAsRead(long id) {

        ContentValues values = new ContentValues();
        mMessage = loadMessage(id);

        // A timeAckn of 0 means not yet acknowledged. The local row is stamped before the server
        // call, so repeat calls do not resend. An id with no row has nothing to mark.
        if (mMessage != null && mMessage.getTimeAckn() == 0) {
            // Mark as read in the local database
            values.put("timeackn", System.currentTimeMillis());
            new MessageDao().update(values, "id", id);
            // Update on Message Server on background thread
            sendMessageAcknowledge(mMessage.getUuid());
        }
    }

    public String loadStringPreferences(String where, String defaultValue) {
        return prefs.getString(where, defaultValue);
    }

    /**
     * Subscribing is what starts the acknowledgement, because the body of Observable.create runs
     * only on subscription. Passing null as the saved state always builds a new Observable. Both
     * results are ignored, since failures inside messageAcknowledge are already logged.
     */
    public void sendMessageAcknowledge(String uuid) {

        Observable<ResponseBody> infoObservable = getOrCreateObservable(null, uuid);

        infoObservable.subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBodies) {
                // Nothing needed here
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Nothing needed here
            }
        });
    }

    public void onResume(FragmentManager fr) {

        this.fr = fr;

        // cache() runs the upstream only once, so this subscription replays the earlier result
        // instead of sending a second acknowledgement.
        if (RetainFragmentHelper.isNotNull(TAG_RETAIN_FRAGMENT, fr)) {
            Observable<ResponseBody> observable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT, fr);
            observable.subscribe(new Action1<ResponseBody>() {
                @Override
                public void call(ResponseBody responseBodies) {
                    // Nothing needed here
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Nothing needed here
                }
            });
        }
    }

    /**
     * With no saved state a new Observable is built. Otherwise the retained one is reused, and a
     * new one is built only when none is stored.
     */
    private Observable<ResponseBody> getOrCreateObservable(Bundle savedInstanceState, final String uuid) {

        Observable<ResponseBody> infoObservable;

        if (savedInstanceState == null) {
            infoObservable = createAndSetInfoObservable(uuid);
        } else {
            infoObservable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT, fr);

            if (infoObservable == null) {
                infoObservable = createAndSetInfoObservable(uuid);
            }
        }
        return infoObservable;
    }

    private Observable<ResponseBody> createAndSetInfoObservable(final String messageUuid) {

        Observable<ResponseBody> infoObservable = Observable.create(new Observable.OnSubscribe<ResponseBody>() {
            @Override
            public void call(Subscriber<? super ResponseBody> subscriber) {

                // The token is read on subscription, on the io thread, so a token saved after the
                // Observable was built is still used. A missing token gives the empty default.
                hashToken = loadStringPreferences("HASH_TOKEN", "");
                messageDetailController.messageAcknowledge(hashToken, messageUuid);

                // null is emitted whether or not the server call succeeded, so subscribers cannot
                // tell the outcome.
                subscriber.onNext(null);
            }
        })                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        // Stores the Observable so that onResume in a recreated activity can find it.
        RetainFragmentHelper.setObject(TAG_RETAIN_FRAGMENT, fr, infoObservable);

        return infoObservable;
    }

}
