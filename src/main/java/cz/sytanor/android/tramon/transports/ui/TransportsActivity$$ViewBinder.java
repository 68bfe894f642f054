/*
 * Binds the transports screen's views onto a TransportsActivity and later releases them. bind
 * creates an InnerUnbinder whose constructor looks up each view by id in source, stores it in the
 * matching target field and wires the footer click to onClickFooter; unbind clears those same
 * fields and the listener. bind must run once the layout exists, and unbind at most once after it.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public class TransportsActivity$$ViewBinder<T extends TransportsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TransportsActivity> implements Unbinder {
        protected T target;

        /**
         * Kept apart from target.llFooter so unbind can still remove the click listener after that
         * field has been nulled.
         */
        private View llFooterView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each findRequired lookup throws an exception naming the field when the id is absent
            // from the layout, so a layout missing any of these ids cannot bind.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.toolbarTv = finder.findRequiredViewAsType(source, R.id.toolbarTv, "field 'toolbarTv'", TypefaceTextView.class);
            target.rvTransport = finder.findRequiredViewAsType(source, R.id.recyclerViewTransport, "field 'rvTransport'", RecyclerView.class);
            target.tvNoItems = finder.findRequiredViewAsType(source, R.id.textViewNoItems, "field 'tvNoItems'", TextView.class);
            target.tvFooterText = finder.findRequiredViewAsType(source, R.id.tvFooterText, "field 'tvFooterText'", TextView.class);
            // The footer is fetched once as a plain View and then cast, because the same view
            // serves both the field and the click binding.
            View view = finder.findRequiredView(source, R.id.llFooter, "field 'llFooter' and method 'onClickFooter'");
            target.llFooter = finder.castView(view, R.id.llFooter, "field 'llFooter'");
            llFooterView = view;
            // The debouncing listener ignores rapid repeated clicks, so a quick double tap toggles
            // the footer only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickFooter();
                }
            });
            target.ivExpand = finder.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
        }

        @Override
        public void unbind() {
            final T target = this.target;
            // A second unbind finds target already null and throws rather than silently passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.toolbar = null;
            target.toolbarTv = null;
            target.rvTransport = null;
            target.tvNoItems = null;
            target.tvFooterText = null;
            target.llFooter = null;
            target.ivExpand = null;

            // Removing the listener releases the anonymous class, which holds the activity through
            // the final target captured in the constructor.
            llFooterView.setOnClickListener(null);
            llFooterView = null;
            this.target = null;
        }
    }
}
