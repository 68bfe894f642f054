/*
 * Loads a Transport by id off the main thread and turns it into the detail screen's title.
 * asyncLoadTransport runs loadTransport on a new thread, which stores the result in mTransport and
 * emits it. The subscriber receives it on the Android main thread and calls
 * setTrafficDetailTitleBar. That method reads mTransport and sends the joined place names to the
 * attached view.
 */
package cz.sytanor.android.tramon.trafficdetail.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.transports.domain.Transport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for {@link TrafficDetailActivity}.
 */
public class TrafficDetailPresenter extends MvpPresenter<TrafficDetailView> {

    private SharedPreferences prefs;
    public Transport mTransport;

    public TrafficDetailPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }


    public void asyncLoadTransport(final long mTransportId) {
        Observable<Transport> myDataObservable = Observable.create(new Observable.OnSubscribe<Transport>() {
            @Override
            public void call(Subscriber<? super Transport> subscriber) {
                // Only onNext is emitted here; any error the chain reports is logged in onError.
                subscriber.onNext(loadTransport(mTransportId));
            }
        });

        myDataObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Transport>() {
                    @Override
                    public void onNext(Transport transport) {
                        setTrafficDetailTitleBar();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                    }
                });
    }

    public void setTrafficDetailTitleBar() {
        if (mTransport != null) {
            // For start place A and end place B, the title becomes A - B.
            String title = mTransport.getStartPlaceText() + " - " + mTransport.getEndPlaceText();
            getView().setTrafficDetailActionBar(title);
        }
    }

    /**
     * Load transport for id
     * @param id transport id
     */
    private Transport loadTransport(long id) {
        // A new TransportDao is created on each call and queried on its id column.
        mTransport = new TransportDao().findOneBy("id", id);
        return mTransport;
    }
}
