package cz.sytanor.android.tramon.shared.connection.activity.ui;

import cz.sytanor.android.core.mvp.MvpView;

/**
 * ConnectionView for ConnectionActivity.java views. Serves as customized MVPview.
 */
public interface ConnectionView extends MvpView {

    /**
     * Shows no server available fragment dialog
     */
    void showNoServerAvailableDialog(String contextKey);

     /**
     * Hides no server available fragment dialog
     */
    void hideNoServerAvailableDialog();

    /**
     * Shows no internet connection fragment dialog
     */
    void showNoInternetConnectionDialog();

    /**
     * Hides no internet connection fragment dialog
     */
    void hideNoInternetConnectionDialog();


}
