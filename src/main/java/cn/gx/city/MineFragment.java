/*
 * Profile page. It wires click handlers in initViews, then observes the presenter's repository for
 * menu pages, menu items, avatar and activities, and renders each one as it arrives. A menu-page
 * change calls loadPersonalPage with the first page's id, and the resulting items go through
 * applyMenuItems, which filters them against the current userInfo. Every path that changes
 * userInfo calls refreshUserInfo afterwards. User info reloads on each resume and on the login
 * event, and the logout event clears it. A scanned QR code leads to a confirm dialog, whose
 * listener checks the code and then calls postPcLogin to report acceptance or refusal.
 */
package cn.gx.city;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.data.event.ExitLoginEvent;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.databinding.FifthBinding;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.main.activity.Capture2Activity;
import com.android.whedu.mvvm.page.setting.activity.SettingActivity;
import com.android.whedu.mvvm.page.video.AddSmallVideoActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.ActivityListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.android.whedu.net.resp.UserPageResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment<MinePresenter, FifthBinding> implements MineView {

    /**
     * Created in initViews. Until then, applyMenuItems returns early without rendering.
     */
    private MenuFunctionAdapter menuAdapter;
    private ActivityListAdapter activityAdapter;

    /**
     * Filled by onUserPagesLoaded and searched by findUrlByName to turn a fixed page title into
     * its web address.
     */
    private List<UserPageResp.DataBean> userPages; //用户功能页面
    /**
     * Non-null only after a successful user-info load. It is cleared on load failure and on
     * logout, and applyMenuItems reads it to decide whether to filter sections.
     */
    private UserInfoResp.DataBean userInfo;
    /**
     * The same list instance is handed to ActivityListAdapter, so showActivityList must change its
     * contents in place rather than assign a new list.
     */
    private final List<ActivityListResp.DataBean> activityList = new ArrayList<>();
    private boolean loading = false;

    /**
     * Linear scan that returns the url of the first page whose name equals s, or null when none
     * matches. It expects userPages to have been set by onUserPagesLoaded.
     */
    private String findUrlByName(String s) {
        String s2 = null;
        for (int i = 0; i < this.userPages.size(); i++) {
            if (this.userPages.get(i).getName().equals(s)) {
                s2 = this.userPages.get(i).getUrl();
                break;
            }
        }
        return s2;
    }

    /**
     * An empty list is ignored. Otherwise only the first page's id is used, for example pages [id
     * 7, id 9] loads personal page 7.
     */
    private void onMenuPagesChanged(List<MenuResp.DataBean.PagesBean> pages) {
        if (pages.size() == 0) return;
        int id = pages.get(0).getId();
        presenter.loadPersonalPage(id);
    }


    /**
     * Loads the avatar url into the 40dp avatar view, using the not-logged-in image as the
     * fallback resource.
     */
    private void showAvatar(String s) {
        ImageLoader.load(getContext(), binding.mineAvatar, s,
                DensityUtils.dp2px(40f), R.mipmap.mine_no_login);
    }

    /**
     * Exactly one of the empty-state layout and the list is visible. An empty list shows the empty
     * layout and hides the RecyclerView, and any other size does the reverse.
     */
    private void showActivityList(List<ActivityListResp.DataBean> dataBeans) {
        binding.mineNoActivityLayout.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
        binding.mineActivityRecyclerview.setVisibility(dataBeans.size() == 0 ? View.GONE : View.VISIBLE);

        // Clear then addAll keeps the instance the adapter holds, and notifyDataSetChanged makes
        // it redraw from the new contents.
        activityList.clear();
        activityList.addAll(dataBeans);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAfterBind() {

    }

    /**
     * pos is the adapter position delivered by the item click listener, so it indexes activityList
     * directly.
     */
    private void openActivity(int pos) {
        WebActivity.launchWithInfoId(getContext(),
                activityList.get(pos).getUrl(),
                true, true, activityList.get(pos).getTitle());
    }

    /**
     * Login gate shared by most handlers: when logged out it opens LoginActivity and stops.
     * Otherwise it flips the rlShow popup between visible and gone.
     */
    private void toggleMenu(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        if (binding.rlShow.getVisibility() == View.VISIBLE) {
            binding.rlShow.setVisibility(View.GONE);
        } else {
            binding.rlShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When camera permission is missing, this tap only requests it with request code 1 and does
     * not open the scanner. Once granted, the scanner is started through the host activity's
     * startActivityForResult, so the scan result is delivered to the activity, not to this
     * fragment.
     */
    private void scanQrCode(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(getActivity(), Capture2Activity.class);
            getActivity().startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);

        }
    }

    private void openFeedback(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        // The web url comes from the user pages by exact title, so the title passed here must
        // match the server's page name.
        WebActivity.launchWithInfoId(getContext(), findUrlByName("意见反馈"),
                false, true, "意见反馈");
    }

    /**
     * Copies the incoming items into a new list before filtering, and does nothing if the adapter
     * is not yet created. Sections are filtered only when userInfo is set. For each item named
     * "我的创作", the first "粉丝管理" section is removed when ronghehao_id is 0, and kept for any other
     * id.
     */
    private void applyMenuItems(List<MenuPageResp.DataBean.ObjectsBean> menuItemsBeans) {
        ArrayList<MenuPageResp.DataBean.ObjectsBean> objectsBeans = new ArrayList<>();
        for (int i = 0; i < menuItemsBeans.size(); i++) {
            objectsBeans.add(menuItemsBeans.get(i));
        }
        if (menuAdapter == null) return;
        //1. 是否登录
        //2. 是否已入驻
        if (userInfo != null) {
            for (int i = 0; i < objectsBeans.size(); i++) {
                if (objectsBeans.get(i).getName().equals("我的创作")) {
                    for (int j = 0; j < objectsBeans.get(i).getSection_list().size(); j++) {
                        if (objectsBeans.get(i).getSection_list().get(j).getTitle().equals("粉丝管理")
                                && userInfo.getRonghehao_id() == 0) {
                            // The break stops after one removal, so the index shift caused by
                            // remove cannot skip an element.
                            objectsBeans.get(i).getSection_list().remove(j);
                            break;
                        }
                    }
                }
            }
        }

        LogUtils2.log("个人中心tab功能>" + new Gson().toJson(objectsBeans));
        // setNewData followed by notifyDataSetChanged redraws the list from the filtered copy.
        menuAdapter.setNewData(objectsBeans);
        menuAdapter.notifyDataSetChanged();
    }

    private void openSurvey(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        WebActivity.launchWithInfoId(getContext(), findUrlByName("调查问卷"),
                false, true, "调查问卷");
    }

    private void openSettings(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra("is_cache_added", false);
        ActivityLauncher.start(intent);
    }

    /**
     * Unlike the other handlers, this one has no login gate. It opens the video editor with type
     * "shipin" and then closes the rlShow popup.
     */
    private void openShortVideo(View view) {
        Intent intent = new Intent();
        intent.putExtra("_type", "shipin");
        intent.setClass(getActivity(), AddSmallVideoActivity.class);
        getActivity().startActivity(intent);
        binding.rlShow.setVisibility(View.GONE);
    }

    /**
     * Same as openShortVideo, but passes type "toutiao".
     */
    private void openNewsVideo(View view) {

        Intent intent = new Intent();
        intent.putExtra("_type", "toutiao");
        intent.setClass(getActivity(), AddSmallVideoActivity.class);
        getActivity().startActivity(intent);
        binding.rlShow.setVisibility(View.GONE);
    }

    private void openHistory(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }

        WebActivity.launchWithInfoId(getContext(), findUrlByName("历史"),
                false, true, "历史");
    }

    private void openPointsMall(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        WebActivity.launchWithInfoId(getContext(), findUrlByName("积分商城"),
                false, true, "积分商城");
    }

    private void openCollect(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        WebActivity.launchWithInfoId(getContext(), findUrlByName("收藏"),
                false, true, "收藏");
    }

    private void openMessages(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }

        // Like the other title-based handlers, a missing title yields a null url passed to
        // launchWithInfoId.
        WebActivity.launchWithInfoId(getContext(), findUrlByName("消息"),
                false, true, "消息");
    }

    private void openIntegrationEntry(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        WebActivity.launchWithInfoId(getContext(), findUrlByName("融合号入驻"),
                false, true, "融合号入驻");
    }

    private void openFollow(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ActivityLauncher.start(intent);
            return;
        }
        WebActivity.launchWithInfoId(getContext(), findUrlByName("关注"),
                false, true, "关注");
    }

    /**
     * Resets the header to the logged-out state: placeholder avatar, default name, four counters
     * at "0", and the integration entry hidden. It also drops userInfo.
     */
    @Override
    public void clearUserInfo() {
        ImageLoader.loadResource(getContext(), binding.mineAvatar, R.mipmap.mine_no_login);
        presenter.repository.name.set("请登录/注册");
        binding.tvCollect.setText("0");
        binding.tvHistory.setText("0");
        binding.tvFolLow.setText("0");
        binding.tvNews.setText("0");
        userInfo = null;
        binding.rlSetted.setVisibility(View.GONE);
    }

    /**
     * Removing this fragment's observers first keeps a single applyMenuItems registration, even
     * though this runs on every login, logout and user-info result. Callers change userInfo before
     * calling it, so filtering uses the updated value.
     */
    private void refreshUserInfo() {
        presenter.repository.objects.removeObservers(this);
        presenter.repository.objects.observe(this, this::applyMenuItems);
    }

    @Override
    public void createPresenter() {
        // The presenter receives both the view and the binding, and attachView is called right
        // after construction.
        presenter = new MinePresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void onUserPagesLoaded(List<UserPageResp.DataBean> dataBeanList) {
        userPages = dataBeanList;
        LogUtils2.log("功能跳转>" + new Gson().toJson(userPages));
    }

    /**
     * Posts the scanned code and an is_success flag (1 confirmed, 0 refused or check failed) with
     * the bearer token, tagged with this fragment. A reply code of 0 toasts the server's message,
     * and any other code toasts a fixed success text. Unparseable JSON or a request error toasts a
     * login failure.
     */
    private void postPcLogin(int isSuccess, String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("is_success", isSuccess);
        PostRequest postRequest = HttpClient.post("https://sso.portal.example/api/auth/code-login")
                .tag(this);
        postRequest.params(params);
        postRequest.headers("Authorization", "Bearer " + LoginManager.getToken());
        postRequest.execute(new TextResponseCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils2.log("pc登录2>" + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.showShort(message);
                    } else {
                        ToastUtils.showShort("登录成功");
                    }
                } catch (JSONException e) {
                    ToastUtils.showShort("登录失败");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Applies the helper to the header layout before the lists are set up.
        ImageLoaderHelper.applyTo(getActivity(), binding.rl);
        binding.functionRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new MenuFunctionAdapter();
        binding.functionRecyclerview.setAdapter(menuAdapter);

        binding.mineActivityRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.mineActivityRecyclerview.addItemDecoration(new ItemDecorations.SpaceItemDecoration(0,
                12));

        activityAdapter = new ActivityListAdapter(getContext(), activityList);
        binding.mineActivityRecyclerview.setAdapter(activityAdapter);
        // The listener receives the clicked position and forwards it to openActivity.
        activityAdapter.setOnItemClickListener(integer -> {
            openActivity(integer);
        });

        binding.tvAdd.setOnClickListener(view -> this.toggleMenu(view));
        binding.llFashipin.setOnClickListener(view -> this.openShortVideo(view));
        binding.llFatoutiao.setOnClickListener(view -> this.openNewsVideo(view));

        binding.llHistories.setOnClickListener(view -> this.openHistory(view));
        binding.mineJifen.setOnClickListener(view -> this.openPointsMall(view));
        binding.llFavs.setOnClickListener(view -> this.openCollect(view));
        binding.llMsg.setOnClickListener(view -> this.openMessages(view));
        binding.rlSetted.setOnClickListener(view -> this.openIntegrationEntry(view));
        binding.llSubrip.setOnClickListener(view -> this.openFollow(view));
        binding.firstTopMsg.setOnClickListener(view -> this.scanQrCode(view));
        binding.llFeedBack.setOnClickListener(view -> openFeedback(view));
        binding.llQuestion.setOnClickListener(view -> openSurvey(view));
        binding.llSet.setOnClickListener(view -> openSettings(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifth;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Registration here is paired with unregistration in onDestroyView, so the event handlers
        // below only run while the view exists.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {

    }


    /**
     * The scanned result is stored in the listener as msg and becomes the code posted by both the
     * check request and postPcLogin.
     */
    public void showPcLoginDialog(String result) {
        LogUtils2.log("接收扫码结果>" + result);
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), R.style.SubmitDialog, "是否登录PC端?");
        dialog.show();
        dialog.setOnConfirmListener(new PcLoginConfirmListener(this, result));
    }

    @Override
    public void observeViewModel() {
        // Each repository value is bound to its own renderer. The menu-items binding goes through
        // refreshUserInfo so it can later be replaced without duplicates.
        presenter.repository.menus.observe(this, this::onMenuPagesChanged);
        refreshUserInfo();
        presenter.repository.avatar.observe(this, this::showAvatar);
        presenter.repository.activities.observe(this, this::showActivityList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getDefault().unregister(this);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        // After login, it reloads user info and the first page of activities, then re-applies the
        // menu filter.
        presenter.loadUserInfo();
        presenter.loadActivities(1);
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs only whether a token exists, masking its value, before reloading user info on every
        // resume.
        LogUtils2.log("token>" + (LoginManager.getToken() == null ? "null" : "***"));
        presenter.loadUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfoResp userInfoResp) {
        LogUtils2.log("用户信息>" + new Gson().toJson(userInfoResp.getData()));
        // userInfo is assigned before refreshUserInfo, so the menu is re-filtered against the new
        // ronghehao_id, and the four counters are shown as plain numbers.
        userInfo = userInfoResp.getData();
        binding.tvCollect.setText("" + userInfoResp.getData().getCollect());
        binding.tvHistory.setText("" + userInfoResp.getData().getHistory());
        binding.tvFolLow.setText("" + userInfoResp.getData().getFollow());
        binding.tvNews.setText("" + userInfoResp.getData().getNews());
        refreshUserInfo();
    }

    @Override
    public void onUserInfoFailed() {
        // With userInfo null, applyMenuItems shows every section unfiltered.
        userInfo = null;
        refreshUserInfo();
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitLoginEvent event) {
        // Clears the header, reloads the menu for the logged-out state, and re-registers the
        // menu-items observer.
        clearUserInfo();
        userInfo = null;
        presenter.loadMenu();
        refreshUserInfo();
    }

    /**
     * Static bridge that lets the dialog listener and IsCodeCallback reach the private instance
     * method for a given fragment.
     */
    public static void postPcLogin(MineFragment fragment, int isSuccess, String code) {
        fragment.postPcLogin(isSuccess, code);
    }
}
