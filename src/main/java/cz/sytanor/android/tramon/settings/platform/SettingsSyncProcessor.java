/*
 * Replaces the stored settings with the server's copy by calling SettingsController in a fixed
 * order: download, delete all, insert.
 */
package cz.sytanor.android.tramon.settings.platform;

import cz.sytanor.android.tramon.settings.domain.TramonSettings;

import java.io.IOException;

import javax.inject.Inject;

/**
 * <p> Processor provides synchronization of remote Settings data with embedded DB.
 * </p>
 *
 */
public class SettingsSyncProcessor {
    public static final String ACTION_RELOAD = "cz.sytanor.android.tramon.settings.reload";

    private final SettingsController controller;

    @Inject
    public SettingsSyncProcessor(SettingsController controller) {
        this.controller = controller;
    }

    /**
     * The download runs first, so an IOException leaves the old rows in place; if the server
     * returns no settings, the rows are still deleted and nothing is saved.
     */
    public void sync() throws IOException {
        TramonSettings s = this.controller.downloadSettings();
        this.controller.remove();
        this.controller.saveSetting(s);
    }
}
