/*
 * Dagger members injector for LollipopJobService. It assigns the package-visible jobManager field
 * by calling provider.get() on each injection. injectMembers throws NullPointerException for a
 * null instance. The static injectJobManager performs the same assignment directly.
 */
package cz.sytanor.android.core.job.platform;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LollipopJobService_MembersInjector implements MembersInjector<LollipopJobService> {
  private final Provider<JobManager> jobManagerProvider;

  public LollipopJobService_MembersInjector(Provider<JobManager> jobManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<LollipopJobService> create(Provider<JobManager> jobManagerProvider) {
    return new LollipopJobService_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(LollipopJobService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectJobManager(LollipopJobService instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
