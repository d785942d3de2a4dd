package cn.gx.city;

/**
 * The main screen as its presenter sees it, besides the splash: it takes the messages of the app's
 * RxBus.
 */
public interface MainView extends BaseView {

    void onMessageEvent(MessageEvent event);
}
