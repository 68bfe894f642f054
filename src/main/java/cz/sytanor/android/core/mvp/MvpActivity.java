/*
 * Base activity that links a Dagger-injected presenter to the activity as its view. onCreate calls
 * setupComponent, whose injection sets mPresenter through setPresenter. onStart attaches the view
 * and onStop detaches it. setContentView binds Butter Knife views, and onDestroy unbinds them.
 */
package cz.sytanor.android.core.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

/**
 * Subclasses must implement V and must inject the presenter from setupComponent. Views are bound
 * by setContentView, so subclasses do not call ButterKnife themselves.
 */
public abstract class MvpActivity<P extends MvpPresenter<V>, V extends MvpView> extends AppCompatActivity {

    /**
     * Must be non-null by onStart, which calls it without a check.
     */
    protected P mPresenter;

    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, so the presenter is there for the subclass's onCreate.
        setupComponent(TramonApplication.get(this).component());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Kept so that onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.attachView(getPresenterView());
    }

    @Override
    protected void onStop() {
        // The presenter holds the view only between onStart and onStop.
        mPresenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when setContentView(int) was never called, since only this overload binds.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Provides the View this activity implements for its presenter
     *
     * @return appropriate View
     */
    @SuppressWarnings("unchecked")
    protected V getPresenterView() {
        // The cast is unchecked, so an activity that does not implement V is not caught here.
        return (V) this;
    }

    /**
     * Dagger calls this during members injection with the P bound in the component.
     */
    @Inject
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    public P getPresenter() {
        return mPresenter;
    }

    protected abstract void setupComponent(AppComponent appComponent);
}
