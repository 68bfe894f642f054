/*
 * Messages list screen as the presenter sees it: spinner labels, bar title, message list and the
 * no-items indicator.
 */
package cz.sytanor.android.tramon.messages.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;

import java.util.ArrayList;

public interface MessagesView extends ConnectionView {

    public void setSpinnerItems(ArrayList<String> spinnerArray);

    public void setBarTitle(String title);

    public void showMessages(ArrayList<Message> msgs);

    /**
     * Receives View.GONE or View.VISIBLE from showTransportMessages.
     */
    public void setNoItemsVisibility(int i);

}
