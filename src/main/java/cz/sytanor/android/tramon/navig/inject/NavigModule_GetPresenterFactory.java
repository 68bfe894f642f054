/*
 * Dagger factory that wraps NavigModule.getPresenter. Each get() call asks the module for its
 * presenter and passes the result through Preconditions.checkNotNull, so a null from the module
 * fails there with the quoted message.
 */
package cz.sytanor.android.tramon.navig.inject;

import cz.sytanor.android.tramon.navig.ui.NavigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigModule_GetPresenterFactory implements Factory<NavigPresenter> {
  private final NavigModule module;

  public NavigModule_GetPresenterFactory(NavigModule module) {  
    this.module = module;
  }

  @Override
  public NavigPresenter get() {  
    // The module always returns the presenter built in its constructor, so this check passes once
    // that constructor has run.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigPresenter> create(NavigModule module) {  
    return new NavigModule_GetPresenterFactory(module);
  }
}
