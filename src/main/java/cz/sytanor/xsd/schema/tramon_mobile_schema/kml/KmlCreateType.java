/*
 * Bean for a KML create element that holds a single folder, which stays null until set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class KmlCreateType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
	protected KmlFolderType folder;

    public KmlFolderType getFolder() {
        return folder;
    }

    public void setFolder(KmlFolderType value) {
        this.folder = value;
    }
}
