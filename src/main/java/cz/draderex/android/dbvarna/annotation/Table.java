package cz.draderex.android.dbvarna.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark the class as entity for DAO work. If entity does not have the Dao
 * it will be generated automatically.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Table {
    /**
     * Name of database table. Used for automate generation of DAOs. If
     * empty the name is used from java Class.
     */
    String name() default "";

    /**
     * Class does not have DAO. It is plain Java Entity. And it
     * is for internal only.
     */
    boolean generateDao() default true;

    /**
     * Generate Mapper fot entity.
     */
    boolean generateMapper() default true;
}
