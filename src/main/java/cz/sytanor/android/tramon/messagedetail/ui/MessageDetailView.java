/*
 * Detail screen that the presenter fills with a message's sender, formatted date and text.
 */
package cz.sytanor.android.tramon.messagedetail.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;

public interface MessageDetailView extends ConnectionView {

    public void setMessageTexts(String sender, String date, String text);
}
