/*
 * Dagger factory that delegates each get to JobModule.provideConfirugration, so every call builds
 * a new Configuration; any single-instance caching comes from the component.
 */
package cz.sytanor.android.core.job.inject;

import com.birbit.android.jobqueue.config.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobModule_ProvideConfirugrationFactory implements Factory<Configuration> {
  private final JobModule module;

  public JobModule_ProvideConfirugrationFactory(JobModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    // A null Configuration throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConfirugration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Configuration> create(JobModule module) {
    return new JobModule_ProvideConfirugrationFactory(module);
  }
}
