/*
 * Factory that yields the presenter by calling getPresenter on the stored module each time get
 * runs. A null result is rejected with a NullPointerException carrying the message below.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.inject;

import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionDialogModule_GetPresenterFactory implements Factory<ConnectionDialogPresenter> {
  private final ConnectionDialogModule module;

  public ConnectionDialogModule_GetPresenterFactory(ConnectionDialogModule module) {  
    this.module = module;
  }

  @Override
  public ConnectionDialogPresenter get() {  
    // Each get delegates to the module again; any reuse of one presenter comes from the
    // surrounding scope, not from this factory.
    return Preconditions.checkNotNull(
        module.getPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module, so no presenter exists until get is first called.
   */
  public static Factory<ConnectionDialogPresenter> create(ConnectionDialogModule module) {  
    return new ConnectionDialogModule_GetPresenterFactory(module);
  }
}
