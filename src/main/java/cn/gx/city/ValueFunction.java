package cn.gx.city;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as Kotlin's Function1.
 */
public interface ValueFunction extends Function1<Object, Object> {
}
