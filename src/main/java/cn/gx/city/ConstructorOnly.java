/*
 * Marker annotation for constructors, kept in class files but not visible through runtime
 * reflection.
 */
package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ConstructorOnly {
}
