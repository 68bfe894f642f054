/*
 * Binds the activity's view fields and back-button click to the inflated layout, and undoes that
 * on request. bind() hands the work to InnerUnbinder, whose constructor looks up each required
 * view by id in the source, stores it on the target and wires the button. The returned Unbinder
 * later clears all of it. Unbinding works once: target is nulled at the end, so a second unbind()
 * throws.
 */
package cz.sytanor.android.tramon.trafficdetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.tramon.R;

public class TrafficDetailActivity$$ViewBinder<T extends TrafficDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrafficDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can detach the click listener set in the constructor.
     */
    private View buttonBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvType = finder.findRequiredViewAsType(source, R.id.textViewType, "field 'tvType'", TextView.class);
      target.ivType = finder.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'ivType'", ImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
      target.tvSubtitle = finder.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'tvSubtitle'", TextView.class);
      target.tvFrom = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'tvFrom'", TextView.class);
      target.tvTo = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'tvTo'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'tvDescription'", TextView.class);
      // Lookups are required, so a missing id makes the finder fail rather than leave a field
      // null; the quoted text names the member in that error.
      View view = finder.findRequiredView(source, R.id.buttonBack, "method 'onBackClick'");
      buttonBackView = view;
      // The debouncing listener filters rapid repeated clicks before forwarding them to
      // onBackClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvType = null;
      target.ivType = null;
      target.tvTitle = null;
      target.tvSubtitle = null;
      target.tvFrom = null;
      target.tvTo = null;
      target.tvDescription = null;

      buttonBackView.setOnClickListener(null);
      buttonBackView = null;

      this.target = null;
    }
  }
}
