package cz.sytanor.android.tramon.shared.config.dataaccess;

import cz.sytanor.android.tramon.shared.datatransfer.dataaccess.DataAdapter;

/**
 * Knows how to adapt DTO to Domain entity
 */
public class ConfigAdapter extends DataAdapter {

    /**
     * No-argument constructor; all adapting behavior comes from DataAdapter.
     */
    public ConfigAdapter() {
    }
}
