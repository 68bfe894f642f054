/*
 * Dagger factory that builds OrganizationPresenter through OrganizationModule. Each get() takes
 * SharedPreferences from the provider, passes them to module.getPresenter and checks that the
 * result is not null.
 */
package cz.sytanor.android.tramon.organization.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.organization.ui.OrganizationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationModule_GetPresenterFactory implements Factory<OrganizationPresenter> {
  private final OrganizationModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public OrganizationModule_GetPresenterFactory(
      OrganizationModule module, Provider<SharedPreferences> prefsProvider) {  
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrganizationPresenter get() {  
    // The preferences are fetched on every call, before the module builds the presenter. A null
    // result throws here with the quoted message.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganizationPresenter> create(
      OrganizationModule module, Provider<SharedPreferences> prefsProvider) {  
    return new OrganizationModule_GetPresenterFactory(module, prefsProvider);
  }
}
