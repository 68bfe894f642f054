/*
 * View contract for the SIM screen that adds nothing to MvpView.
 */
package cz.sytanor.android.tramon.sim.ui;

import cz.sytanor.android.core.mvp.MvpView;

public interface SimView extends MvpView {
}
