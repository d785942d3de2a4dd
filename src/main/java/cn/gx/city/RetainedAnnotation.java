/*
 * Member-less annotation for methods, constructors and types, recorded in class files but not kept
 * for runtime reflection.
 */
package cn.gx.city;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface RetainedAnnotation {
}
