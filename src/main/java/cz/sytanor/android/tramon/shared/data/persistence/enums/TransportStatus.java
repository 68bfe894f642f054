/*
 * Names outbound and return transport states, each with the int code that TransportMapper stores
 * in the status column.
 */
package cz.sytanor.android.tramon.shared.data.persistence.enums;

public enum TransportStatus {

    NONE(0),
    STARTED(1),
    PAUSED(2),
    UNPAUSED(3),
    FINISHED(4),
    RETURN_STARTED(5),
    RETURN_PAUSED(6),
    RETURN_UNPAUSED(7),
    RETURN_FINISHED(8);

    private int value;

    TransportStatus(int value) {
        this.value = value;
    }

    /**
     * Scans the constants linearly; any code outside 0 to 8 throws IllegalArgumentException.
     */
    public static TransportStatus toEnum(int value) {
        for (TransportStatus type : TransportStatus.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        throw new IllegalArgumentException("Transport with value " + value + " doesnt exists.");
    }

    public int getValue() {
        return value;
    }

    /**
     * Compares by code and overloads Object.equals rather than overriding it. A null argument
     * throws NullPointerException.
     */
    public boolean equals(TransportStatus value) {
        return this.value == value.getValue();
    }

}
