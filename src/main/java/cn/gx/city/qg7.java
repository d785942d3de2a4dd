package cn.gx.city;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a class registered on {@link EventBus} as receiving the events of its one
 * parameter's type, on the given thread mode.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface qg7 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
