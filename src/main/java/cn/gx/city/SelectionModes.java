/*
 * Holds integer constants for no, single and multiple selection, plus a documented annotation kept
 * only in source.
 */
package cn.gx.city;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SelectionModes {
    private SelectionModes() {
    }

    public static final int NONE = -1;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {
    }
}
