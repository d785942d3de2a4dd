/*
 * Method annotation holding one required string, stored in class files but unreadable by
 * reflection.
 */
package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindingMethodName {
    String value();
}
