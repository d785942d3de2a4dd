package cn.gx.city;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that is never null (RxJava's NonNull under another name).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RxNonNull {
}
