/*
 * Builds the two menu requests as Observables from ApiClient.get: the menu list with no
 * parameters, and one page of a menu with its id sent as page_id; the caller subscribes.
 */
package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The menus and the pages they lead to.
 */
public class MenuService {

    public Observable<MenuResp> getMenu() {
        return ApiClient.get(ApiClient.MENU, null, MenuResp.class);
    }

    public Observable<MenuPageResp> getMenuPage(int pageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", pageId);
        return ApiClient.get(ApiClient.MENU_PAGE, params, MenuPageResp.class);
    }
}
