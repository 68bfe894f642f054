/*
 * Button subclass whose constructors only forward to Button, so it looks and behaves as a plain
 * Button of the same style.
 */
package cz.sytanor.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button in the app's type face; with no font bundled it keeps the theme's.
 */
public class TypefaceButton extends Button {

    public TypefaceButton(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, passing the XML attributes.
     */
    public TypefaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
