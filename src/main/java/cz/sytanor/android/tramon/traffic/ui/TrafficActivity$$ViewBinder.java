/*
 * Binds the three view fields of TrafficActivity to views in the layout and clears them again.
 * bind() looks up each view at once through the given Finder and returns an Unbinder that holds
 * the target. unbind() nulls the fields and the held target, so it works only once.
 */
package cz.sytanor.android.tramon.traffic.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

/**
 * ViewBinder for cz.sytanor.android.tramon.traffic.ui.TrafficActivity
 */
public class TrafficActivity$$ViewBinder<T extends cz.sytanor.android.tramon.traffic.ui.TrafficActivity>
    implements ViewBinder<T> {


  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends cz.sytanor.android.tramon.traffic.ui.TrafficActivity> implements Unbinder {

    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup needs the id to exist in the source and the view to match the given class; the
      // quoted field name only labels the failure message.
      target.rvTraffic = finder.findRequiredViewAsType(source, R.id.recyclerViewTraffic, "field 'rvTraffic'", RecyclerView.class);
      target.tvNoItems = finder.findRequiredViewAsType(source, R.id.textViewNoItems, "field 'tvNoItems'", TextView.class);
      target.toolbarTv = finder.findRequiredViewAsType(source, R.id.toolbarTv, "field 'toolbarTv'", TypefaceTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind() ends here because the first one set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvTraffic = null;
      target.tvNoItems = null;
      target.toolbarTv = null;

      this.target = null;
    }
  }
}
