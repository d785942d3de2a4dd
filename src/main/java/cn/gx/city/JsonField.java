package cn.gx.city;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read from fields by reflection. Both flags default to true.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonField {

    /**
     * if set false, this field will not be serialized
     * 是否要参与序列化,默认true参与
     */
    boolean serialize() default true;

    /**
     * if set false, this field will not be deserialized
     * 是否要参与反序列化,默认true参与
     */
   boolean deserialize() default true;


}
