package cn.gx.city;

/**
 * {@link ResourcesCompat} under its obfuscated name.
 */
public class wu extends ResourcesCompat {
}
