/*
 * Application-scoped Dagger subcomponent that joins the RestModule and ConfigModule bindings; it
 * declares no accessor or inject methods.
 */
package cz.sytanor.android.tramon.shared.config.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = { RestModule.class, ConfigModule.class })
public interface ConfigComponent {

}
