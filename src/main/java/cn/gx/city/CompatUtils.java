package cn.gx.city;

@GwtCompatible(emulated = true)
public class CompatUtils {
    /**
     * Private, so the class cannot be instantiated. It has no members.
     */
    private CompatUtils() {
    }
}
