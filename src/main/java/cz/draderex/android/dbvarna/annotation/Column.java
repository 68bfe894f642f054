package cz.draderex.android.dbvarna.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps these settings in class files but out of runtime reflection, so only
 * build-time tooling reads them.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * name of column (direct reflection for column in database)
     */
    String name() default "";

    /**
     * boolean value whether the column mapped to the field is nullable
     */
    boolean nullable() default true;

    /**
     * boolean value whether the column mapped to the field is unique
     */
    boolean unique() default false;

    /**
     * column length
     */
    int length() default -1;

    /**
     * default value of column
     */
    String defaultValue() default "";
}
