/*
 * Supplies HelpPresenter to the Help subcomponent by pairing the Context given to the module's
 * constructor with SharedPreferences taken from the enclosing graph.
 */
package cz.sytanor.android.tramon.Help.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.Help.ui.HelpPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpModule {

  private Context context;

  public HelpModule(Context context){
    this.context = context;
  }

  @Provides
  @ApplicationScope
  HelpPresenter getPresenter(SharedPreferences prefs){
    // The provider is scoped, so one component instance reuses a single presenter.
    return new HelpPresenter(context, prefs);
  }

}
