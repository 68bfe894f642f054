package cz.draderex.android.dbvarna.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used for marking column representing primary key in database
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    /**
     * Value of the field is autoincremented by database. It is always NUMBER type
     * and the attribute in type of field is ignored. Only fields can have this
     * property.
     */
    boolean autoincrement() default false;
}
