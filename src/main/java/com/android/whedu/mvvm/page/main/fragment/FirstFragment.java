/*
 * Hosts the home screen's tabbed pager. The presenter's menu LiveData feeds setupPages, which
 * builds one child fragment and one tab title per menu page and binds them to the ViewPager
 * through FragmentListAdapter. Page selection, RxBus messages and EventBus events come back into
 * this fragment, which tracks the current page index and title and posts StopLiveEvent(1) on the
 * 直播 tab and StopLiveEvent(0) elsewhere. onResume asks the presenter for user info, sign status
 * and ash settings, and the presenter answers through the HomeView callbacks. setupPages relies on
 * the adapter created in initData.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.ReportFragment;
import cn.gx.city.ScreenUtils;
import cn.gx.city.Nullable;
import cn.gx.city.EventBus;
import cn.gx.city.SubscribeFragment;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.ImageLoader;
import cn.gx.city.BaseFragment;
import cn.gx.city.HomeView;
import cn.gx.city.HomePresenter;
import cn.gx.city.WebFragment;
import cn.gx.city.StringHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import cn.gx.city.Subscribe;
import cn.gx.city.LogUtils2;
import cn.gx.city.MessageEvent;
import cn.gx.city.LoginManager;
import cn.gx.city.RxBus;
import cn.gx.city.SubscriptionManager;
import cn.gx.city.MessageEventHandler;
import cn.gx.city.ActivityLauncher;

import com.android.whedu.R;
import com.android.whedu.data.event.ChangeNewsBgEvent;
import com.android.whedu.data.event.HomePageChangeEvent;
import com.android.whedu.data.event.StopLiveEvent;
import com.android.whedu.data.event.ZhuanTiEvent;
import com.android.whedu.databinding.FirstBinding;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.main.activity.MyActivity;
import com.android.whedu.net.resp.HomeImgResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment<HomePresenter, FirstBinding> implements HomeView, MessageEventHandler {
    /**
     * Child fragments in tab order; the same list instance is handed to pagerAdapter, so clearing
     * and refilling it in setupPages changes what the adapter serves.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles parallel to fragments by index; the adapter's page titles and the page listener's tab
     * checks both read from it.
     */
    private List<String> tabTitles = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private Disposable subscription;
    /**
     * Page to select after a menu load or an RxBus jump; stays 0 until a code 2 or 21 message
     * finds a matching page.
     */
    private int currentPageIndex = 0;
    /**
     * Last segment passed to refreshHeaderStyle; onMessage(ChangeNewsBgEvent) reads it to pick the
     * same header background.
     */
    private int headerStyle = 0;
    private String currentTabTitle;
    public Handler handler = new Handler();
    private int itemCount = 0;
    /**
     * Lets ZhuanTiEvent be posted only on the first selection of the 专题 tab in this fragment's
     * lifetime.
     */
    private int zhuanTiShownCount = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Menu from the last non-empty setupPages call; onMessageEvent searches it by id to turn a
     * message into a tab index.
     */
    private List<MenuResp.DataBean.PagesBean> menuPages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageLoaderHelper.setup(getActivity(), binding.rl);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo();
        presenter.loadSignStatus();
        presenter.loadAshSetting();
        // Only when the last selected tab is 教育号 is a code 4 MessageEvent posted on RxBus; before
        // any page selection the title is null and nothing is posted.
        if (!TextUtils.isEmpty(currentTabTitle)) {
            if (currentTabTitle.equals("教育号")) {
                RxBus.getInstance().post(new MessageEvent<>(4));
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the same stop signal used when leaving the 直播 tab.
        EventBus.getDefault().post(new StopLiveEvent(0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // Receives every MessageEvent on RxBus; the disposable is kept in SubscriptionManager and
        // removed in onDestroy.
        subscription = RxBus.getInstance().toObservable(MessageEvent.class).subscribe(this::onMessageEvent);
        SubscriptionManager.add(subscription);
        // Pads the top bar by the status bar height and grows its height by the same amount, so
        // content sits below the status bar. Example: a 56px bar with a 24px status bar becomes
        // 80px tall with 24px top padding.
        binding.firstTopLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.firstTopLayout.getLayoutParams();
        layoutParams.height = layoutParams.height + ScreenUtils.getStatusBarHeight();
        binding.firstTopLayout.setLayoutParams(layoutParams);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
    }

    @Override
    public void createPresenter() {
        presenter = new HomePresenter(this, binding);
        presenter.attach(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        EventBus.getDefault().register(this);//注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomePageChangeEvent event) {
        // Events for page 1 are ignored; any other page makes the tab bar white and fades the
        // right mask from transparent white to white.
        if (event.getPage() == 1) {
            return;
        }
        binding.firstTabLayout.setBackgroundColor(Color.WHITE);
        GradientDrawable rightToLeftGradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#00ffffff"), Color.parseColor("#ffffffff")});
        binding.firstTabLayoutRightMask.setBackground(rightToLeftGradient);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChangeNewsBgEvent event) {
        // Only white, in 8-digit or 6-digit form, changes anything; other colors leave the header
        // untouched.
        if (event.getColor().equals("#ffffffff") || event.getColor().equals("#ffffff")) {
            binding.tvQiandao.setTextColor(Color.parseColor("#ffffff"));
            if (headerStyle == 2) {
                binding.firstTopLayout.setBackgroundResource(R.drawable.solid_b02930_bottom_20);
            } else {
                binding.firstTopLayout.setBackgroundResource(R.drawable.app_bg_home);
            }
        }
    }

    @Override
    public void initObserve() {
        presenter.model.menuLiveData.observe(this, menuResp -> setupPages(menuResp));
    }

    /**
     * 刷新数据
     */
    public void refreshCurrentFragment() {
        // Only the first tab is checked, whatever tab is selected; fragments must already be
        // filled by setupPages.
        if (fragments.get(0) instanceof SubscribeFragment) {
            ((SubscribeFragment)fragments.get(0)).reloadData();
        }
    }

    /**
     * 根据标题栏设置菜单
     */
    private void setupPages(List<MenuResp.DataBean.PagesBean> menuList) {
        LogUtils2.log("首页item数据>" + new Gson().toJson(menuList));
        // A null or empty menu keeps the existing tabs and menuPages.
        if (menuList == null || menuList.size() == 0) return;//检测是否有菜单数据
        fragments.clear();
        tabTitles.clear();
        menuPages = menuList;
        for (int x = 0; x < menuList.size(); x++) {
            LogUtils2.log("getTarget>" + new Gson().toJson(menuList.get(x)));
            // Checks run in order: id 10142, then the name 报料, then type url, else a NewsFragment.
            // A page named 报料 with type url therefore becomes a ReportFragment.
            if (menuList.get(x).getId() == 10142) {
                fragments.add(SubscribeFragment.newInstance());
            } else if (menuList.get(x).getName().equals("报料")){//--报料功能
                fragments.add(ReportFragment.newInstance());
            } else if (menuList.get(x).getType().equals("url")) {
                fragments.add(WebFragment.newInstance(menuList.get(x).getTarget()));
            } else {
                fragments.add(NewsFragment.newInstance(menuList.get(x).getId(), x, menuList.get(x).getName(),menuList.get(x).getTarget()));
            }
            tabTitles.add(menuList.get(x).getName());
        }
        //外界选中index的话，需要切一下
        binding.firstViewPager.setOffscreenPageLimit(menuList.size() - 1);
        binding.firstViewPager.setAdapter(pagerAdapter);
        // With POSITION_NONE and hashCode item ids, this makes the pager drop old pages and show
        // the newly built fragments after a reload.
        pagerAdapter.notifyDataSetChanged();
        binding.firstViewPager.setCurrentItem(currentPageIndex);
        // Called after the adapter is set so the tabs take their text from getPageTitle.
        binding.firstTabLayout.setupWithViewPager(binding.firstViewPager);
        EventBus.getDefault().post(new StopLiveEvent(0));//告诉直播停止
        // Removing the previous listener stops listeners piling up when the menu reloads.
        if (pageChangeListener != null) {
            binding.firstViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so onResume can check for the 教育号 tab.
                currentTabTitle = tabTitles.get(position);
                LogUtils2.log("tab切换标题>>" + tabTitles.get(position));
                if (!TextUtils.isEmpty(tabTitles.get(position))){
                    if (tabTitles.get(position).equals("专题")){
                        if (zhuanTiShownCount == 0){
                            zhuanTiShownCount++;
                            EventBus.getDefault().post(new ZhuanTiEvent());
                        }
                    }
                }
                if (tabTitles.get(position).equals("直播")) {
                    EventBus.getDefault().post(new StopLiveEvent(1));//开启直播
                } else {
                    EventBus.getDefault().post(new StopLiveEvent(0));//告诉直播停止
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.firstViewPager.addOnPageChangeListener(pageChangeListener);
        // Not logged in opens LoginActivity; logged in opens MyActivity.
        binding.ivMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginManager.isLogin()) {
                    ActivityLauncher.start(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Serves the shared fragments and tabTitles lists by position.
     */
    public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FragmentListAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by item id, so ids from the instance hash let
            // new instances at the same position replace old ones instead of being reused.
            return fragments.get(position).hashCode();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed so notifyDataSetChanged rebuilds all of them.
            return POSITION_NONE;
        }
    }

    @Override
    public void onMessageEvent(@Nullable MessageEvent messageEvent) {
        // Selects the page with id 10142; if none matches, the previous currentPageIndex is
        // reselected.
        if (messageEvent.getCode() == 2) {
            for (int x = 0; x < menuPages.size(); x++) {
                LogUtils2.log("getTarget>" + new Gson().toJson(menuPages.get(x)));
                if (menuPages.get(x).getId() == 10142) {
                    currentPageIndex = x;
                    break;
                }
            }
            binding.firstViewPager.setCurrentItem(currentPageIndex);
        } else if (messageEvent.getCode() == 21) {//--跳转到特殊的栏目
            for (int x = 0; x < menuPages.size(); x++) {
                LogUtils2.log("getTarget>" + new Gson().toJson(menuPages.get(x)));
                // Data must have the form id@value. Example: "123@abc" selects the page with id
                // 123, then posts code 211 carrying "abc".
                if (menuPages.get(x).getId() == Integer.parseInt(messageEvent.getData().toString().split("@")[0])) {
                    currentPageIndex = x;
                    break;
                }
            }
            binding.firstViewPager.setCurrentItem(currentPageIndex);
            RxBus.getInstance().post(new MessageEvent<>(211, messageEvent.getData().toString().split("@")[1]));
        }
    }

    /**
     * 处理显示为透明颜色
     */
    private int parseColorWithAlpha(String color) {
        // Forces alpha to zero: "#ff0000" becomes "#00ff0000", "#80ff0000" becomes "#00ff0000";
        // any other length returns 0.
        if (color.length() == 7) {
            StringBuilder builder = new StringBuilder(color);
            builder.insert(1, "00");
            return Color.parseColor(builder.toString());
        } else if (color.length() == 9) {
            StringBuilder builder = new StringBuilder(color);
            builder.replace(1, 3, "00");
            return Color.parseColor(builder.toString());
        }
        return 0;
    }

    public void postMessageEvent(MessageEvent messageEvent) {
        // Lets outside callers run an event through the same handling as RxBus messages.
        onMessageEvent(messageEvent);
    }

    //刷新头部换肤
    @Override
    public void refreshHeaderStyle(int segment) {
        StringHelper.printLog("当前样式>", segment);
        // Stored for later ChangeNewsBgEvent handling. Both branches set the same indicator color
        // and differ only in background.
        headerStyle = segment;
        if (segment == 2) {
            binding.firstTopLayout.setBackgroundResource(R.drawable.solid_b02930_bottom_20);
            binding.firstTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        } else {
            binding.firstTopLayout.setBackgroundResource(R.drawable.app_bg_home);
            binding.firstTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        }

    }

    @Override
    public void onHomeImg(HomeImgResp homeImgResp) {
        LogUtils2.log("homeImg>" + new Gson().toJson(homeImgResp));
    }

    @Override
    public void onUserInfo(UserInfoResp userInfoResp) {
        LogUtils2.log("获取用户信息>" + new Gson().toJson(userInfoResp));
        ImageLoader.loadAvatar(getContext(), binding.ivMy, userInfoResp.getData().getAvatar());
    }

    @Override
    public void onSignStatus(SingStatusResp userInfoResp) {
        // Check value 1 hides the sign indicator; any other value shows it.
        if (userInfoResp.getData().getCheck() == 1) {
            binding.ivSignStatus.setVisibility(View.GONE);
        } else {
            binding.ivSignStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDefaultAvatar() {
        // Used instead of onUserInfo when the presenter has no avatar to show.
        ImageLoader.loadImage(getContext(), binding.ivMy, R.mipmap.home_my);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription registered in initData.
        SubscriptionManager.remove(subscription);
    }
}
