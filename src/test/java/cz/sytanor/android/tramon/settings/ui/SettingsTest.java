/*
 * Exercises the settings screen through its rows. Each row click opens a dialog fragment tagged
 * "Diag"; the test types into its fields, presses its button, then checks the stored preferences,
 * the row's text and any field error. A language change goes through the spinner and shows at once
 * in the screen's texts, and the last test checks that the choice survives a stop and restart. The
 * lock-screen setting is checked by launching the app again and seeing which screen follows.
 */
package cz.sytanor.android.tramon.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J5: the settings change the PIN, the dispatcher number, the lock screen and the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  // Robolectric's own Spinner.setSelection calls the listener at once, which recurses here.
  private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";
  /**
   * Captured before any test runs so tearDown can put the default locale back after the language
   * tests.
   */
  private final Locale locale = Locale.getDefault();
  private TestDevice device;
  private SettingsActivity settings;

  @Before
  public void setUp() throws Exception {
    // Set before the device starts and cleared in tearDown, so the property holds only while this
    // class's tests run.
    System.setProperty(REAL_SPINNER, "true");
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
    System.clearProperty(REAL_SPINNER);
    Locale.setDefault(locale);
  }

  private Dialog open(int row) {
    settings.findViewById(row).performClick();
    // The row click commits the dialog fragment on the main looper; idling it first is what lets
    // the tag lookup find the fragment.
    shadowOf(Looper.getMainLooper()).idle();
    return ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("Diag")).getDialog();
  }

  /**
   * Returns the field so a test can check its error afterwards.
   */
  private static EditText type(Dialog dialog, int field, String text) {
    EditText edit = (EditText) dialog.findViewById(field);
    edit.setText(text);
    return edit;
  }

  private static String row(Activity activity, int row) {
    // The row's value is the tv3 text inside the row view.
    return ((TextView) activity.findViewById(row).findViewById(R.id.tv3)).getText().toString();
  }

  @Test
  public void fromTheMenuChangePinNumberLockScreenAndLanguage() throws Exception {
    Activity transports = device.openTransports();
    assertTrue(transports instanceof TransportsActivity);
    // performIdentifierAction returns true only when the menu handled the settings item.
    assertTrue(((Toolbar) transports.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0));
    settings = (SettingsActivity) device.followStartedActivity(1000);

    Dialog pin = open(R.id.pin_row);
    type(pin, R.id.edtOldPin, TestDevice.PIN);
    type(pin, R.id.edtPin, "5678");
    type(pin, R.id.edtPin2, "5678");
    pin.findViewById(R.id.button).performClick();
    assertEquals("5678", device.prefs().getString("PIN", null));
    // The old PIN must match the one the device was registered with before the new, twice-typed
    // PIN is saved.
    assertEquals(settings.getString(R.string.pin_changed), ShadowToast.getTextOfLatestToast());

    Dialog number = open(R.id.number_row);
    type(number, R.id.edtPin, "+420123456789");
    number.findViewById(R.id.button).performClick();
    assertEquals("+420123456789", device.prefs().getString("DISPECING_NUMBER", null));
    // A full number, here + and 12 digits, is stored under DISPECING_NUMBER and shown in the row.
    assertEquals("+420123456789", row(settings, R.id.number_row));

    ((MaterialDialog) open(R.id.lock_screen_row)).getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(((CheckBox) settings.findViewById(R.id.checkBox)).isChecked());

    TextView header = (TextView) settings.findViewById(R.id.screenLock);
    // The header starts in Czech; selecting spinner index 1 stores that index and switches the
    // shown text to English without reopening the screen.
    assertEquals("Zámek obrazovky", header.getText().toString());
    ((Spinner) settings.findViewById(R.id.spinner_languages)).setSelection(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, device.prefs().getInt("mLanguageIndex", -1));
    assertEquals("Screen lock", header.getText().toString());

    device.launch();
    // With the lock screen on, launching the app again leads to LockScreenActivity first.
    assertTrue(device.followStartedActivity(10000) instanceof LockScreenActivity);
  }

  @Test
  public void wrongPinsAndNumberAreRefusedLockScreenTurnsOff() throws Exception {
    device.register(true);
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Dialog pin = open(R.id.pin_row);
    EditText old = type(pin, R.id.edtOldPin, "0000");
    EditText first = type(pin, R.id.edtPin, "567");
    EditText second = type(pin, R.id.edtPin2, "567");
    // The checks run one at a time, each after another button press: a wrong old PIN is reported
    // first, then a PIN shorter than 4 digits, then a mismatch.
    pin.findViewById(R.id.button).performClick();
    assertEquals(settings.getString(R.string.pin_incorrect), old.getError());
    old.setText(TestDevice.PIN);
    pin.findViewById(R.id.button).performClick();
    assertEquals(settings.getString(R.string.pin_must_be_4_digits), first.getError());
    first.setText("5678");
    pin.findViewById(R.id.button).performClick();
    assertEquals(settings.getString(R.string.pin_no_match), second.getError());
    // None of the refused attempts changed the stored PIN, and the dialog stays open for
    // correction.
    assertEquals(TestDevice.PIN, device.prefs().getString("PIN", null));
    assertTrue(pin.isShowing());

    pin.findViewById(R.id.buttonCancel).performClick();
    Dialog number = open(R.id.number_row);
    EditText edit = type(number, R.id.edtPin, "+4201234");
    number.findViewById(R.id.button).performClick();
    // "+4201234" is refused by the number format, so nothing is stored and the row shows its
    // not-saved text.
    assertEquals(settings.getString(R.string.number_format), edit.getError());
    assertFalse(device.prefs().contains("DISPECING_NUMBER"));
    assertEquals(settings.getString(R.string.not_saved), row(settings, R.id.number_row));

    number.findViewById(R.id.buttonCancel).performClick();
    ((MaterialDialog) open(R.id.lock_screen_row)).getActionButton(DialogAction.POSITIVE).performClick();
    // Confirming the lock-screen dialog again turns the lock off, so the next launch goes straight
    // to the transports list.
    assertFalse(((CheckBox) settings.findViewById(R.id.checkBox)).isChecked());
    device.launch();
    assertTrue(device.followStartedActivity(10000) instanceof TransportsActivity);
  }

  @Test
  public void theChosenLanguageStaysWhenTheScreenComesBack() {
    device.register(true);
    ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    settings = controller.get();
    ((Spinner) settings.findViewById(R.id.spinner_languages)).setSelection(1);
    shadowOf(Looper.getMainLooper()).idle();
    // Runs the activity through stop and restart, so the spinner position checked below is
    // whatever the screen restores in its restart callbacks.
    controller.pause().stop().restart().start().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, device.prefs().getInt("mLanguageIndex", -1));
    assertEquals(1, ((Spinner) settings.findViewById(R.id.spinner_languages)).getSelectedItemPosition());
  }
}
