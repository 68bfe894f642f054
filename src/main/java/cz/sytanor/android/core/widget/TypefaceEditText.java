/*
 * EditText subclass whose constructors only forward to EditText, so it looks and behaves as a
 * plain EditText of the same style.
 */
package cz.sytanor.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the app's type face; with no font bundled it keeps the theme's.
 */
public class TypefaceEditText extends EditText {

    public TypefaceEditText(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, passing the XML attributes.
     */
    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
