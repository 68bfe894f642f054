/*
 * Looks up each view of a transport list row by its resource id and stores it in the matching
 * field of a TransportsAdapter.ViewHolder, then clears those fields again. bind creates an
 * InnerUnbinder whose constructor does every lookup at once, and the returned Unbinder keeps the
 * holder until unbind is called.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public class TransportsAdapter$ViewHolder$$ViewBinder<T extends TransportsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransportsAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the row has no view with that id or the view is not of
      // the given class; the quoted field name is used in that failure message.
      target.ivType = finder.findRequiredViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
      target.tvStartPlace = finder.findRequiredViewAsType(source, R.id.textViewStartPlace, "field 'tvStartPlace'", TypefaceTextView.class);
      target.tvEndPlace = finder.findRequiredViewAsType(source, R.id.textViewEndPlace, "field 'tvEndPlace'", TypefaceTextView.class);
      target.tvOrganization = finder.findRequiredViewAsType(source, R.id.textViewOrganization, "field 'tvOrganization'", TypefaceTextView.class);
      target.tvPlateNo = finder.findRequiredViewAsType(source, R.id.textViewPlateNo, "field 'tvPlateNo'", TypefaceTextView.class);
      target.ivAction = finder.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
      target.ivActionReturn = finder.findRequiredViewAsType(source, R.id.imageViewActionReturn, "field 'ivActionReturn'", ImageView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TypefaceTextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'tvTime'", TypefaceTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one drops the target reference at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivType = null;
      target.tvStartPlace = null;
      target.tvEndPlace = null;
      target.tvOrganization = null;
      target.tvPlateNo = null;
      target.ivAction = null;
      target.ivActionReturn = null;
      target.tvDate = null;
      target.tvTime = null;

      // Dropping the holder here makes this Unbinder single-use.
      this.target = null;
    }
  }
}
