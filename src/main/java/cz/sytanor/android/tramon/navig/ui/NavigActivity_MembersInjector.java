/*
 * Dagger members injector that fills a NavigActivity with a NavigPresenter taken from one
 * provider. injectMembers rejects a null activity, then hands the activity a presenter through
 * setPresenter and also assigns one to its navigPresenter field. The static injectNavigPresenter
 * sets only that field from a provider the caller supplies.
 */
package cz.sytanor.android.tramon.navig.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigActivity_MembersInjector implements MembersInjector<NavigActivity> {
  private final Provider<NavigPresenter> navigPresenterAndMPresenterProvider;

  public NavigActivity_MembersInjector(Provider<NavigPresenter> navigPresenterAndMPresenterProvider) {  
    this.navigPresenterAndMPresenterProvider = navigPresenterAndMPresenterProvider;
  }

  public static MembersInjector<NavigActivity> create(Provider<NavigPresenter> navigPresenterAndMPresenterProvider) {  
    return new NavigActivity_MembersInjector(navigPresenterAndMPresenterProvider);
  }

  @Override
  public void injectMembers(NavigActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked twice, once for the setter and once for the field, so both receive the
    // same object only if the provider returns the same instance each time.
    instance.setPresenter(navigPresenterAndMPresenterProvider.get());
    instance.navigPresenter = navigPresenterAndMPresenterProvider.get();
  }

  public static void injectNavigPresenter(NavigActivity instance, Provider<NavigPresenter> navigPresenterProvider) {  
    instance.navigPresenter = navigPresenterProvider.get();
  }
}
