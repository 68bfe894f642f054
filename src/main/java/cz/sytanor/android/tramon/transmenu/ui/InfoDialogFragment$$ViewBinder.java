/*
 * Connects InfoDialogFragment's two buttons to their fields and click handlers, and later undoes
 * that wiring. bind returns an unbinder whose constructor looks up each button in the source,
 * stores it on the target and installs a debounced click listener. unbind then clears the fields
 * and the listeners in one pass.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.tramon.R;

public class InfoDialogFragment$$ViewBinder<T extends InfoDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InfoDialogFragment> implements Unbinder {
    protected T target;

    private View messagesBtnView;

    private View traffInfoBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the layout has no view with this id, findRequiredView fails with an error naming this
      // field and method. A missing button is therefore reported at bind time rather than on the
      // first click.
      view = finder.findRequiredView(source, R.id.messagesBtn, "field 'messagesBtn' and method 'onMessagesBtnClick'");
      target.messagesBtn = finder.castView(view, R.id.messagesBtn, "field 'messagesBtn'");
      messagesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMessagesBtnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.traffInfoBtn, "field 'traffInfoBtn' and method 'onTrafficBtnClick'");
      target.traffInfoBtn = finder.castView(view, R.id.traffInfoBtn, "field 'traffInfoBtn'");
      traffInfoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTrafficBtnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second call finds target null and throws, because the views were already released.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.messagesBtn = null;
      target.traffInfoBtn = null;

      messagesBtnView.setOnClickListener(null);
      messagesBtnView = null;
      traffInfoBtnView.setOnClickListener(null);
      traffInfoBtnView = null;

      this.target = null;
    }
  }
}
