package cz.sytanor.android.tramon.transmenu.domain;

/**
 * Event that says transport status change dialog is being clicked.
 *
 */
public class StatusChangeDialogClickEvent {
    private int buttonId;
    private boolean positiveClick;

    /**
     * Both values are fixed at construction, and the event has no setters.
     */
    public StatusChangeDialogClickEvent(int buttonId, boolean positiveClick) {
        this.buttonId = buttonId;
        this.positiveClick = positiveClick;
    }

    public int getButtonId() {
        return buttonId;
    }

    public boolean isPositiveClick() {
        return positiveClick;
    }
}
