/*
 * Lists kinds of traffic info, each pairing a stored int code with an icon and a label resource,
 * and turns a stored code back into its kind.
 */
package cz.sytanor.android.tramon.shared.data.persistence.enums;

import cz.sytanor.android.tramon.R;

public enum TrafficInfoType {

    ACCIDENT(0, R.drawable.ic_accident, R.string.accident),
    CLOSURE(1, R.drawable.ic_closure, R.string.closure),
    COMMON(2, R.drawable.ic_common, R.string.common),
    EXTRA_LOAD(3, R.drawable.ic_extra_load, R.string.extra_load),
    QUEUE(4, R.drawable.ic_queue, R.string.queue),
    WEATHER(5, R.drawable.ic_weather, R.string.weather);

    private int value;
    private int iconResId;
    private int stringResId;

    TrafficInfoType(int value, int iconResId, int stringResId) {
        this.value = value;
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }

    /**
     * Scans every constant for a matching code. A code with no constant, such as 6, throws
     * IllegalArgumentException rather than returning null, so callers must handle it or avoid
     * passing it.
     */
    public static TrafficInfoType toEnum(int value) {
        for (TrafficInfoType type : TrafficInfoType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        throw new IllegalArgumentException("Unknown traffic info type -> " + value);
    }

    public int getValue() {
        return value;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
