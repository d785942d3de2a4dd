package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;

import java.util.List;

/**
 * Forwards menu requests to callbacks. menuLiveData is never written in this class.
 */
public class MenuRepository {

    public ob0<List<MenuResp.DataBean.PagesBean>> menuLiveData = new ob0<>();

    public void loadMenu(bf5<MenuResp> transformer, ResponseCallback<MenuResp> callback) {
        // A new MenuService is made per call, and the transformer is applied before subscribing.
        new MenuService().getMenu().A0(transformer).a(new ApiObserver<MenuResp>() {

            @Override
            public void onFailure(int code, @e1 String message) {
                callback.onFailure(code, message);
            }

            @Override
            public void onSuccess(@e1 MenuResp menuResp) {
                callback.onSuccess(menuResp);
            }
        });
    }

    public void loadMenuPage(int page, bf5<MenuPageResp> transformer, ResponseCallback<MenuPageResp> callback) {
        new MenuService().getMenuPage(page).A0(transformer).a(new ApiObserver<MenuPageResp>() {
            @Override
            public void onFailure(int code, @e1 String message) {
                callback.onFailure(code, message);
            }

            @Override
            public void onSuccess(@e1 MenuPageResp menuPageResp) {
                callback.onSuccess(menuPageResp);
            }
        });
    }
}
