package cn.gx.city;

/**
 * {@link Gson} under its obfuscated name.
 */
public class l14 extends Gson {
}
