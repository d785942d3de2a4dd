/*
 * Drives the personal-center screen: loadData starts the menu, activity and user-page requests
 * through MineRepository, and each request is tied to the fragment view's lifecycle via
 * bindUntilEvent. Successful results are written into the repository's holders or passed to the
 * MineView when one is attached, and most failure callbacks do nothing. User info is fetched only
 * through loadUserInfo, which also caches the response in preferences. Clicks open the login
 * screen or web pages, depending on LoginManager's login state.
 */
package cn.gx.city;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.ActivityListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.android.whedu.net.resp.UserPageResp;
import com.google.gson.Gson;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class MinePresenter extends BasePresenter2<MineView> {

    /**
     * Owns the fetch calls and the value holders that the success callbacks below overwrite.
     */
    public final MineRepository repository = new MineRepository();

    public MinePresenter(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
    }


    /**
     * Static entry used by loadMenu's success callback; it only forwards to applyMenu.
     */
    public static void handleMenuResult(MinePresenter minePresenter, MenuResp menuResp) {

        minePresenter.applyMenu(menuResp);
    }

    private void applyMenu(MenuResp menuResp) {
        LogUtils2.log("menuResp>>" + new Gson().toJson(menuResp.getData()));
        ///菜单设置
        if (menuResp.getData().size() > 0){
            // Use the pages of the first group keyed "user"
            for (int i = 0; i < menuResp.getData().size(); i++){
                // The emptiness check keeps a null key away from equals. Groups are scanned in
                // order and the first one keyed user wins; if none matches, menus keeps its
                // earlier value.
                if (!TextUtils.isEmpty(menuResp.getData().get(i).getKey())
                        && menuResp.getData().get(i).getKey().equals("user")){
                    repository.menus.setValue(menuResp.getData().get(i).getPages());
                    break;
                }
            }
        }
    }

    /**
     * These five accessors all return the same view field, so a null check through one accessor
     * and a cast through another refer to the same object. The field can be null when no view is
     * attached.
     */
    public static BaseView getPageView(MinePresenter minePresenter) {
        return minePresenter.view;
    }

    public static BaseView getInfoView(MinePresenter myFragmentPresenter) {
        return myFragmentPresenter.view;
    }

    public static BaseView getUserView(MinePresenter myFragmentPresenter) {
        return myFragmentPresenter.view;
    }

    public static BaseView getErrorView(MinePresenter minePresenter) {
        return minePresenter.view;
    }

    public static BaseView getFailureView(MinePresenter minePresenter){
        return minePresenter.view;
    }

    @Override
    public void loadData() {
        loadMenu();
        // Only shows the logged-out state here. User info is not requested by loadData.
        if (!LoginManager.isLoggedIn()&&view!=null){
            view.clearUserInfo();
        }
        ///请求活动数据
        loadActivities(1);
        ///用户个人中心功能页面
        loadUserPage();
    }

    /**
     * Each success replaces the held activity list with that page's data, so pages are not
     * accumulated here; loadData always asks for page 1.
     */
    public void loadActivities(int page) {
        // Binding until DESTROY_VIEW ends the request's stream when the fragment's view is
        // destroyed, so callbacks do not reach a dead view.
        repository.fetchActivities(page,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<ActivityListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(ActivityListResp activityListResp) {
                        repository.activities.setValue(activityListResp.getData());
                    }
                });


    }
    public void loadMenu() {
        repository.fetchMenu(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<MenuResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(MenuResp menuResp) {
                        handleMenuResult(MinePresenter.this,menuResp);
                    }
                });
    }

    /**
     * Stores the objects of the given menu page in the repository; a failure leaves the previous
     * objects in place.
     */
    public void loadPersonalPage(int pageId) {
        StringHelper.printLog("个人》", pageId);
        repository.fetchPersonalPage(pageId,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<MenuPageResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(MenuPageResp menuPageResp) {
                        repository.objects.setValue(menuPageResp.getData().getObjects());
                    }
                });
    }

    public void loadUserPage() {
        repository.fetchUserPage( fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),new ResponseCallback<UserPageResp>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(UserPageResp menuPageResp) {
                // The view is checked first because the response can arrive while no view is
                // attached.
                if (getPageView(MinePresenter.this) != null) {
                    ((MineView)getPageView(MinePresenter.this)).onUserPagesLoaded(menuPageResp.getData());
                }
            }
        });
    }


    public void loadUserInfo() {
        repository.fetchUserInfo(
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<UserInfoResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils2.log("获取用户信息失败>" + code + "   " + msg);
                        // A failure is logged and then reported to the view only if one is
                        // attached; nothing in the repository changes.
                        if (getErrorView(MinePresenter.this) != null) {
                            ((MineView) getFailureView(MinePresenter.this)).onUserInfoFailed();
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoResp userInfoResp) {
                        // The response is saved as JSON in the user_info preferences under
                        // login_username before the avatar and name are updated and the view is
                        // notified.
                        PreferenceManager.open("user_info")
                                .put("login_username", JsonUtils.toJson(userInfoResp));
                        repository.avatar.setValue(userInfoResp.getData().getAvatar());
                        repository.name.set(userInfoResp.getData().getNickname());
                        if (getInfoView(MinePresenter.this) != null) {
                            ((MineView) getUserView(MinePresenter.this)).onUserInfoLoaded(userInfoResp);
                        }
                    }
                });
    }

    /**
     * Avatar, name and info taps, and the personal-center tap, all need a login. When logged out
     * they open LoginActivity; when logged in they open the same profile page, the first group
     * through launchWithInfoId with a title. The more-activities buttons open the activity list
     * with no login check, and other ids are ignored.
     */
    public void handleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.mine_avatar || viewId == R.id.mine_name || viewId == R.id.mine_info) {
            if (!LoginManager.isLoggedIn()) {
                ActivityLauncher.launch(new Intent(fragment.getContext(), LoginActivity.class));
            } else {
                WebActivity.launchWithInfoId(fragment.getContext(), "https://portal.example/#/pages/user/profile", false, true
                        ,"个人主页");
            }
        } else if (viewId == R.id.mine_personal_center) {
            if (!LoginManager.isLoggedIn()) {
                ActivityLauncher.launch(new Intent(fragment.getContext(), LoginActivity.class));
            } else {
                WebActivity.launchComplete(fragment.getContext(), "https://portal.example/#/pages/user/profile", false, true);
            }
        } else if (viewId == R.id.mine_activity_more || viewId == R.id.mine_no_activity_more) {
            WebActivity.launchComplete(fragment.getContext(), "https://portal.example/activities", false, true);
        }
    }

    public void openSection(Context context, MenuPageResp.DataBean.ObjectsBean.SectionListBean section) {
        // Target URLs starting with http, which also covers https, are used as given. Anything
        // else is appended to the content base address, so news/1 becomes that base plus news/1.
        WebActivity.launchComplete(context, section.getApp_target_url().startsWith("http") ?
                        section.getApp_target_url() :
                        ("https://content.example/" + section.getApp_target_url()),
                false,true);
    }
}
