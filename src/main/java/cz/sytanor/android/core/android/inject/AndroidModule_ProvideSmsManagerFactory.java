/*
 * Dagger factory wrapping AndroidModule.provideSmsManager; it calls the module on every get and
 * keeps no instance of its own.
 */
package cz.sytanor.android.core.android.inject;

import android.telephony.SmsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSmsManagerFactory implements Factory<SmsManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideSmsManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SmsManager get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideSmsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmsManager> create(AndroidModule module) {
    return new AndroidModule_ProvideSmsManagerFactory(module);
  }
}
