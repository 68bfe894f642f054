/*
 * Presenter for the login screen, built on ConnectionPresenter with a LoginView, that passes NFC
 * intents on to an NfcInteractor.
 */
package cz.sytanor.android.tramon.login.ui;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;

import cz.sytanor.android.core.nfc.NfcInteractor;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;

public class LoginPresenter extends ConnectionPresenter<LoginView> {


  /**
   * One interactor is created with the presenter and reused for every intent passed to
   * onNfcDiscovered.
   */
  private NfcInteractor mNfcInteractor = new NfcInteractor();

  public LoginPresenter(Context context) {
    super(context);
  }

  /**
   * Hands the intent to the interactor together with a callback for a found tag and one for an
   * error message.
   */
  public void onNfcDiscovered(Intent intent) {
    mNfcInteractor.onTagDiscovered(intent, new NfcInteractor.TagDiscoveredCallback() {
      @Override
      public void onTagDiscovered(Tag tag) {
      }

      @Override
      public void onTagError(String errorMessage) {
      }
    });
  }

}
