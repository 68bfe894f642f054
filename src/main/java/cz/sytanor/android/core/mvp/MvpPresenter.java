package cz.sytanor.android.core.mvp;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * MvpPresenter
 *
 * @param <T> type of view this presenter can subscribe to
 */
@SuppressWarnings("WeakerAccess")
public abstract class MvpPresenter<T extends MvpView> {

    private final String mTag;

    private Context mContext;

    /**
     * Null until attachView and again after detachView, so check isViewAttached before using
     * getView.
     */
    private T mMvpView;

    /**
     * Composite subscription that cancel all subscriptions on {@link #onDestroyed()}
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public MvpPresenter(Context context) {
        this.mContext = context;
        // Built from the runtime class, so each subclass gets its own name.
        mTag = getClass().getSimpleName() + ": ";
    }

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public T getView() {
        return mMvpView;
    }

    public Context getContext() {
        return mContext;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * Clears all subscriptions once the View of this Presenter has been destroyed.
     */
    public void onDestroyed() {
        // Unsubscribes everything, but the composite stays usable, so later addSubscription calls
        // still work.
        mSubscriptions.clear();
    }

    protected boolean isViewAttached() {
        return mMvpView != null;
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public void removeSubscription(Subscription subscription) {
        mSubscriptions.remove(subscription);
    }

    public void clearSubscription() {
        mSubscriptions.clear();
    }
}
