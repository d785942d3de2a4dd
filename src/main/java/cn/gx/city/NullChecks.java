package cn.gx.city;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks: a null parameter throws NullPointerException naming it.
 */
public class NullChecks {

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
