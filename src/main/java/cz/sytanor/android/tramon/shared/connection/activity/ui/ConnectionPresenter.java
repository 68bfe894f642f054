/*
 * Generic presenter for ConnectionView screens; it adds nothing to MvpPresenter and only passes
 * the Context to the parent constructor.
 */
package cz.sytanor.android.tramon.shared.connection.activity.ui;

import android.content.Context;

import cz.sytanor.android.core.mvp.MvpPresenter;

/**
 * Handels ConnectionView.java functions.
 * @see ConnectionView
 */
public class ConnectionPresenter<T extends ConnectionView> extends MvpPresenter<T> {
	
	public ConnectionPresenter(Context context) {
		super(context);
	}
    
}
