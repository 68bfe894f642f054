/*
 * Binds the views of ConnectionDialogFragment's inflated layout. bind returns an InnerUnbinder
 * whose constructor looks up the text view and the emergency button by id, stores them in the
 * fragment's fields and sends button clicks to onEmergencyBtnClick. unbind reverses this by
 * clearing both fields and the listener. It can succeed only once, because it then sets target to
 * null and a second call throws IllegalStateException.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.tramon.R;

public class ConnectionDialogFragment$$ViewBinder<T extends ConnectionDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConnectionDialogFragment> implements Unbinder {
    protected T target;

    private View emergencyBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.connectionDialogTV = finder.findRequiredViewAsType(source, R.id.connectionDialogTV, "field 'connectionDialogTV'", TextView.class);
      View view;
      // The message names both the field and the click method, because one failed lookup breaks
      // both uses.
      view = finder.findRequiredView(source, R.id.emergencyBtn, "field 'emergencyBtn' and method 'onEmergencyBtnClick'");
      target.emergencyBtn = finder.castView(view, R.id.emergencyBtn, "field 'emergencyBtn'");
      // A private reference is kept so unbind can still clear the listener after the fragment's
      // field has been set to null.
      emergencyBtnView = view;
      // The debouncing listener ignores a click that arrives while the previous one is still being
      // handled, so a double tap opens HelpActivity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEmergencyBtnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.connectionDialogTV = null;
      target.emergencyBtn = null;

      // The listener's anonymous class holds the fragment, so removing it stops the view from
      // keeping the fragment reachable.
      emergencyBtnView.setOnClickListener(null);
      emergencyBtnView = null;

      this.target = null;
    }
  }
}
