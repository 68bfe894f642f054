/*
 * Declares an empty interface; implementing it adds a type but requires no methods.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

public interface TramonSchemaObject {
}
