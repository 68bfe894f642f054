/*
 * Callbacks through which RegistrationPresenter drives the registration screen: progress dialog,
 * PIN dialog, toast and IMEI/SIM display, plus navigation to settings and other activities.
 */
package cz.sytanor.android.tramon.registration.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;

public interface RegistrationView extends ConnectionView {

    void showPinDialog();

    void setImeiSimTexts(String imei, String simId);

    void showRegDialog();

    void hideRegDialog();

    void runActivityWifiSettings();

    void runActivityWirelessSettings();

    void restartActivity();

    void goToTransportsActivity();

    void showToast();

}
