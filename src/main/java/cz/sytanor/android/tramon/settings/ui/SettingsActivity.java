/*
 * Settings screen with PIN, dispecing-number, lock-screen and language rows. On resume it renders
 * nothing directly: it asks the presenter, which calls back into the SettingsView methods here.
 * Each row is filled from preferences and given a click listener that opens its dialog through the
 * FragmentManager kept from onCreate. The language spinner gets a new adapter on each resume, and
 * its listener applies a locale through the presenter, which then has every row redrawn in the new
 * language.
 */
package cz.sytanor.android.tramon.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;
import cz.sytanor.android.tramon.shared.AbstractSecureActivity;

import java.util.ArrayList;

public class SettingsActivity extends AbstractSecureActivity<SettingsPresenter, SettingsView> implements SettingsView {


    /**
     * These values are refreshed from preferences in onResume and again by the matching
     * set...Layout method just before it draws.
     */
    private boolean isLockScreenChecked;

    // Views below are bound by SettingsActivity$$ViewBinder
    TypefaceTextView showTV;

    TypefaceTextView lockSc;

    TypefaceTextView lock;

    TypefaceTextView emerg;

    TypefaceTextView lang;

    Spinner languageSpinner;

    TypefaceTextView toolbarTv;

    private String pinSaved;
    private String dispecinkNumber;
    /**
     * The support fragment manager is captured in onCreate and handed to the presenter by every
     * row click listener to show a dialog.
     */
    private FragmentManager fr;
    /**
     * Holds the language index last read from preferences by the spinner listener; it stays -1
     * until the first selection callback.
     */
    private int instanceStatePosition = -1;
    /**
     * Stays true from each setLanguageSpinner call until the first selection callback consumes it.
     */
    private boolean firstStart = true;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new SettingsModule()).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbarTv.setText(getString(R.string.settings));
        dispecinkNumber = getPresenter().loadDispecingNumberPreferences();
        pinSaved = getPresenter().loadPinPreferences();
        isLockScreenChecked = getPresenter().loadIsLockScreenCheckedPreferences();
        // Each of these calls goes through the presenter and comes back to this activity's own
        // set...Layout method.
        getPresenter().setPinLayout();
        getPresenter().setNumberLayout();
        getPresenter().setLockScreenLayout();
        // setSpinnerArray ends in setSpinnerItems, which installs a fresh adapter.
        // setLanguageSpinner then re-arms firstStart for the selection callback that follows.
        getPresenter().setSpinnerArray();
        setLanguageSpinner();
        getPresenter().setLocaleLayout();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        fr = getSupportFragmentManager();



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled in onOptionsItemSelected by finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



    }

    @Override
    public void setPinLayout() {
        pinSaved = getPresenter().loadPinPreferences();

        lock.setText(getString(R.string.screen_lock_settings));

        // The PIN row shows a fixed mask rather than the stored PIN, and tapping it opens the PIN
        // change dialog.
        View pinView = findViewById(R.id.pin_row);
        ((TextView) pinView.findViewById(R.id.tv1)).setText(R.string.lock_screen);
        ((TextView) pinView.findViewById(R.id.tv2)).setText(R.string.pin2);
        ((TextView) pinView.findViewById(R.id.tv3)).setText("****");
        pinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().showPinChangeDialog(fr);
            }
        });
    }

    @Override
    public void setNumberLayout() {
        // The value is reloaded because the number dialog calls this method after saving, so the
        // row shows the new number.
        dispecinkNumber = getPresenter().loadDispecingNumberPreferences();
        View numberView = findViewById(R.id.number_row);

        emerg.setText(getString(R.string.emergency_settings));

        ((TextView) numberView.findViewById(R.id.tv1)).setText(R.string.dispecink_number);
        ((TextView) numberView.findViewById(R.id.tv2)).setText(R.string.number);
        ((TextView) numberView.findViewById(R.id.tv3)).setText(dispecinkNumber);
        numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().showDispecinkDialog(fr);
            }
        });

    }


    @Override
    public void setLockScreenLayout() {
        isLockScreenChecked = getPresenter().loadIsLockScreenCheckedPreferences();
        lockSc.setText(getString(R.string.show_lock_screen_on_app_resume));
        showTV.setText(getString(R.string.lock_screen));
        CheckBox checkBoxLock = (CheckBox) findViewById(R.id.checkBox);
        View lockScreenView = findViewById(R.id.lock_screen_row);
        // The checkbox follows the stored flag, which counts as checked when none is stored.
        // Tapping the row opens the lock screen dialog.
        checkBoxLock.setChecked(isLockScreenChecked);
        lockScreenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().showLockScreenDialog(fr);
            }
        });

    }

    @Override
    public void setLocaleLayout() {
        View localeView = findViewById(R.id.locale_row);

        lang.setText(getString(R.string.language_settings));

        ((TextView) localeView.findViewById(R.id.tv1)).setText(R.string.locale);
        ((TextView) localeView.findViewById(R.id.tv2)).setText(R.string.change_language);

    }

    private void setLanguageSpinner() {
        // The adapter set on each resume selects its first row again, which restores the saved language
        firstStart = true;
        languageSpinner.setDropDownVerticalOffset(5);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                instanceStatePosition = getPresenter().loadLocalePreferences();
                // Worked through with a stored index of 2: the callback reports 0, this branch
                // applies 2 and selects it, and the spinner then reports 2. The else branch
                // applies 2 once more. Selecting the row that is already selected does not fire
                // again.
                if (firstStart) {
                    getPresenter().changeAplicationLocale(instanceStatePosition);
                    languageSpinner.setSelection(instanceStatePosition);
                    firstStart = false;
                } else {
                    // A user's pick is applied and persisted by the presenter, which also redraws
                    // every row.
                    getPresenter().changeAplicationLocale(position);
                    languageSpinner.setSelection(position);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Highlights the selected language in the open drop-down and greys the closed spinner's text.
     * items refers to the same list passed to the superclass.
     */
    public class MyAdapter extends ArrayAdapter<String> {

        private ArrayList<String> items = new ArrayList<>();

        public MyAdapter(Context context, int textViewResourceId,
                         ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            this.items = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A row is inflated on every call, so the highlight is decided again each time from
            // the spinner's current selection.
            View spinnerItem = getLayoutInflater().inflate(R.layout.spinner_row, null);
            TextView mytext = (TextView) spinnerItem.findViewById(R.id.textRow);
            mytext.setText(items.get(position));
            int selected = languageSpinner.getSelectedItemPosition();
            spinnerItem.setSelected(false);
            if (position == selected) {
                spinnerItem.setBackgroundColor(Color.parseColor("#006db2"));
            }
            return spinnerItem;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            View v = super.getView(pos, convertView, parent);
            // The cast relies on the constructor's item layout being a TextView at its root, as
            // simple_spinner_dropdown_item is.
            TextView text = (TextView) v;
            text.setTextColor(Color.GRAY);

            return v;
        }

    }

    @Override
    public void setSpinnerItems(ArrayList<String> spinnerArray) {
        // The presenter's setSpinnerArray calls this method. The same layout resource serves the
        // closed view and the default drop-down, although getDropDownView inflates spinner_row
        // instead.
        MyAdapter adapter = new MyAdapter(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
    }


}
