/*
 * Loads a transport and its traffic info records through the persistence DAOs and drives a
 * TrafficView with the result. loadTransport runs on the caller's thread and stores the transport.
 * asyncLoadTraffic queries the records on a new thread and hands them to showTraffic on the main
 * thread, which builds the title from the stored transport. So loadTransport must run before that
 * result arrives, and a view must be attached by then.
 */
package cz.sytanor.android.tramon.traffic.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TrafficInfoDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TrafficPresenter extends MvpPresenter<TrafficView> {
    private SharedPreferences prefs;
    private Transport mTransport;

    public TrafficPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    /**
     * Looks up the row whose id column equals the given id and keeps it in mTransport, replacing
     * any earlier one.
     */
    public Transport loadTransport(long id) {
        TransportDao transportDao = new TransportDao();
        mTransport = transportDao.findOneBy("id", id);
        return mTransport;
    }

    public void asyncLoadTraffic(final long mTransportId) {
        // Each call starts a new thread for the query, emits one list and then completes.
        Observable.create(new Observable.OnSubscribe<ArrayList<TrafficInfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<TrafficInfo>> subscriber) {
                subscriber.onNext(loadTrafficInfos(mTransportId));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<TrafficInfo>>() {
                    @Override
                    public void onNext(ArrayList<TrafficInfo> trafficInfos) {
                        showTraffic(trafficInfos);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Query failures are only logged, so the view keeps whatever it showed
                        // before.
                        Timber.e(e, e.getMessage());
                    }
                });
    }

    public ArrayList<TrafficInfo> loadTrafficInfos(long mTransportId) {
        // Returns every record whose transport_id column matches, using the DAO from
        // createTrafficInfoDao.
        return createTrafficInfoDao().findAllBy("transport_id", mTransportId);
    }

    /**
     * Requires an attached view and an earlier loadTransport call. The title is the transport's
     * route with the item count, e.g. "A - B (2)". An empty list shows the "no traffic" text;
     * otherwise that text is hidden.
     */
    public void showTraffic(ArrayList<TrafficInfo> trafficInfos) {
        // For an empty list the count stays blank, so the title is only "Start - End" and the
        // no-items text becomes VISIBLE.
        String countText = "";
        if (trafficInfos.size() != 0) {
            countText = " (" + trafficInfos.size() + ")";
        }

        if (trafficInfos != null) {
            String transportName = mTransport.getStartPlaceText() + " - " + mTransport.getEndPlaceText();
            getView().setBarTitle(transportName + countText);
            getView().showTrafficInfo(trafficInfos);
            getView().setNoItemsVisibility(trafficInfos.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns a new DAO on each call; loadTrafficInfos goes through this method, so overriding it
     * changes the data source.
     */
    public TrafficInfoDao createTrafficInfoDao() {
        return new TrafficInfoDao();
    }

}
