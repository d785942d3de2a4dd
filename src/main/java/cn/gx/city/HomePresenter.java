/*
 * Drives a home screen fragment. It requests the menu, home images, sign status, a global setting
 * and user info through apiClient, then hands each result to the attached view, except the menu,
 * which goes to model.menuLiveData. Each request is bound to the fragment until its view is
 * destroyed, and each callback checks view for null before using it. The menu is cached as JSON in
 * the default prefs, and user info is cached in the "user_info" prefs. Clicks open web pages, or
 * the login screen when the user is not logged in.
 */
package cn.gx.city;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.AshSettingResp;
import com.android.whedu.net.resp.HomeImgResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.google.gson.Gson;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class HomePresenter extends BasePresenter2<HomeView> {

    /**
     * Issues every network request of this presenter; each call passes it a lifecycle binding and
     * a callback.
     */
    public final ApiClient apiClient = new ApiClient();
    /**
     * Its menuLiveData is the only place menu pages are written, so the menu never reaches view
     * directly and only observers of that LiveData see it.
     */
    public final MenuRepository model = new MenuRepository();

    public HomePresenter(HostFragment fragment, ViewDataBinding viewDataBinding) {
        super(fragment, viewDataBinding);
    }

    /**
     * A non-empty "menu_data" entry in the default prefs wins, and the network is only asked when
     * it is empty; a fetched menu with entries is kept there. On failure nothing is shown.
     */
    private void loadMenu() {
        String menuData = PrefsStore.getDefault().getString("menu_data", "");
        if (TextUtils.isEmpty(menuData)) {
            // bindUntilEvent(DESTROY_VIEW) disposes the request when the fragment's view is
            // destroyed, so a reply arriving later does not reach the callback.
            apiClient.requestMenu(
                    fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                    new ResponseCallback<MenuResp>() {
                        @Override
                        public void onSuccess(MenuResp menuResp) {
                            // An empty menu is not cached, so the next loadMenu asks the network
                            // again instead of reading a menu that showMenu would ignore.
                            if (!menuResp.getData().isEmpty()) {
                                PrefsStore.getDefault().putString("menu_data", JsonUtils.toJson(menuResp));
                            }
                            showMenu(menuResp);
                        }

                        @Override
                        public void onFailure(int code, String desc) {
                        }
                    });
        } else {
            // The cached string was written by JsonUtils.toJson from a MenuResp, so it is read
            // back into the same type.
            MenuResp menuResp = JsonUtils.fromJson(menuData, MenuResp.class);
            showMenu(menuResp);
        }
    }

    /**
     * Does nothing when data holds no entry, since only the first entry's pages are passed on. It
     * writes to model.menuLiveData, not the view, so no null check on view here.
     */
    private void showMenu(MenuResp menuResp) {
        if (menuResp.getData().isEmpty()) {
            return;
        }
        // Example: if data holds two entries, only the pages of entry 0 are published and entry 1
        // is dropped.
        model.menuLiveData.setValue(menuResp.getData().get(0).getPages());
    }

    @Override
    public void loadData() {
        // loadMenu may finish at once from the cache without any request, while the home images
        // always come from the network, so the two results can arrive in either order.
        loadMenu();
        loadHomeImages();
    }

    /**
     * The result goes straight to view.onHomeImg and nothing is cached, so each call makes a fresh
     * request.
     */
    public void loadHomeImages() {
        apiClient.requestHomeImages(
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeImgResp>() {
                    @Override
                    public void onSuccess(HomeImgResp menuResp) {
                        if (view != null) {      //可能退出？
                            view.onHomeImg(menuResp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                    }
                });
    }

    public void loadSignStatus() {
        apiClient.requestSignStatus(
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<SingStatusResp>() {
                    @Override
                    public void onSuccess(SingStatusResp baseResp) {
                        if (view != null) {
                            view.onSignStatus(baseResp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                    }
                });
    }

    public void loadAshSetting() {
        apiClient.requestAshSetting(
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<AshSettingResp>() {
                    @Override
                    public void onSuccess(AshSettingResp resp) {
                        // The whole data object is serialized with Gson only for this log line;
                        // the view receives just its ash setting.
                        LogUtils2.log("全局控制变量>" + new Gson().toJson(resp.getData()));
                        if (view != null) {
                            view.refreshHeaderStyle(resp.getData().getAshSetting());
                        }
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                    }
                });
    }

    public void loadUserInfo() {
        apiClient.requestUserInfo(
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),new ResponseCallback<UserInfoResp>() {
                    @Override
                    public void onFailure(int code, String desc) {
                        // This is the only failure callback in this presenter that updates the
                        // view; the others do nothing.
                        LogUtils2.log("获取用户信息失败>" + code + "   " + desc);
                        if (view != null) {
                            view.showDefaultAvatar();
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoResp userInfoResp) {
                        // This is written before the view check, so the user info is stored even
                        // when the view is gone. The key is "login_username", but the value is the
                        // whole response as JSON.
                        PrefsStore.withName("user_info").putString("login_username", JsonUtils.toJson(userInfoResp));
                        if (view != null) {
                            view.onUserInfo(userInfoResp);
                        }
                    }
                }
        );
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.first_top_search) {
            WebActivity.launchComplete(fragment.getContext(), "https://h5.app.example/#/pages/search/search", false, true);
        } else if (id == R.id.first_top_paper) {
            // The sign-in page needs a login. Without one, the login screen opens and this method
            // returns, so it does not open the sign-in page after login.
            if (!LoginManager.isLoggedIn()) {
                ActivityLauncher.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                return;
            }
            WebActivity.launchComplete(fragment.getContext(), "https://mall.app.example/h5/otherpages/member/signin/signin", true, true);
        }
    }

    public void onAddressChanged(String str) {
        StringHelper.printLog("地址切换>", str);
        // loadMenu prefers a non-empty cached menu, so once a menu is stored, an address change
        // re-reads that cache rather than fetching again.
        loadMenu();

    }
}
