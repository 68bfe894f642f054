/*
 * Yes/no dialog that flips the stored lock-screen flag. It reads the current value through the
 * injected presenter and words the question as turn off or turn on to match. On yes it saves the
 * opposite value and tells the hosting SettingsActivity to refresh its layout.
 */
package cz.sytanor.android.tramon.settings.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;

import javax.inject.Inject;

/**
 * Turns the lock screen on app start on or off.
 */
public class LockScreenDialogFragment extends DialogFragment {

    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which runs before onCreateDialog uses settingsPresenter.
        TramonApplication.get(getActivity()).component().plus(new SettingsModule()).inject(LockScreenDialogFragment.this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once when the dialog is built. The yes callback saves the negation of this
        // snapshot, so true becomes false.
        final boolean checked = settingsPresenter.loadIsLockScreenCheckedPreferences();
        return new MaterialDialog.Builder(getActivity())
                .content(checked ? R.string.lock_screen_turn_off : R.string.lock_screen_turn_on)
                .positiveText(R.string.dialog_yes)
                .negativeText(R.string.dialog_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The value is saved under the IS_LOCK_SCREEN_CHECKED key. The host is
                        // then cast to SettingsActivity, so this dialog can only be shown from
                        // that activity.
                        settingsPresenter.saveBooleanPreferences("IS_LOCK_SCREEN_CHECKED", !checked);
                        ((SettingsActivity) getActivity()).setLockScreenLayout();
                    }
                })
                .build();
    }
}
