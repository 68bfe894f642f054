/*
 * An empty serializable message type with no fields; instances carry no data beyond their class.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

public class TrmFcmServerMsg implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    public TrmFcmServerMsg() {}

}
