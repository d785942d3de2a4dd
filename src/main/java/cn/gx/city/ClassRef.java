/*
 * Runtime annotation for types or fields that carries a class reference plus a null-check flag,
 * which defaults to true.
 */
package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {
    Class<?> value() ;
    // 是否检查空赋值
    boolean nullSafe() default true;
}
