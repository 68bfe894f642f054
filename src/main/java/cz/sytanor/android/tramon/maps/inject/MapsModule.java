/*
 * Gives Dagger a MapsPresenter for the map screen, built from the context passed to this module
 * and a LocationController that Dagger resolves from the rest of the graph.
 */
package cz.sytanor.android.tramon.maps.inject;

import android.content.Context;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.maps.ui.MapsPresenter;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;

import dagger.Module;
import dagger.Provides;

@Module
public class MapsModule {

  private Context context;

  public MapsModule(Context context) {
    this.context = context;
  }

  /**
   * The scope annotation lets the component reuse one presenter instead of building a new one for
   * each request.
   */
  @ApplicationScope
  @Provides
  MapsPresenter getPresenter(LocationController locationController) {
    return new MapsPresenter(context, locationController);
  }
}
