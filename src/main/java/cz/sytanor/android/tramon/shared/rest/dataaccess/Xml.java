/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package cz.sytanor.android.tramon.shared.rest.dataaccess;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Xml {
}
