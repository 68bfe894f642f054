/*
 * Declares the lock-screen view operations an MvpView implementation must supply: PIN error
 * display, blocked-application dialog, attempt-count updates and PIN clearing.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import cz.sytanor.android.core.mvp.MvpView;

public interface LockScreenView extends MvpView {

    void showPinCodeError(String pinErrorCode);

    void showDialogApplicationBlocked();

    void runActivity(int attempt);

    void showAttempt(int attempt);

    void clearPin();

    void setAttemptText(int attempt);
}
