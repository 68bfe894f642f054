/*
 * Declares a Dagger subcomponent, built from HelpModule, whose only job is to inject dependencies
 * into a HelpActivity.
 */
package cz.sytanor.android.tramon.Help.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.Help.ui.HelpActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
    modules = {HelpModule.class})
public interface HelpComponent {

  void inject(HelpActivity activity);
}
