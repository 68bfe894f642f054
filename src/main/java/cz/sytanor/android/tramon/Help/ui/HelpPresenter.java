/*
 * Presenter for the help screen that reads a stored number from SharedPreferences on request.
 */
package cz.sytanor.android.tramon.Help.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.mvp.MvpPresenter;

public class HelpPresenter extends MvpPresenter<HelpView>{
  private SharedPreferences prefs;
  private String numberSaved;

  public HelpPresenter(Context context, SharedPreferences prefs) {
    super(context);
    this.prefs = prefs;
  }

  public String loadPreferences() {
    // Reads DISPECING_NUMBER on every call, keeps it in numberSaved and returns it; "non" is
    // returned when the key is absent.
    return numberSaved = prefs.getString("DISPECING_NUMBER", "non");
  }
}
