/*
 * Activity with no layout or behavior of its own beyond what ConnectionActivity gives. It injects
 * the navig subcomponent, which fills the navigPresenter field, and leaves allOk empty.
 */
package cz.sytanor.android.tramon.navig.ui;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.navig.inject.NavigModule;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;

import javax.inject.Inject;

/**
 * Navigation screen; its presenter has nothing to show yet.
 */
public class NavigActivity extends ConnectionActivity<NavigPresenter, NavigView> implements NavigView {

    @Inject
    NavigPresenter navigPresenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new NavigModule(getApplicationContext())).inject(this);
    }

    @Override
    public void allOk() {
    }
}
