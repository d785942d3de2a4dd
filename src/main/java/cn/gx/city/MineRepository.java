/*
 * Request helpers and result holders for the mine screen. Each fetch method sends one request,
 * composes the caller's transformer and then subscribes the caller's callback; fetchUserInfo hands
 * both to ApiClient.requestUserInfo instead. None of the fetch methods writes the fields, so
 * callers store what arrives in the LiveData and ObservableField holders.
 */
package cn.gx.city;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.ActivityListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.android.whedu.net.resp.UserPageResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Data of the mine screen: the requests it makes and what they loaded (the "user" menu's pages,
 * the sections of a personal page, the avatar, the name shown, the activities).
 */
public class MineRepository {

    /**
     * Filled by callers, never by the fetch methods below; final, so observers keep the same
     * holder for the repository's life.
     */
    public final MutableLiveData<List<MenuResp.DataBean.PagesBean>> menus = new MutableLiveData<>();
    public final MutableLiveData<List<MenuPageResp.DataBean.ObjectsBean>> objects = new MutableLiveData<>();
    public final MutableLiveData<String> avatar = new MutableLiveData<>();
    /**
     * An ObservableField rather than LiveData, so a data-bound layout can read it without a
     * lifecycle owner.
     */
    public final ObservableField<String> name = new ObservableField<>();
    public final MutableLiveData<List<ActivityListResp.DataBean>> activities = new MutableLiveData<>();

    public void fetchMenu(ObservableTransformer<MenuResp, MenuResp> transformer, ResponseCallback<MenuResp> callback) {
        ApiClient.get(ApiClient.MENU, null, MenuResp.class).compose(transformer).subscribe(callback);
    }

    public void fetchPersonalPage(int pageId, ObservableTransformer<MenuPageResp, MenuPageResp> transformer,
                                  ResponseCallback<MenuPageResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same request as MenuService.getMenuPage: the page id goes as page_id.
        params.put("page_id", pageId);
        ApiClient.get(ApiClient.MENU_PAGE, params, MenuPageResp.class).compose(transformer).subscribe(callback);
    }

    public void fetchUserPage(ObservableTransformer<UserPageResp, UserPageResp> transformer, ResponseCallback<UserPageResp> callback) {
        ApiClient.get(ApiClient.USER_PAGE, null, UserPageResp.class).compose(transformer).subscribe(callback);
    }

    public void fetchActivities(int page, ObservableTransformer<ActivityListResp, ActivityListResp> transformer,
                                ResponseCallback<ActivityListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // The page number is sent as given, with no check here.
        params.put("page", page);
        ApiClient.get(ApiClient.ACTIVITIES, params, ActivityListResp.class).compose(transformer).subscribe(callback);
    }

    public void fetchUserInfo(ObservableTransformer<UserInfoResp, UserInfoResp> transformer, ResponseCallback<UserInfoResp> callback) {
        // A new ApiClient is made on each call, while the other methods use its static get.
        new ApiClient().requestUserInfo(transformer, callback);
    }
}
