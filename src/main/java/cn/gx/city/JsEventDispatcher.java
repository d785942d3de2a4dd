package cn.gx.city;

/**
 * Hands a page's request to the app as a {@link MessageEvent} on the {@link EventBus}: 6 whether
 * the page takes the swipe gestures itself (data: boolean). Not on the RxBus, whose codes 2 to 7
 * mean other things.
 */
public class JsEventDispatcher {

    public static void dispatch(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent<>(code, data));
    }
}
