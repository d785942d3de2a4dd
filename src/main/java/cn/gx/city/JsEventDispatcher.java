package cn.gx.city;

/**
 * Hands a page's request to the app as a {@link MessageEvent} on the {@link EventBus}: 2 share to a
 * WeChat chat, 3 to WeChat moments, 4 to a QQ chat, 5 to Weibo (data: the share JSON), 6 whether
 * the page takes the swipe gestures itself (data: boolean). Not on the RxBus, whose codes 2 to 7
 * mean other things.
 */
public class JsEventDispatcher {

    public static void dispatch(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent<>(code, data));
    }
}
