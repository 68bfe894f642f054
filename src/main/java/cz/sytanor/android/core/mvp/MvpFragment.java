/*
 * Base dialog fragment that ties a presenter to its view across the lifecycle. onCreate hands the
 * application component to setupComponent, whose injection must fill mPresenter through
 * setPresenter. onViewCreated binds views. onStart attaches this fragment as the view and onStop
 * detaches it. onDestroyView unbinds views and tells the presenter to drop its subscriptions.
 */
package cz.sytanor.android.core.mvp;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

public abstract class MvpFragment<T extends MvpPresenter<V>, V extends MvpView> extends DialogFragment {

    protected T mPresenter;

    private final String tag = getClass().getSimpleName() + ": ";

    protected Unbinder unbinder;

    /**
     * Prefixes the message with the concrete subclass's simple name and a colon.
     */
    protected String log(String message) {
        return tag + message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mPresenter.onDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent(TramonApplication.get(getContext()).component());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs mPresenter to have been set by setupComponent in onCreate; otherwise this throws a
        // NullPointerException.
        mPresenter.attachView(getPresenterView());
    }

    @Override
    public void onStop() {
        mPresenter.detachView();
        super.onStop();
    }

    /**
     * Provides the View this fragment implements for its presenter
     *
     * @return appropriate View
     */
    @SuppressWarnings("unchecked")
    protected V getPresenterView() {
        // The cast is unchecked, so a subclass must itself implement V.
        return (V) this;
    }

    @Inject
    public void setPresenter(T presenter) {
        this.mPresenter = presenter;

    }

    public T getPresenter() {
        return mPresenter;
    }


    protected abstract void setupComponent(AppComponent appComponent);
}
