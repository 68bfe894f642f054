/*
 * An interface with no members, so implementing or referencing it adds no constants.
 */
package cz.sytanor.android.tramon.shared;

public interface Constants {
}
