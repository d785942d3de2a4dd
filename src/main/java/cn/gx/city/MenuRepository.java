/*
 * Fetches the menu and a single menu page through MenuService and hands each outcome to a caller's
 * ResponseCallback. The caller's ObservableTransformer is composed in before subscribing, so any
 * operators it adds apply to that request. ApiObserver splits the result into onFailure, with a
 * code and message, or onSuccess, with the response, and each is passed on unchanged.
 */
package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableTransformer;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class MenuRepository {

    public MutableLiveData<List<MenuResp.DataBean.PagesBean>> menuLiveData = new MutableLiveData<>();

    /**
     * Each call builds a new MenuService and subscribes at once, so nothing is requested until
     * this method runs.
     */
    public void loadMenu(ObservableTransformer<MenuResp, MenuResp> transformer, ResponseCallback<MenuResp> callback) {
        new MenuService().getMenu().compose(transformer).subscribe(new ApiObserver<MenuResp>() {

            @Override
            public void onFailure(int code, @NonNull String message) {
                callback.onFailure(code, message);
            }

            @Override
            public void onSuccess(@NonNull MenuResp menuResp) {
                callback.onSuccess(menuResp);
            }
        });
    }

    /**
     * Same flow as loadMenu, with page passed through unchanged to getMenuPage.
     */
    public void loadMenuPage(int page, ObservableTransformer<MenuPageResp, MenuPageResp> transformer, ResponseCallback<MenuPageResp> callback) {
        new MenuService().getMenuPage(page).compose(transformer).subscribe(new ApiObserver<MenuPageResp>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                callback.onFailure(code, message);
            }

            @Override
            public void onSuccess(@NonNull MenuPageResp menuPageResp) {
                callback.onSuccess(menuPageResp);
            }
        });
    }
}
