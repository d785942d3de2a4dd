package cn.gx.city;

/**
 * {@link MessageEventHandler} under another name.
 */
public interface MessageHandler extends MessageEventHandler {
}
