/*
 * Dagger factory that builds a JobManager from the module, pulling the Configuration from its
 * provider on every get. It holds no instance itself, so repeated get calls make new managers
 * unless the component wraps the factory in a scoped provider.
 */
package cz.sytanor.android.core.job.inject;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final JobModule module;
  private final Provider<Configuration> configurationProvider;

  public JobModule_ProvideJobManagerFactory(
      JobModule module, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public JobManager get() {
    // The Configuration is fetched first and then passed to the module; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJobManager(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(
      JobModule module, Provider<Configuration> configurationProvider) {
    return new JobModule_ProvideJobManagerFactory(module, configurationProvider);
  }
}
