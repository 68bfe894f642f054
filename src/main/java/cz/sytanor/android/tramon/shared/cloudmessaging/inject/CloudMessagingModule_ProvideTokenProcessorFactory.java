/*
 * Wraps CloudMessagingModule.provideTokenProcessor as a Factory. It holds one provider for each
 * constructor dependency: preferences, the REST API and the job manager. On every get() it
 * resolves all three and passes them to the module.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.inject;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.TokenUpdateRestApi;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingModule_ProvideTokenProcessorFactory implements Factory<CloudMessagingTokenProcessor> {
  private final CloudMessagingModule module;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<TokenUpdateRestApi> restApiProvider;
  private final Provider<JobManager> jobManagerProvider;

  public CloudMessagingModule_ProvideTokenProcessorFactory(CloudMessagingModule module, Provider<SharedPreferences> prefsProvider, Provider<TokenUpdateRestApi> restApiProvider, Provider<JobManager> jobManagerProvider) {
      this.module = module;
      this.prefsProvider = prefsProvider;
      this.restApiProvider = restApiProvider;
      this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public CloudMessagingTokenProcessor get() {
    // The providers are resolved in argument order on each call. Any of them failing stops the
    // build before the module is reached.
    CloudMessagingTokenProcessor provided = module.provideTokenProcessor(prefsProvider.get(), restApiProvider.get(), jobManagerProvider.get());
    // A null processor is never handed out. It becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CloudMessagingTokenProcessor> create(CloudMessagingModule module, Provider<SharedPreferences> prefsProvider, Provider<TokenUpdateRestApi> restApiProvider, Provider<JobManager> jobManagerProvider) {
    return new CloudMessagingModule_ProvideTokenProcessorFactory(module, prefsProvider, restApiProvider, jobManagerProvider);
  }
}
