package cn.gx.city;

/**
 * The event bus under another name: getDefault() gives the one {@link EventBus}.
 */
public class EventHub extends EventBus {

    private EventHub() {
        super(null);
    }
}
