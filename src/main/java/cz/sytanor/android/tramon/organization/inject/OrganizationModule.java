/*
 * Supplies OrganizationPresenter for the organization subcomponent. The constructor keeps the
 * Context, and getPresenter combines it with the SharedPreferences taken from the graph to build a
 * new presenter on each call.
 */
package cz.sytanor.android.tramon.organization.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.organization.ui.OrganizationPresenter;

import dagger.Module;
import dagger.Provides;

/***
 * Organization module for Dagger dependecy injection.
 */
@Module
public class OrganizationModule {

    private Context context;

    public OrganizationModule(Context context) {
        this.context = context;
    }

    @ApplicationScope
    @Provides
    OrganizationPresenter getPresenter(SharedPreferences prefs) {
        return new OrganizationPresenter(context, prefs);
    }

}
