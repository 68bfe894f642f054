/*
 * Numeric PIN pad built in code as a 3 by 4 grid of keys. Each key press edits the pin string,
 * refreshes the attached IndicatorDots and reports to the PinLockListener. pinLength caps how long
 * the pin can grow and also sizes the dots.
 */
package cz.sytanor.android.core.widget.pinlock;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.andrognito.pinlockview.PinLockListener;

import java.util.ArrayList;
import java.util.List;

/**
 * PIN pad: digit keys 1-9 and 0 and a delete key. Typed digits fill the attached IndicatorDots;
 * the listener hears every change, onComplete once the PIN length is reached and onEmpty when the
 * last digit is deleted. Digits beyond the length are ignored.
 */
public class PinLockView extends LinearLayout {

    private static final int DEFAULT_PIN_LENGTH = 4;
    /**
     * Read three keys per row; "" is a blank spacer and "DEL" becomes the delete key, so the
     * bottom row is spacer, 0, delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "DEL"};

    private final List<Button> digitButtons = new ArrayList<>();
    private ImageButton deleteButton;
    /**
     * Digits typed so far; typeDigit never adds a digit once pinLength is reached.
     */
    private String pin = "";
    private int pinLength = DEFAULT_PIN_LENGTH;
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Every third key starts a new row. Height 0 with weight 1 gives the four rows equal
            // height, and width 0 with weight 1 does the same for the keys in a row.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            row.addView(createKey(context, KEYS[i]), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Builds the view for one key label and wires its click; digit buttons are also kept in
     * digitButtons for setTextColor.
     */
    private View createKey(Context context, final String key) {
        if ("DEL".equals(key)) {
            deleteButton = new ImageButton(context);
            deleteButton.setImageResource(android.R.drawable.ic_input_delete);
            deleteButton.setBackground(null);
            deleteButton.setContentDescription("Delete");
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDigit();
                }
            });
            return deleteButton;
        }
        if (key.isEmpty()) {
            return new View(context);
        }
        Button digit = new Button(context);
        digit.setText(key);
        digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        digit.setGravity(Gravity.CENTER);
        digit.setBackground(null);
        digit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDigit(key);
            }
        });
        digitButtons.add(digit);
        return digit;
    }

    private void typeDigit(String digit) {
        // Presses past the length change nothing and notify no one.
        if (pin.length() >= pinLength) {
            return;
        }
        pin = pin + digit;
        updateDots();
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
            // With pinLength 4 and "123" typed, pressing 4 gives onPinChange(4, "1234") and then
            // onComplete("1234").
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            }
        }
    }

    private void deleteDigit() {
        // Delete on an empty pin is ignored, so onEmpty fires only on the press that removes the
        // last digit.
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        updateDots();
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            }
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        // Sizes the dots first, then fills them to match the digits already typed.
        indicatorDots.setPinLength(pinLength);
        updateDots();
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void setPinLength(int pinLength) {
        // The typed pin is left as it is; only the dots are rebuilt and refilled.
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
            updateDots();
        }
    }

    public void setTextColor(int color) {
        for (Button digit : digitButtons) {
            digit.setTextColor(color);
        }
        // deleteButton is always set by the constructor, since KEYS contains "DEL".
        deleteButton.setColorFilter(color);
    }

    /**
     * Clears the typed PIN and the dots without telling the listener.
     */
    public void resetPinLockView() {
        pin = "";
        updateDots();
    }
}
