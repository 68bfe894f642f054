/*
 * Subcomponent that uses AppUpdateModule to fill the injected fields of
 * ApkDownloadAndInstallIntentService; objects under ApplicationScope are shared within one
 * instance of this component.
 */
package cz.sytanor.android.tramon.shared.appupdate.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.appupdate.platform.ApkDownloadAndInstallIntentService;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = AppUpdateModule.class)
public interface AppUpdateComponent {

    void inject(ApkDownloadAndInstallIntentService intentService);

}
