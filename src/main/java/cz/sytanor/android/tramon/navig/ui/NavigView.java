package cz.sytanor.android.tramon.navig.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;

/**
 * Tramon navigation screen view.
 */
public interface NavigView extends ConnectionView { }
