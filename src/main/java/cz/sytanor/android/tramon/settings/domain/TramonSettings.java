/*
 * Plain settings entity that stores the SMS gateway text; its id comes from BaseEntity and is
 * filled in by TramonSettingsMapper.
 */
package cz.sytanor.android.tramon.settings.domain;

import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * Holder of Tramon app settings
 *
 */
public class TramonSettings extends BaseEntity {
    protected String smsGateway;

    public String getSmsGateway() {
        return smsGateway;
    }

    public void setSmsGateway(String smsGateway) {
        this.smsGateway = smsGateway;
    }
}
