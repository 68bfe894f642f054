/*
 * Binds ServerConnectionDialogFragment's layout. The InnerUnbinder constructor stores the text
 * view found by id in the fragment and puts a click listener on the refresh view that calls
 * onRefreshBtnClick. The refresh view is kept only here, not in the fragment, so unbind clears its
 * listener through refreshView before dropping the target. A second unbind throws
 * IllegalStateException.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.tramon.R;

public class ServerConnectionDialogFragment$$ViewBinder<T extends ServerConnectionDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ServerConnectionDialogFragment> implements Unbinder {
    protected T target;

    private View refreshView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.connectionDialogTv = finder.findRequiredViewAsType(source, R.id.connectionDialogTV, "field 'connectionDialogTv'", TextView.class);
      View view;
      // The message names only the method, because no fragment field holds this view.
      view = finder.findRequiredView(source, R.id.refresh, "method 'onRefreshBtnClick'");
      refreshView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRefreshBtnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.connectionDialogTv = null;

      // Clears the anonymous listener, which holds the fragment, so the view no longer keeps the
      // fragment reachable.
      refreshView.setOnClickListener(null);
      refreshView = null;

      this.target = null;
    }
  }
}
