/*
 * Dagger module that hands out the platform's default SmsManager, kept once per application
 * component.
 */
package cz.sytanor.android.core.android.inject;

import android.telephony.SmsManager;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;

import dagger.Provides;

@dagger.Module
public class AndroidModule {

    @Provides
    @ApplicationScope
    SmsManager provideSmsManager() {
        return SmsManager.getDefault();
    }
}
