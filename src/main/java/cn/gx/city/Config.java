/*
 * Source-only meta-annotation, usable only on annotation types, carrying a string array and an
 * open flag, both defaulted.
 */
package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Config {
    String[] value() default {};
    boolean open() default false;
}
