/*
 * Binds the views of a MapsActivity layout to the activity's annotated fields through ButterKnife,
 * and clears them again. bind() creates an InnerUnbinder, whose constructor looks up each required
 * view by id and casts it to the field's type. unbind() later sets those same eleven fields to
 * null. The unbinder holds the activity until unbind runs, and a second unbind call fails.
 */
package cz.sytanor.android.tramon.maps.ui;

import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public class MapsActivity$$ViewBinder<T extends MapsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target marks it as already unbound.
   */
  protected static class InnerUnbinder<T extends MapsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if a view is missing or has the wrong type, and names the
      // field in its message. The camera button is looked up under the id imageButton1.
      target.btnMoveCamera = finder.findRequiredViewAsType(source, R.id.imageButton1, "field 'btnMoveCamera'", ImageButton.class);
      target.toolbarTv = finder.findRequiredViewAsType(source, R.id.toolbarTv, "field 'toolbarTv'", TypefaceTextView.class);
      target.ivType = finder.findRequiredViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
      target.tvStartPlace = finder.findRequiredViewAsType(source, R.id.textViewStartPlace, "field 'tvStartPlace'", TypefaceTextView.class);
      target.tvEndPlace = finder.findRequiredViewAsType(source, R.id.textViewEndPlace, "field 'tvEndPlace'", TypefaceTextView.class);
      target.tvOrganization = finder.findRequiredViewAsType(source, R.id.textViewOrganization, "field 'tvOrganization'", TypefaceTextView.class);
      target.tvPlateNo = finder.findRequiredViewAsType(source, R.id.textViewPlateNo, "field 'tvPlateNo'", TypefaceTextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TypefaceTextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'tvTime'", TypefaceTextView.class);
      target.ivAction = finder.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
      target.ivActionReturn = finder.findRequiredViewAsType(source, R.id.imageViewActionReturn, "field 'ivActionReturn'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so calling it twice throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared in the same order they were bound, so the activity keeps no references
      // to views after unbinding.
      target.btnMoveCamera = null;
      target.toolbarTv = null;
      target.ivType = null;
      target.tvStartPlace = null;
      target.tvEndPlace = null;
      target.tvOrganization = null;
      target.tvPlateNo = null;
      target.tvDate = null;
      target.tvTime = null;
      target.ivAction = null;
      target.ivActionReturn = null;

      // Dropping the reference releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
