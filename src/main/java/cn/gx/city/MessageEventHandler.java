package cn.gx.city;

/**
 * Receives the {@link MessageEvent}s its owner takes from the {@link RxBus}.
 */
public interface MessageEventHandler {
    void onMessageEvent(MessageEvent event);
}
