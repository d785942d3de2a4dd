package cn.gx.city;

/**
 * Both buses under one name: getDefault() gives the {@link EventBus} (register/unregister of
 * annotated methods), getInstance() the {@link RxBus} (post of coded MessageEvents).
 */
public class EventDispatcher extends EventBus {

    private EventDispatcher() {
        super(null);
    }

    public static RxBus getInstance() {
        return RxBus.getInstance();
    }
}
