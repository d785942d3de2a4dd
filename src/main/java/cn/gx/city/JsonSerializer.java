package cn.gx.city;

/**
 * {@link Gson} under another name.
 */
public class JsonSerializer extends Gson {
}
