/*
 * Shows a four-digit PIN pad and sends each finished entry to LockScreenPresenter, which decides
 * the outcome and calls back through the LockScreenView methods here. setupComponent supplies the
 * presenter, onCreate wires the pad, and onComplete hands off the PIN. The presenter then clears
 * the pad, updates the remaining-attempts text, hides the pad when the app is blocked, or opens
 * TransportsActivity.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.andrognito.pinlockview.PinLockListener;

import butterknife.BindView;

import cz.sytanor.android.core.mvp.MvpActivity;
import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.core.widget.pinlock.IndicatorDots;
import cz.sytanor.android.core.widget.pinlock.PinLockView;
import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenModule;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import timber.log.Timber;

public class LockScreenActivity extends MvpActivity<LockScreenPresenter, LockScreenView>
        implements LockScreenView, PinLockListener {

    /**
     * The pad calls onComplete after this many digits.
     */
    private static final int PIN_LENGTH = 4;

    @BindView(R.id.pin_lock_view)
    PinLockView mPinLockView;

    @BindView(R.id.indicator_dots)
    IndicatorDots mIndicatorDots;

    @BindView(R.id.tvPinTitle)
    TypefaceTextView tvPinTitle;

    @BindView(R.id.tvPinAttempts)
    TextView tvPinAttempts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);

        // Uses the @BindView fields, so they must already be bound here; otherwise these calls
        // throw NullPointerException.
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setPinLockListener(this);
        mPinLockView.setPinLength(PIN_LENGTH);
        mPinLockView.setTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the lock-screen subcomponent on the application context and injects this
        // activity, which sets the presenter that onComplete relies on.
        appComponent.plus(new LockScreenModule(getApplicationContext())).inject(this);
    }

    @Override
    public void onComplete(String pin) {
        Timber.d("Pin complete");
        getPresenter().checkPin(pin);
    }

    @Override
    public void onEmpty() {
        Timber.d("Pin empty");
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
        Timber.d("Pin changed, new length " + pinLength);
    }

    @Override
    public void showPinCodeError(String pinErrorCode) {
    }

    @Override
    public void showDialogApplicationBlocked() {
        // Hiding the pad stops any further entry, leaving only the blocked title visible.
        tvPinTitle.setText("Aplikace zablokovana");
        mPinLockView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAttempt(int attempt) {
    }

    @Override
    public void runActivity(int attempt) {
        // The attempt argument is ignored. Finishing removes the lock screen from the back stack,
        // so Back cannot return to it.
        Intent intent = new Intent(this, TransportsActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void clearPin() {
        // Called after a wrong PIN so the next attempt starts from an empty pad.
        mPinLockView.resetPinLockView();
    }

    @Override
    public void setAttemptText(int attempt) {
        // Receives the count already decremented by the presenter, for example 8 after the first
        // wrong PIN from a fresh start.
        tvPinAttempts.setText("Počet zbývajících pokusu: " + attempt);
    }
}
