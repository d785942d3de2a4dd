package cn.gx.city;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bindable property of a binding or observable: the same mark as
 * {@link androidx.databinding.Bindable}, under the name some files of this app use for it.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface e50 {
    String[] value() default {};
}
