/*
 * Fills the trafficPresenter field of a TrafficActivity from a presenter provider. It does this
 * either through an instance made by create() or through the static helper.
 */
package cz.sytanor.android.tramon.traffic.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficActivity_MembersInjector implements MembersInjector<TrafficActivity> {
  private final Provider<TrafficPresenter> trafficPresenterProvider;

  public TrafficActivity_MembersInjector(Provider<TrafficPresenter> trafficPresenterProvider) {  
    this.trafficPresenterProvider = trafficPresenterProvider;
  }

  public static MembersInjector<TrafficActivity> create(Provider<TrafficPresenter> trafficPresenterProvider) {  
    return new TrafficActivity_MembersInjector(trafficPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficActivity instance) {  
    // Only injectMembers rejects a null activity; the static injectTrafficPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether it is a new presenter depends on that
    // provider.
    instance.trafficPresenter = trafficPresenterProvider.get();
  }

  public static void injectTrafficPresenter(TrafficActivity instance, Provider<TrafficPresenter> trafficPresenterProvider) {  
    instance.trafficPresenter = trafficPresenterProvider.get();
  }
}
