/*
 * Row of circular dots that shows PIN progress. setPinLength rebuilds one dot view per digit, and
 * updateDot fills a leading run of them by setting the activated state. Each dot's state-list
 * background turns that state into a solid or an outlined circle.
 */
package cz.sytanor.android.core.widget.pinlock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of one dot per PIN digit; the first dots are filled (activated) as digits are typed.
 * Driven by the PinLockView it is attached to.
 */
public class IndicatorDots extends LinearLayout {

    private static final int DOT_SIZE_DP = 14;
    private static final int DOT_SPACING_DP = 8;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    void setPinLength(int pinLength) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_SIZE_DP * density);
        // Half the spacing goes on each side, so neighbouring dots sit the full spacing apart; at
        // density 2.0 a dot is 28 px with 8 px margins, giving 16 px between dots.
        int margin = Math.round(DOT_SPACING_DP * density / 2);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            dot.setBackground(dotDrawable(density));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

    void updateDot(int filledCount) {
        for (int i = 0; i < getChildCount(); i++) {
            // Dots with an index below the count are filled; e.g. a count of 2 with 4 dots fills
            // dots 0 and 1, a count above the child count fills all, and zero fills none.
            getChildAt(i).setActivated(i < filledCount);
        }
    }

    private static StateListDrawable dotDrawable(float density) {
        GradientDrawable empty = new GradientDrawable();
        empty.setShape(GradientDrawable.OVAL);
        empty.setStroke(Math.round(2 * density), Color.WHITE);
        GradientDrawable filled = new GradientDrawable();
        filled.setShape(GradientDrawable.OVAL);
        filled.setColor(Color.WHITE);
        StateListDrawable drawable = new StateListDrawable();
        // The activated state is listed first because the first matching entry wins; the empty
        // state set matches any state.
        drawable.addState(new int[] {android.R.attr.state_activated}, filled);
        drawable.addState(new int[0], empty);
        return drawable;
    }
}
