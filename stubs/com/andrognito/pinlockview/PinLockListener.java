// Stand-in for the PinLockView library's listener (not served by any reachable registry); the pad
// itself is cz.sytanor.android.core.widget.pinlock.PinLockView.
package com.andrognito.pinlockview;

public interface PinLockListener {

  void onComplete(String pin);

  void onEmpty();

  void onPinChange(int pinLength, String intermediatePin);
}
