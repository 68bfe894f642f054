/*
 * Copies only the SMS gateway from the server's TrmTramonSettings into a new TramonSettings domain
 * object; no other field is carried over.
 */
package cz.sytanor.android.tramon.settings.dataaccess;

import cz.sytanor.android.tramon.settings.domain.TramonSettings;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonSettings;

public class SettingsMapper {

    public TramonSettings mapFrom(TrmTramonSettings trmTramonSettings) {
        TramonSettings tramonSettings = new TramonSettings();
        tramonSettings.setSmsGateway(trmTramonSettings.getSmsGateway());
        return tramonSettings;
    }
}
