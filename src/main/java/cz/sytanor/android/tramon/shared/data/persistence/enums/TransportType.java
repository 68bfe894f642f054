/*
 * Names transport kinds, each with its stored int code, a normal icon and a white icon, and maps
 * stored codes back, falling back to UNKNOWN.
 */
package cz.sytanor.android.tramon.shared.data.persistence.enums;

import cz.sytanor.android.tramon.R;

public enum TransportType {
    EXPLOSIVES(0, R.drawable.ic_vybusniny, R.drawable.ic_bomb_white_24dp),
    WEAPONS(1, R.drawable.ic_transp_zbrane, R.drawable.ic_transp_zbrane),
    OVERSIZE(2, R.drawable.ic_transp_vozidlo, R.drawable.ic_transp_vozidlo),
    /**
     * UNKNOWN carries -1 for its code and both icons, so its icon ids are not real resources and
     * must not be passed to resource lookups.
     */
    UNKNOWN(-1, -1, -1);

    private int value;
    private int iconResId;
    private int iconWhiteResId;

    TransportType(int value, int iconResId, int iconWhiteResId) {
        this.value = value;
        this.iconResId = iconResId;
        this.iconWhiteResId = iconWhiteResId;
    }

    /**
     * Unlike TrafficInfoType and TransportStatus, an unrecognised code returns UNKNOWN instead of
     * throwing, so a row with code 7 still loads.
     */
    public static TransportType toEnum(int value) {
        for (TransportType type : TransportType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconWhiteResId() {
        return iconWhiteResId;
    }
}
