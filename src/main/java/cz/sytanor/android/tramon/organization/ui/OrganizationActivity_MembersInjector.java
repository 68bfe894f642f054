/*
 * Dagger members injector for OrganizationActivity. injectMembers throws NullPointerException for
 * a null activity; otherwise it asks the provider for a presenter and passes it to the activity's
 * setPresenter.
 */
package cz.sytanor.android.tramon.organization.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationActivity_MembersInjector implements MembersInjector<OrganizationActivity> {
  private final Provider<OrganizationPresenter> mPresenterProvider;

  public OrganizationActivity_MembersInjector(Provider<OrganizationPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationActivity> create(Provider<OrganizationPresenter> mPresenterProvider) {  
    return new OrganizationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
