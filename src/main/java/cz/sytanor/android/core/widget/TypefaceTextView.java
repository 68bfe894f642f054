/*
 * TextView subclass whose constructors only forward to TextView, so it looks and behaves as a
 * plain TextView of the same style.
 */
package cz.sytanor.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's type face; with no font bundled it keeps the theme's.
 */
public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, passing the XML attributes.
     */
    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
