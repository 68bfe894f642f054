/*
 * Screen operations that TransportsPresenter drives: setting the title, showing the transport list
 * or its empty state, footer text and visibility, errors, and the messages dialog with its counts.
 */
package cz.sytanor.android.tramon.transports.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.ArrayList;

public interface TransportsView extends ConnectionView {

  public void changeExpandIcon(int iconId);

  public void showTransportsDialog(int msgsCount, int transportsCount);

  public void setNoItemVisibility(boolean visible);

  public void showTransports(ArrayList<Transport> transports);

  public void setTitle(String title);

  public void showError(String message);

  public void setFooterVisibility(boolean visible);

  void showFooterText(String text);
}
