/*
 * View contract for the login screen that adds nothing beyond ConnectionView.
 */
package cz.sytanor.android.tramon.login.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;

public interface LoginView extends ConnectionView {

}
