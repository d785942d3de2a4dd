/*
 * Marker annotation for fields, locals and parameters, kept in class files but not visible to
 * reflection at runtime.
 */
package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
public @interface CompileOnlyAnnotation {

}
