/*
 * Sets an activity's trafficDetailPresenter field from a presenter provider, calling get() once
 * per injection.
 */
package cz.sytanor.android.tramon.trafficdetail.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficDetailActivity_MembersInjector implements MembersInjector<TrafficDetailActivity> {
  private final Provider<TrafficDetailPresenter> trafficDetailPresenterProvider;

  public TrafficDetailActivity_MembersInjector(
      Provider<TrafficDetailPresenter> trafficDetailPresenterProvider) {
    this.trafficDetailPresenterProvider = trafficDetailPresenterProvider;
  }

  public static MembersInjector<TrafficDetailActivity> create(
      Provider<TrafficDetailPresenter> trafficDetailPresenterProvider) {
    return new TrafficDetailActivity_MembersInjector(trafficDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficDetailActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trafficDetailPresenter = trafficDetailPresenterProvider.get();
  }

  /**
   * Static form of the same assignment for a given activity and provider; unlike injectMembers, it
   * does no null check on the activity.
   */
  public static void injectTrafficDetailPresenter(
      TrafficDetailActivity instance,
      Provider<TrafficDetailPresenter> trafficDetailPresenterProvider) {
    instance.trafficDetailPresenter = trafficDetailPresenterProvider.get();
  }
}
