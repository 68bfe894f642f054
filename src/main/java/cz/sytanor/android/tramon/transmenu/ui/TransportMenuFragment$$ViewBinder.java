/*
 * Connects a TransportMenuFragment to its inflated layout. bind returns an InnerUnbinder whose
 * constructor looks up each required view in source, stores it in the fragment's fields and routes
 * clicks on six buttons to the fragment's handler methods. The unbinder keeps the clicked views,
 * so unbind can later null the fragment's fields and detach every listener, and it refuses a
 * second call. bind must run after the layout exists, and unbind should run once before the views
 * are discarded.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public final class TransportMenuFragment$$ViewBinder implements ViewBinder<TransportMenuFragment> {
  /**
   * All lookups and listener wiring happen right away in the InnerUnbinder constructor, so a
   * missing view fails at bind time rather than at the first click.
   */
  @Override public Unbinder bind(final Finder finder, final TransportMenuFragment target,
      Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Set to null at the end of unbind; a null here means the bindings are already cleared.
     */
    private TransportMenuFragment target;

    /**
     * Button views are kept here as well as in the fragment's fields, so unbind can still reach
     * them to remove their listeners after nulling those fields.
     */
    private View startButtonView;

    private View technicalBreakButtonView;

    private View endButtonView;

    private View helpButtonView;

    private View infoButtonView;

    /**
     * The only reference to the map button, because the fragment has no field for it.
     */
    private View mapButtonView;

    InnerUnbinder(final TransportMenuFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class; the quoted description is what appears in that error.
      target.ivType = finder.findRequiredViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
      target.tvStartPlace = finder.findRequiredViewAsType(source, R.id.textViewStartPlace, "field 'tvStartPlace'", TypefaceTextView.class);
      target.tvEndPlace = finder.findRequiredViewAsType(source, R.id.textViewEndPlace, "field 'tvEndPlace'", TypefaceTextView.class);
      target.tvOrganization = finder.findRequiredViewAsType(source, R.id.textViewOrganization, "field 'tvOrganization'", TypefaceTextView.class);
      target.tvPlateNo = finder.findRequiredViewAsType(source, R.id.textViewPlateNo, "field 'tvPlateNo'", TypefaceTextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TypefaceTextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'tvTime'", TypefaceTextView.class);
      target.ivAction = finder.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
      target.ivActionReturn = finder.findRequiredViewAsType(source, R.id.imageViewActionReturn, "field 'ivActionReturn'", ImageView.class);
      // A button with both a field and a handler is found once, cast into the field, kept for
      // unbind and given a listener; each button below repeats this pattern.
      view = finder.findRequiredView(source, R.id.buttonStart, "field 'btnStart' and method 'onClickStart'");
      target.btnStart = finder.castView(view, R.id.buttonStart, "field 'btnStart'");
      startButtonView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // dispatched, so a quick double tap calls onClickStart only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickStart();
        }
      });
      view = finder.findRequiredView(source, R.id.buttonTechnicalBreak, "field 'btnTechnicalBreak' and method 'onClickTechnicalBreak'");
      target.btnTechnicalBreak = finder.castView(view, R.id.buttonTechnicalBreak, "field 'btnTechnicalBreak'");
      technicalBreakButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickTechnicalBreak();
        }
      });
      view = finder.findRequiredView(source, R.id.buttonEnd, "field 'btnEnd' and method 'onClickEnd'");
      target.btnEnd = finder.castView(view, R.id.buttonEnd, "field 'btnEnd'");
      endButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickEnd();
        }
      });
      view = finder.findRequiredView(source, R.id.buttonHelp, "field 'btnHelp' and method 'onClickHelp'");
      target.btnHelp = finder.castView(view, R.id.buttonHelp, "field 'btnHelp'");
      helpButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickHelp();
        }
      });
      // The info button is routed to onClickMessages, not to a method named after the button.
      view = finder.findRequiredView(source, R.id.buttonInfo, "field 'btnInfo' and method 'onClickMessages'");
      target.btnInfo = finder.castView(view, R.id.buttonInfo, "field 'btnInfo'");
      infoButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMessages();
        }
      });
      // The map button is only looked up and wired: no field receives it, so no cast is done.
      view = finder.findRequiredView(source, R.id.buttonMap, "method 'onClickMap'");
      mapButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMap();
        }
      });
    }

    @Override public void unbind() {
      // A second unbind throws here instead of failing later on the already-nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivType = null;
      target.tvStartPlace = null;
      target.tvEndPlace = null;
      target.tvOrganization = null;
      target.tvPlateNo = null;
      target.tvDate = null;
      target.tvTime = null;
      target.ivAction = null;
      target.ivActionReturn = null;
      target.btnStart = null;
      target.btnTechnicalBreak = null;
      target.btnEnd = null;
      target.btnHelp = null;
      target.btnInfo = null;

      // Each anonymous listener captures target, so removing the listeners stops the detached
      // views from keeping the fragment reachable.
      startButtonView.setOnClickListener(null);
      startButtonView = null;
      technicalBreakButtonView.setOnClickListener(null);
      technicalBreakButtonView = null;
      endButtonView.setOnClickListener(null);
      endButtonView = null;
      helpButtonView.setOnClickListener(null);
      helpButtonView = null;
      infoButtonView.setOnClickListener(null);
      infoButtonView = null;
      mapButtonView.setOnClickListener(null);
      mapButtonView = null;

      // Cleared last, so the check at the top trips on any later call.
      this.target = null;
    }
  }
}
