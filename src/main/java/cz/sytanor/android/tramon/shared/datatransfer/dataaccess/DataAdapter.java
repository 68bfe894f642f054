/*
 * Empty abstract base type with no members and no shared behaviour.
 */
package cz.sytanor.android.tramon.shared.datatransfer.dataaccess;

public abstract class DataAdapter {
}
