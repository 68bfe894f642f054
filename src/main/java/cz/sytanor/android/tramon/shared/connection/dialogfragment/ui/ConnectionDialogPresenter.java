/*
 * Presenter for the connection dialog that adds nothing to MvpPresenter except passing the context
 * to its constructor.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import android.content.Context;

import cz.sytanor.android.core.mvp.MvpPresenter;

public class ConnectionDialogPresenter extends MvpPresenter<ConnectionDialogView> {

    public ConnectionDialogPresenter(Context context) {
        super(context);
    }
}
