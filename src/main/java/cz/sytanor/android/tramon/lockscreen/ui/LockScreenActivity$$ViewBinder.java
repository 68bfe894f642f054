/*
 * Connects LockScreenActivity's four view fields to the views in its layout and later disconnects
 * them. bind returns an InnerUnbinder whose constructor looks each view up by id and assigns it.
 * Its unbind clears the same fields, so the activity stops holding the views.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.core.widget.pinlock.IndicatorDots;
import cz.sytanor.android.core.widget.pinlock.PinLockView;
import cz.sytanor.android.tramon.R;

public class LockScreenActivity$$ViewBinder<T extends LockScreenActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LockScreenActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires a view of the given type under that id; when it is missing, the
      // quoted field description appears in the failure message.
      target.mPinLockView = finder.findRequiredViewAsType(source, R.id.pin_lock_view, "field 'mPinLockView'", PinLockView.class);
      target.mIndicatorDots = finder.findRequiredViewAsType(source, R.id.indicator_dots, "field 'mIndicatorDots'", IndicatorDots.class);
      target.tvPinTitle = finder.findRequiredViewAsType(source, R.id.tvPinTitle, "field 'tvPinTitle'", TypefaceTextView.class);
      target.tvPinAttempts = finder.findRequiredViewAsType(source, R.id.tvPinAttempts, "field 'tvPinAttempts'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPinLockView = null;
      target.mIndicatorDots = null;
      target.tvPinTitle = null;
      target.tvPinAttempts = null;

      // Dropping the target reference is what lets a repeated unbind be detected.
      this.target = null;
    }
  }
}
