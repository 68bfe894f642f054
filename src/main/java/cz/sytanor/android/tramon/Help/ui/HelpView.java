/*
 * Marker view contract for the help screen; it adds nothing to MvpView.
 */
package cz.sytanor.android.tramon.Help.ui;

import cz.sytanor.android.core.mvp.MvpView;

public interface HelpView extends MvpView {
}
