package cn.gx.city;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of a method to check the validity of arguments.
 */
public final class Checks {
    /**
     * Throws NullPointerException at the first null element. An empty argument list passes.
     */
    public static void requireAllNonNull(Object... objects) {
        for (Object object : objects) {
            Objects.requireNonNull(object);
        }
    }

    /**
     * Ensures the truth of an expression.
     */
    public static void checkArgument(boolean expression) {
        // Throws with no message; use checkArgumentWithMessage when the caller needs one.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression, with an error message.
     */
    public static void checkArgumentWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T requireNonNull(T reference) {
        // Returns the reference so the check can sit inline in an assignment or call.
        Objects.requireNonNull(reference);
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T requireNonNullWithMessage(T reference, String errorMessage) {
        Objects.requireNonNull(reference, errorMessage);
        return reference;
    }
}
