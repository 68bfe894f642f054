/*
 * Looks up the tutorial dialog's three tappable layouts and two count labels in an inflated view
 * tree and stores them in the fragment's fields. It also connects each layout's click to the
 * matching fragment handler. bind does all the work by constructing an InnerUnbinder. The unbinder
 * keeps the three layout views so that unbind can later detach their listeners and clear the
 * fragment's fields. unbind may run only once; a second call throws.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public class TutorialDialogFragment$$ViewBinder<T extends TutorialDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and the three views that carry listeners, because the fragment's own fields
   * are nulled during unbind before the listeners are removed.
   */
  protected static class InnerUnbinder<T extends TutorialDialogFragment> implements Unbinder {
    protected T target;

    private View messagesLayoutView;

    private View transportsLayoutView;

    private View trafficLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source. The quoted text names the field
      // and method in that failure's message, so every binding here is mandatory.
      view = finder.findRequiredView(source, R.id.messagesLayout, "field 'messagesLayout' and method 'onTouchMessagessBtn'");
      target.messagesLayout = finder.castView(view, R.id.messagesLayout, "field 'messagesLayout'");
      messagesLayoutView = view;
      // A debouncing listener drops a second click arriving before the first has been handled, so
      // a fast double tap calls the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTouchMessagessBtn(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.transportsLayout, "field 'transportsLayout' and method 'onTouchTransportsBtn'");
      target.transportsLayout = finder.castView(view, R.id.transportsLayout, "field 'transportsLayout'");
      transportsLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTouchTransportsBtn(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.trafficLayout, "field 'trafficLayout' and method 'onTouchTrafficBtn'");
      target.trafficLayout = finder.castView(view, R.id.trafficLayout, "field 'trafficLayout'");
      trafficLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTouchTrafficBtn(p0);
        }
      });
      // The count labels get a typed lookup and no listener, so no view reference is kept for
      // them.
      target.messagesCount = finder.findRequiredViewAsType(source, R.id.messagesCount, "field 'messagesCount'", TypefaceTextView.class);
      target.transportsCount = finder.findRequiredViewAsType(source, R.id.transportsCount, "field 'transportsCount'", TypefaceTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of
      // dereferencing cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.messagesLayout = null;
      target.transportsLayout = null;
      target.trafficLayout = null;
      target.messagesCount = null;
      target.transportsCount = null;

      // The anonymous listeners capture target, so removing them releases the view's reference to
      // the fragment.
      messagesLayoutView.setOnClickListener(null);
      messagesLayoutView = null;
      transportsLayoutView.setOnClickListener(null);
      transportsLayoutView = null;
      trafficLayoutView.setOnClickListener(null);
      trafficLayoutView = null;

      this.target = null;
    }
  }
}
