/*
 * Presenter for the navigation screen; all its behaviour comes from ConnectionPresenter, typed to
 * NavigView.
 */
package cz.sytanor.android.tramon.navig.ui;

import android.content.Context;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;

public class NavigPresenter extends ConnectionPresenter<NavigView> {

    public NavigPresenter(Context context) {
        super(context);
    }
}
