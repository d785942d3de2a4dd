package cn.gx.city;

/**
 * {@link JsonUtils} under another name.
 */
public class JsonUtils2 extends JsonUtils {
}
