/*
 * View contract for the connection dialog that adds no methods to MvpView.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import cz.sytanor.android.core.mvp.MvpView;

public interface ConnectionDialogView extends MvpView {
}
