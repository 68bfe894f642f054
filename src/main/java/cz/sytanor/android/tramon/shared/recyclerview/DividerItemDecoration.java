/*
 * Subclasses the support-library divider without changing its behaviour, passing the context and
 * the orientation straight through.
 */
package cz.sytanor.android.tramon.shared.recyclerview;

import android.content.Context;

/**
 * List divider; orientation 1 is vertical, 0 horizontal.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
