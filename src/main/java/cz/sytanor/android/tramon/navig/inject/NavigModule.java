/*
 * Supplies the NavigPresenter for the navigation subcomponent. The presenter is created once in
 * the constructor from the given Context, and getPresenter hands back that same instance on every
 * call.
 */
package cz.sytanor.android.tramon.navig.inject;

import android.content.Context;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.navig.ui.NavigPresenter;

import dagger.Module;
import dagger.Provides;

/***
 * Navig module for Dagger dependecy injection.
 */
@Module
public class NavigModule {

    private NavigPresenter navigPresenter;

    public NavigModule(Context context) {
        navigPresenter = new NavigPresenter(context);
    }

    @ApplicationScope
    @Provides
    NavigPresenter getPresenter() {
        return navigPresenter;
    }

}
