/*
 * Presenter for the personal "mine" screen. It issues requests through MineRepository, each bound
 * to the activity's lifetime, and writes the results into the repository's observable fields
 * (avatar, name, menus, objects, activities) or passes them to the attached view. User info is
 * also cached as JSON in preferences. Clicks on the profile entries open web pages, and a user who
 * is not logged in is sent to the login screen first. The load methods are independent, and none
 * needs another to have run.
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
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class MinePresenter2 extends BasePresenter<MineView> {

    /**
     * The repository both performs every fetch and holds the observable fields that the success
     * callbacks write into.
     */
    public final MineRepository model;
    public RxAppCompatActivity activity;

    public MinePresenter2(RxAppCompatActivity activity, ViewDataBinding viewDataBinding) {
        super(activity, viewDataBinding);
        this.activity = activity;
        model = new MineRepository();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // bindUntilEvent(DESTROY) ends the request stream once the activity is destroyed, so the
        // callbacks stop firing after the screen is gone.
        model.fetchUserInfo(activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp userInfoResp) {
                // The whole response is serialized and stored before the avatar and name fields
                // change.
                PreferenceManager.store("user_info").put("login_username", JsonUtils.toJson(userInfoResp));

                MinePresenter2.this.model.avatar.setValue(userInfoResp.getData().getAvatar());
                MinePresenter2.this.model.name.set(userInfoResp.getData().getNickname());
                // The view may not be attached, so each view callback in this class is guarded by
                // a null check.
                if (MinePresenter2.this.view != null) {
                    MinePresenter2.this.view.onUserInfoLoaded(userInfoResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils2.log("获取用户信息失败>" + code + "   " + msg);
                if (MinePresenter2.this.view != null) {
                    MinePresenter2.this.view.onUserInfoFailed();
                }
            }
        });
    }

    /**
     * 加载菜单
     */
    public void loadMenu() {
        model.fetchMenu(activity.bindUntilEvent(ActivityEvent.DESTROY),new ResponseCallback<MenuResp>() {
            @Override
            public void onSuccess(MenuResp menuResp) {
                showUserMenu(menuResp);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void showUserMenu(MenuResp userResp) {
        LogUtils2.log("menuResp>>"+new JsonConverter().toJson(userResp.getData()));
        // This keeps the pages of the first entry whose key is "user" and ignores any later
        // duplicates. If no entry matches, menus is left unchanged. For example, with keys [null,
        // "home", "user"], index 0 is skipped, index 1 does not match, and index 2 is stored.
        if(userResp.getData().size()>0){
            for(int i=0;i<userResp.getData().size();i++){
                // TextUtils.isEmpty is true for null, so equals is never called on a null key.
                if(!TextUtils.isEmpty(userResp.getData().get(i).getKey())){
                    if(userResp.getData().get(i).getKey().equals("user")){
                        model.menus.setValue(userResp.getData().get(i).getPages());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 加载pages
     */
    public void loadUserPage() {
        model.fetchUserPage(activity.bindUntilEvent(ActivityEvent.DESTROY),new ResponseCallback<UserPageResp>() {
            @Override
            public void onSuccess(UserPageResp menuPageResp) {
                if (MinePresenter2.this.view != null) {
                    MinePresenter2.this.view.onUserPagesLoaded(menuPageResp.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 加载pages
     */
    public void loadMenuPage(int pageId) {
        StringHelper.printLog("个人》",pageId);
        model.fetchPersonalPage(pageId, activity.bindUntilEvent(ActivityEvent.DESTROY),new ResponseCallback<MenuPageResp>() {
            @Override
            public void onSuccess(MenuPageResp menuPageResp) {
                // The new list replaces the previous objects outright rather than being merged
                // with them.
                MinePresenter2.this.model.objects.setValue(menuPageResp.getData().getObjects());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 点击事件
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The avatar and nickname cases fall through to one branch. That branch and the
            // personal-centre case apply the same login check to the same page.
            case R.id.mine_avatar://头像
            case R.id.mine_name://昵称

                if (LoginManager.isLoggedIn()) {
                    WebActivity.launchComplete(activity, "https://h5.app.example/#/pages/user/profile", false, true);
                } else {
                    ActivityLauncher.launch(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.mine_personal_center://个人中心
                if (LoginManager.isLoggedIn()) {
                    WebActivity.launchComplete(activity, "https://h5.app.example/#/pages/user/profile", false, true);
                } else {
                    ActivityLauncher.launch(new Intent(activity, LoginActivity.class));
                }
                break;
            // Both activity entries open the activity list without checking whether the user is
            // logged in.
            case R.id.mine_activity_more://代办活动
            case R.id.mine_no_activity_more://代办活动
                   WebActivity.launchComplete(activity,"https://h5.app.example/activities",false,true);
                break;
        }
    }

    public void loadActivities(int currentPage){
        // The page number is passed through unchanged. Each result replaces the activities value
        // rather than being appended to it, so observers see only the latest page.
        model.fetchActivities(currentPage,activity.bindUntilEvent(ActivityEvent.DESTROY),new ResponseCallback<ActivityListResp>() {
            @Override
            public void onSuccess(ActivityListResp activityListResp) {
                MinePresenter2.this.model.activities.setValue(activityListResp.getData());

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Nothing is freed here, because every request already ends through its DESTROY binding.
     */
    @Override
    public void release() {

    }

    public void openSection(Context context, MenuPageResp.DataBean.ObjectsBean.SectionListBean bean) {
        // 相对地址补全为完整链接
        String url;
        // A target that starts with "http" (which also matches "https") is used as given. Any
        // other target is appended to the fixed portal base, so "news/1" becomes that base
        // followed by "news/1".
        if(bean.getApp_target_url().startsWith("http")){
            url=bean.getApp_target_url();
        }else {
            url="https://web.portal.example/"+bean.getApp_target_url();
        }
        WebActivity.launchComplete(context,url,false,true);
    }
}
