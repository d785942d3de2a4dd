package cn.gx.city;

/**
 * The live tab as its view model sees it: it takes the app's RxBus messages.
 */
public interface ThirdView extends UserInfoView {

    void onEvent(MessageEvent messageEvent);
}
