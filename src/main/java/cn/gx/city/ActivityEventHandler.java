package cn.gx.city;

/**
 * {@link MessageEventHandler} under another name.
 */
public interface ActivityEventHandler extends MessageEventHandler {
}
