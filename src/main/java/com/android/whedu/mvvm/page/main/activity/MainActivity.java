/*
 * Runs the app's main screen: a five-tab bottom bar, a popup list of trends entries, splash views
 * driven by the presenter, and uploads of media picked from other screens. The five tab fragments
 * are created once in initTabs. switchTab swaps them with hide/show transactions and then tells
 * the rest of the app through EventBus, posting StopLiveEvent, SmallVideoPlayEvent and
 * StopHuDongEvent. currentTabIndex and homeStyle are the shared state: the first picks which
 * fragment to hide on the next switch, and the second picks which of two colour schemes
 * updateTabStyle paints. The RxBus subscription and the EventBus registration made in initView are
 * both released in onDestroy.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.ActivityLauncher;
import cn.gx.city.BaseQuickAdapter;
import cn.gx.city.CloseClickListener;
import io.reactivex.rxjava3.disposables.Disposable;
import cn.gx.city.EventBus;
import cn.gx.city.ImageLoader;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.LogUtils;
import cn.gx.city.LogUtils2;
import cn.gx.city.LoginManager;
import cn.gx.city.MainView;
import cn.gx.city.MessageEvent;
import cn.gx.city.MineFragment;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.PushNavigator;
import cn.gx.city.ReportFragment;
import cn.gx.city.ResourceHelper;
import cn.gx.city.ResultCallback;
import cn.gx.city.RxBus;
import cn.gx.city.RxUtils;
import cn.gx.city.SpHelper;
import cn.gx.city.SplashPresenter;
import cn.gx.city.SplashView;
import cn.gx.city.StringHelper;
import cn.gx.city.Subscribe;
import cn.gx.city.TrendsAdapter;
import cn.gx.city.TrendsApi;
import cn.gx.city.UploadManager;
import cn.gx.city.UserInfoApi;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;
import com.android.whedu.R;
import com.android.whedu.data.event.LiveingEvent;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.data.event.SmallVideoPlayEvent;
import com.android.whedu.data.event.StopHuDongEvent;
import com.android.whedu.data.event.StopLiveEvent;
import com.android.whedu.databinding.MainBinding;
import com.android.whedu.jpush.data.JPushBean;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.mvvm.dialog.LoadingDialog;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.main.fragment.FirstFragment;
import com.android.whedu.mvvm.page.main.fragment.ForthFragment;
import com.android.whedu.mvvm.page.main.fragment.Second2Fragment;
import com.android.whedu.mvvm.page.main.fragment.SecondFragment;
import com.android.whedu.mvvm.page.main.fragment.ThirdFragment;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MultiUploadResp;
import com.android.whedu.net.resp.TrendsPageResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for SplashPresenter through the SplashView and MainView callbacks (skip,
 * setAshSetting, onMessageEvent), and binds its layout through MainBinding.
 */
public class MainActivity
    extends BaseMVVMActivity<SplashPresenter, MainBinding> implements SplashView,MainView {

    /**
     * Held statically so a push payload stored before this activity handles its intent can still
     * be read; openPendingPushMessage consumes it once and sets it back to null.
     */
    public static JPushBean pendingJPushBean;

    /**
     * Kept in a field so onDestroy can dispose this exact subscription after it has also been
     * handed to RxUtils.
     */
    private Disposable busSubscription;
    // 首页样式，为 2 时底部栏使用红色样式
    private int homeStyle = 0;

    /**
     * Position in this list is the tab index used everywhere else: 0 FirstFragment, 1
     * Second2Fragment, 2 ThirdFragment, 3 ForthFragment, 4 MineFragment; onActivityResult reads
     * indexes 0 and 4 directly.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 to match initTabs, which adds and shows only fragment 0; switchTab hides the
     * fragment at this index before showing the new one.
     */
    private int currentTabIndex = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initPresenter() {
        // The presenter gets the binding as well as the activity, and attach registers this
        // activity as its view before initData observes presenter.state.
        presenter = new SplashPresenter(this, binding);
        presenter.attach(this);
    }

    @Override
    public void initStatusBar() {
        // Dark status-bar icons, for a light background behind the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
    }

    @Override
    public void initView() {

        ImageLoaderHelper.apply(this, binding.rlRoot);

        // Every MessageEvent posted on RxBus reaches onMessageEvent; only code 3 causes any change
        // there.
        busSubscription = RxBus.get()
            .toObservable(MessageEvent.class)
            .subscribe(this::onMessageEvent);
        RxUtils.add(busSubscription);

        // Needed for both @Subscribe onMessage handlers to receive events; onDestroy unregisters,
        // so a second registration without a destroy in between would not be paired.
        EventBus.getDefault().register(this);

        // A null tint list makes the navigation view draw each icon with its own colours instead
        // of tinting them.
        binding.mainNavigationView.setItemIconTintList(null);
        int size = binding.mainNavigationView.getMenu().size();
        LogUtils2.log(size);
        // Menu item i gets the drawable whose resource name is bottom_nav_view_bg followed by i +
        // 1, looked up by name; for example item 0 uses bottom_nav_view_bg1 and item 4 uses
        // bottom_nav_view_bg5.
        for (int i = 0; i < size; i++) {
            MenuItem item = binding.mainNavigationView.getMenu().getItem(i);
            item.setIcon(
                ResourcesCompat.getDrawable(getResources(), ResourceHelper.getResId(StringHelper.builder("bottom_nav_view_bg")
                    .append(i + 1).toString()), null));
        }

      // Must run before any call to switchTab, because switchTab indexes into fragments and would
      // fail on an empty list.
      initTabs();
        LogUtils.info(tag,
            StringHelper.builder("getRegistrationID=").append(JPushInterface.getRegistrationID(this)).toString());

        // 民生弹窗
        TrendsAdapter trendsAdapter = new TrendsAdapter();
        // The trends list lives inside rlDialog, so it is seen only while that popup is visible.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(trendsAdapter);
        // A successful response replaces the adapter's data wholesale; errors are ignored, so
        // after a failure the popup list stays empty.
        new TrendsApi().getTrendsPage()
            .execute(new ResultCallback<TrendsPageResp>() {
                @Override
                public void onSuccess(@NonNull TrendsPageResp result) {
                    LogUtils2.log(StringHelper.builder("民生弹窗>")
                        .append(new Gson().toJson(result))
                        .toString());
                    trendsAdapter.setNewData(result.getData());
                }

                @Override
                public void onError(int code, @NonNull String message) {
                }
            });

        // Only taps on the child with id ll react. The popup is closed first; a logged-in user
        // then opens that row's page_route in WebActivity, and anyone else is sent to
        // LoginActivity without opening the page.
        trendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll:
                        binding.rlDialog.setVisibility(View.GONE);
                        if (LoginManager.isLoggedIn()) {
                            WebActivity.launchComplete(MainActivity.this,
                                trendsAdapter.getData().get(position).getPage_route(),
                                false, true);
                        } else {
                            ActivityLauncher.start(new Intent(MainActivity.this, LoginActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The close icon's click behaviour lives in CloseClickListener, which gets this activity.
        binding.ivClose.setOnClickListener(new CloseClickListener(MainActivity.this));
        // These two rows open fixed web pages and then hide the popup, the same way the trends
        // rows do.
        binding.rlTab3.setOnClickListener(view -> openReportCondition(view));
        binding.rlTab4.setOnClickListener(view -> openTrafficAskPage(view));

        // Runs last in initView and changes the system brightness only when write permission was
        // granted earlier.
        applyBrightnessSetting();
    }

    // 首页tab
    private void onHomeTabClick(View view) {
        switchTab(0);
    }

    private void onVideoTabClick(View view) {
        switchTab(1);
    }

    private void onMessageTabClick(View view) {
        switchTab(2);
    }

    private void onShopTabClick(View view) {
        switchTab(3);
    }

    private void onMineTabClick(View view) {
        switchTab(4);
    }

    /**
     * Resets the "_itemTabId" flag to "false" on each setup, so reaching tab 2 posts a play state
     * of 0 until other code stores "true".
     */
    private void initTabs() {
      SpHelper.putString("_itemTabId","false");

      fragments.add(new FirstFragment());
      fragments.add(new Second2Fragment());
      fragments.add(new ThirdFragment());
      fragments.add(new ForthFragment());
      fragments.add(new MineFragment());

      // Only fragment 0 is added now; switchTab adds each other fragment the first time its tab is
      // chosen.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.main_host_fragment, fragments.get(0))
          .show(fragments.get(0))
          .commit();

        // Button-to-index mapping: service 0, video 1, Zqy 2, find 3, mine 4; updateTabStyle
        // relies on the same order.
        binding.homeServiceBtn.setOnClickListener(v -> switchTab(0));
        binding.homeVideoBtn.setOnClickListener(v -> switchTab(1));
        binding.homeZqyBtn.setOnClickListener(v -> switchTab(2));
        binding.homeFindBtn.setOnClickListener(v -> switchTab(3));
        binding.homeMineBtn.setOnClickListener(v -> switchTab(4));
    }

    private boolean switchTab(int index) {
        // Tapping the tab that is already selected does not run a transaction and returns false.
        // If that tab is 2 and homeZqyIcon is visible, the rlDialog popup is shown again instead.
        if (this.currentTabIndex == index) {
            if(currentTabIndex==2 && binding.homeZqyIcon.getVisibility()==View.VISIBLE){
                binding.rlDialog.setVisibility(View.VISIBLE);
            }
            return false;
        }

        // Leaving for any tab other than 1 calls reset() on fragment 1, but only when it is
        // already added and is a SecondFragment.
        if(index!=1){
            if(fragments.get(1).isAdded()){
                if(fragments.get(1) instanceof SecondFragment){
                    ((SecondFragment)fragments.get(1)).reset();
                }
            }
        }

      // Fragments are hidden rather than replaced, so each keeps its view and state once added.
      // For example, the first switch from 0 to 3 hides 0, adds 3 and shows it; switching back
      // hides 3 and shows 0 without adding anything.
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
          .hide(fragments.get(this.currentTabIndex));
      if (!fragments.get(index).isAdded()) {
        fragmentTransaction.add(R.id.main_host_fragment,
            fragments.get(index));
      }
      fragmentTransaction.show(fragments.get(index))
          .commit();

      // Set only after the commit, so the next switch hides the fragment that is showing now, and
      // a repeat tap on this tab hits the early return.
      currentTabIndex = index;
      // Posted on every real tab change, before the restyle and the play-state events.
      EventBus.getDefault().post(new StopLiveEvent(0));
      //修改底部按钮样式
      updateTabStyle(index, -1, -1);
        // 通知播放器状态
      if(index==2 ){
        // Tab 2 gets play state 1 only when "_itemTabId" is exactly the string "true"; an empty
        // value or anything else gives 0, and every other tab always gets 0.
        if(!TextUtils.isEmpty(SpHelper.getString("_itemTabId")) && SpHelper.getString("_itemTabId").equals("true") ){
          EventBus.getDefault().post( new SmallVideoPlayEvent(index, 1));
        }else{
          EventBus.getDefault().post( new SmallVideoPlayEvent(index, 0));
        }
      }else{
        EventBus.getDefault().post( new SmallVideoPlayEvent(index, 0));
      }
      // Posted last, after the play state has been sent.
      EventBus.getDefault().post(new StopHuDongEvent());

      return true;
    }

    /**
     * With position 0 to 4 it highlights that tab. With position -1 and itemPosition 2 it applies
     * the playback colours used by the SmallVideoPlayEvent handler. homeStyle 2 picks red #B02930
     * for the highlight; any other value, the default 0 included, picks blue #0184F7. In the blue
     * scheme the -1 case does nothing, and so does any position outside these cases. Unselected
     * labels are #222222.
     */
    private void updateTabStyle(int position, int itemPosition, int itemTabId) {
        if (homeStyle == 2) {
            if (position == 0) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_y_red);
                binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video);
                binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop);
                binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine);
              binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_n_red_no);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#B02930"));
            } else if (position == 1) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_n_red_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video_press_red);
                binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop);
                binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine);
                binding.homeVideoName.setTextColor(Color.parseColor("#B02930"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 2) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video);
                binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop);
                binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_red);
                // Only position 2 and the light case of the -1 branch set navView back to white;
                // the other positions leave the background as they find it.
                binding.navView.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#B02930"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 3) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_n_red_no);
                binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop_pressed_red);
                binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#B02930"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 4) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_n_red_no);
                binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop);
                binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine_press_red);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#B02930"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == -1 && itemPosition == 2) {
                if (itemTabId == 2 || itemTabId == 1) {
                    binding.homeServiceName.setTextColor(Color.parseColor("#ffffff"));
                    binding.homeVideoName.setTextColor(Color.parseColor("#ffffff"));
                    binding.homeZqyName.setTextColor(Color.parseColor("#B02930"));
                    binding.homeFindName.setTextColor(Color.parseColor("#ffffff"));
                    binding.homeMineName.setTextColor(Color.parseColor("#ffffff"));
                    binding.navView.setBackgroundColor(Color.parseColor("#111111"));
                    // In the dark case the service tab moves its content to the bottom centre and
                    // draws homeServiceIcon2, not homeServiceIcon.
                    binding.homeServiceBtn.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                    binding.homeServiceIcon2.setImageResource(R.mipmap.tab1_y_red);
                    binding.homeVideoIcon.setImageResource(R.mipmap.tab2_y);
                    binding.homeFindIcon.setImageResource(R.mipmap.tab4_y);
                    binding.homeMineIcon.setImageResource(R.mipmap.tab5_y);
                } else {
                    binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                    binding.homeVideoIcon.setImageResource(R.mipmap.home_v2_video);
                    binding.homeFindIcon.setImageResource(R.mipmap.home_v2_shop);
                    binding.homeMineIcon.setImageResource(R.mipmap.home_v2_mine);
                    binding.navView.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                    binding.homeZqyName.setTextColor(Color.parseColor("#B02930"));
                    binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                    binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                    binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
                }
            }
        } else {
            if (position == 0) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_y);
                binding.homeVideoIcon.setImageResource(R.mipmap.tab2_no);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab3_no);
                binding.homeFindIcon.setImageResource(R.mipmap.tab4_no);
                binding.homeMineIcon.setImageResource(R.mipmap.tab5_no);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#0184F7"));
            } else if (position == 1) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.tab2_y);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab3_no);
                binding.homeFindIcon.setImageResource(R.mipmap.tab4_no);
                binding.homeMineIcon.setImageResource(R.mipmap.tab5_no);
                binding.homeVideoName.setTextColor(Color.parseColor("#0184F7"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 2) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.tab2_no);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab3_y);
                binding.homeFindIcon.setImageResource(R.mipmap.tab4_no);
                binding.homeMineIcon.setImageResource(R.mipmap.tab5_no);
                binding.navView.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#0184F7"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 3) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.tab2_no);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab3_no);
                binding.homeFindIcon.setImageResource(R.mipmap.tab4_y);
                binding.homeMineIcon.setImageResource(R.mipmap.tab5_no);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#0184F7"));
                binding.homeMineName.setTextColor(Color.parseColor("#222222"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            } else if (position == 4) {
                binding.homeServiceIcon.setImageResource(R.mipmap.tab1_no);
                binding.homeVideoIcon.setImageResource(R.mipmap.tab2_no);
                binding.homeZqyIcon2.setImageResource(R.mipmap.tab3_no);
                binding.homeFindIcon.setImageResource(R.mipmap.tab4_no);
                binding.homeMineIcon.setImageResource(R.mipmap.tab5_y);
                binding.homeVideoName.setTextColor(Color.parseColor("#222222"));
                binding.homeZqyName.setTextColor(Color.parseColor("#222222"));
                binding.homeFindName.setTextColor(Color.parseColor("#222222"));
                binding.homeMineName.setTextColor(Color.parseColor("#0184F7"));
                binding.homeServiceName.setTextColor(Color.parseColor("#222222"));
            }
        }

    }

    /**
     * intValue drops the fraction, so a countdown of 3.7 shows as "跳过 3".
     */
    private void showSkipCountdown(Float num) {
        binding.mainSplashJump.setText(StringHelper.builder("跳过 ")
            .append(num.intValue())
            .toString());
    }

    private void showAdImage(String src) {
        ImageLoader.load(this, binding.mainSplashImage, src);
    }

    private void handleMessageEvent(MessageEvent messageEvent) throws Exception {
        onMessageEvent(messageEvent);
    }

    /**
     * Hides the skip button, the launcher image and the splash image, each only when its binding
     * field is not null.
     */
    @Override
    public void skip() {
        if (binding.mainSplashJump != null) {
            binding.mainSplashJump.setVisibility(View.GONE);
        }
        if (binding.mainLauncherImage != null) {
            binding.mainLauncherImage.setVisibility(View.GONE);
        }
        if (binding.mainSplashImage != null) {
            binding.mainSplashImage.setVisibility(View.GONE);
        }
    }

    /**
     * Receives RxBus messages; code 3 jumps to tab 2 through switchTab, so the usual events and
     * restyle follow, and every other code is ignored.
     */
    @Override
    public void onMessageEvent(@Nullable MessageEvent event) {
        if (event.getCode() == 3) {
            switchTab(2);
        }

    }

    /**
     * The style is stored for later updateTabStyle calls. Only style 2 repaints anything now,
     * painting tab 0 red; other values leave the bar until the next tab change.
     */
    @Override
    public void setAshSetting(int style) {
        StringHelper.printLog("首页当前样式>", style);
        homeStyle = style;

        if (homeStyle == 2) {
            binding.homeServiceIcon.setImageResource(R.mipmap.tab1_y_red);
            binding.homeZqyIcon2.setImageResource(R.mipmap.tab1_n_red_no);
            binding.homeServiceName.setTextColor(Color.parseColor("#B02930"));
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Intent handling here only opens a stored push payload, if there is one.
        openPendingPushMessage();
    }

    @Override
    public void initData() {
        // Both observers are tied to this activity's lifecycle: countdown values update the skip
        // label, and each image path loads into the splash image.
        presenter.state.countdown.observe(this, (num) -> {
            showSkipCountdown(num);
        });
        presenter.state.imagePath.observe(this, src -> {
            ImageLoader.load(this, binding.mainSplashImage, src);
        });
    }

    /**
     * FirstFragment is refreshed on every result. The result is then tried as a barcode scan
     * result for MineFragment, and finally, if it carries data, as a media pick to upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils2.log("onActivityResult!!! requestCode=" + requestCode+"  >>"+fragments.get(4));
        if(fragments.get(0) instanceof FirstFragment){
            ((FirstFragment)fragments.get(0)).refreshCurrentFragment();
        }

        if (fragments.get(4) instanceof MineFragment) {
            // parseActivityResult returns null when the request code is not the scanner's, so
            // other results fall through to the upload checks below.
            IntentResult handleResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (null != handleResult) {
                // Scanned text opens MineFragment's PC login dialog; a scan result with no
                // contents means the user cancelled, so a toast is shown.
                if (null != handleResult.getContents()) {
                    LogUtils2.log(StringHelper.builder("扫码结果>")
                        .append(handleResult.getContents())
                        .toString());
                    ((MineFragment)fragments.get(4)).showPcLoginDialog(handleResult.getContents());
                } else {
                    Toast.makeText(this, "取消扫码", Toast.LENGTH_LONG)
                        .show();
                }

            }else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Results without an Intent never reach the upload checks.
        if (data == null) return;
        LogUtils2.log("首页requestCode>" + requestCode);
        // When "_choosevideo" holds any non-empty value, the result is read as picked videos
        // whatever its request code, and only the first entry is uploaded, as video/mp4.
        if (!TextUtils.isEmpty(SpHelper.getString("_choosevideo"))) {
            ArrayList<VideoInfo> mSelectedList = data.getParcelableArrayListExtra("video");
            if (mSelectedList != null && mSelectedList.size() > 0) {
                LogUtils2.log(StringHelper.builder("视频资料>")
                    .append(new Gson().toJson(mSelectedList.get(0)))
                    .toString());
                uploadMedia(mSelectedList.get(0)
                    .getPath(), "video/mp4");
            }
        } else {
            // Otherwise only results for ReportFragment.REQUEST_CODE_VIDEO are handled: the first
            // path in "select_result" is uploaded as image/png, and an empty or missing list does
            // nothing.
            if (requestCode == ReportFragment.REQUEST_CODE_VIDEO) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                String cropImg = null;
                if (path != null && path.size() > 0) {
                    cropImg = path.get(0);
                    uploadMedia(cropImg, "image/png");
                }
            }
        }


    }

    /**
     * The loading dialog is shown in onStart and dismissed in both onSuccess and onFailure. A
     * successful upload posts MessageEvent code 5 with the file URL on RxBus, and for video/mp4
     * uploads also code 6 with the cover URL.
     */
    private void uploadMedia(String localFile, String type) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        UploadManager.getInstance()
            .upload(this, localFile, type, new UploadManager.UploadCallback() {
                @Override
                public void onSuccess(MultiUploadResp multiUploadResp) {
                    loadingDialog.dismiss();
                    LogUtils2.log("文件地址" + new Gson().toJson(multiUploadResp));
                    // A null response closes the dialog but shows no toast and posts nothing.
                    if (multiUploadResp == null) {
                        return;
                    }

                    Toast.makeText(MainActivity.this, "上传成功！", Toast.LENGTH_SHORT)
                        .show();
                    RxBus.get()
                        .post(new MessageEvent<>(5, multiUploadResp.getData()
                            .getUrl()));

                    // The cover event depends on the exact type string passed in, so only
                    // "video/mp4" uploads post it.
                    if (type.equals("video/mp4")) {
                        RxBus.get()
                            .post(new MessageEvent<>(6, multiUploadResp.getData()
                                .getCover_url()));
                    }
                }

                @Override
                public void onStart() {
                    loadingDialog.show();
                    loadingDialog.setMessage("上传中...");
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils2.log("上传失败=" + code + " msg=" + msg);
                    loadingDialog.dismiss();
                    Toast.makeText(MainActivity.this, "上传失败！", Toast.LENGTH_SHORT)
                        .show();
                }
            });
    }

    /**
     * Navigates at most once per stored payload: the field is cleared after PushNavigator runs, so
     * handling another intent later does not repeat the navigation.
     */
    private void openPendingPushMessage() {
        JPushBean jPushBean = pendingJPushBean;
        if (jPushBean == null) {
            return;
        }
        PushNavigator.navigate(this, jPushBean);
        pendingJPushBean = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so the @Subscribe handlers stop receiving
        // events on this instance.
        EventBus.getDefault()
            .unregister(this);
        RxUtils.dispose(busSubscription);
    }

    /**
     * Both fields are public and can be changed from outside; together they define the
     * double-press window for leaving with the back key.
     */
    public long exitIntervalMillis = 2000;
    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press always shows the toast, because lastBackPressTime starts at 0. For
        // example, a press at t shows the toast, a second press 1500 ms later finishes, and one
        // 2500 ms later shows the toast again and restarts the window.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > exitIntervalMillis) {
                ToastUtils.showShort("再按一次退出");
                lastBackPressTime = now;
            } else {
                finish();
            }
            // Returning true consumes every back-key down event, so the default back handling
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Like openReportCondition, this opens the page and then hides the rlDialog popup.
     */
    private void openTrafficAskPage(View view) {
        WebActivity.launchComplete(this,
            "https://h5.portal.example/traffic/ask-condition-index",
            false, true);
        binding.rlDialog.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread and restyles the bar through the -1 path, with the event's main tab
     * id as itemPosition; only main tab id 2 changes anything, and only under homeStyle 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final SmallVideoPlayEvent event) {
        // 注意：更新UI操作，需要在主线程中调用
        LogUtils2.log("播放器状态MainTabId>" + event.getMainTabId() + "  ItemTabId>" + event.getItemTabId());
        updateTabStyle(-1, event.getMainTabId(), event.getItemTabId());


    }

    /**
     * Posts play state 0 and LiveingEvent(0, tab) for the current tab whenever the activity
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post( new SmallVideoPlayEvent(currentTabIndex, 0));
        EventBus.getDefault().post( new LiveingEvent(0, currentTabIndex));

    }

    /**
     * Mirror of onPause: play state 1 goes to the current tab, whichever it is, only when
     * "_itemTabId" is "true", and LiveingEvent is posted with 1.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if(!TextUtils.isEmpty(SpHelper.getString("_itemTabId")) && SpHelper.getString("_itemTabId").equals("true")){
          EventBus.getDefault().post( new SmallVideoPlayEvent(currentTabIndex, 1));
        }else{
          EventBus.getDefault().post( new SmallVideoPlayEvent(currentTabIndex, 0));
        }
        EventBus.getDefault().post( new LiveingEvent(1, currentTabIndex));
    }

    private void openReportCondition(View view) {
        WebActivity.launchComplete(this,
            "https://h5.portal.example/traffic/report-condition",
            false, true);
        binding.rlDialog.setVisibility(View.GONE);
    }

    /**
     * Writes the system-wide brightness, not just this window's, and does nothing unless
     * Settings.System.canWrite says write permission is granted. An empty "_guanhuai" gives 200,
     * any other value gives 20, both inside the system range of 0 to 255.
     */
    private void applyBrightnessSetting() {
        if (!Settings.System.canWrite(this)) {
            return;
        }
        int targetBrightness = TextUtils.isEmpty(SpHelper.getString("_guanhuai"))
            ? 200
            : 20;
        Settings.System.putInt(getContentResolver(),
            Settings.System.SCREEN_BRIGHTNESS,
            targetBrightness);
    }

    /**
     * Public and takes a View, so it can be bound as a click handler; it only hides the popup.
     */
    public void onPopupCloseClick(View view) {
        binding.rlDialog.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread after a login and fetches the user's profile; a failed fetch is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final LoginSuccessEvent event) {
        // 注意：更新UI操作，需要在主线程中调用
        UserInfoApi userInfoApi = new UserInfoApi();
        userInfoApi.getUserInfo()
            .execute(new ResultCallback<UserInfoResp>() {
                @Override
                public void onError(int code, @NonNull String msg) {
                    LogUtils2.log("获取用户信息失败>" + code + "   " + msg);
                }

                @Override
                public void onSuccess(@NonNull UserInfoResp result) {
                    LogUtils2.log(StringHelper.builder("登录成功-刷新用户信息>")
                        .append(new Gson().toJson(result))
                        .toString());
                    // A null data object does nothing. If any of work, qualification, address area
                    // or age group is empty, UserInfoTagActivity opens with all four current
                    // values as extras, including the empty ones.
                    if (result.getData() != null) {
                        // 任一资料为空时跳转补全页面
                        if (TextUtils.isEmpty(result.getData()
                            .getWork()) ||
                            TextUtils.isEmpty(result.getData()
                                .getQualification()) ||
                            TextUtils.isEmpty(result.getData()
                                .getAddress_area()) ||
                            TextUtils.isEmpty(result.getData()
                                .getAge_group())
                        ) {

                            Bundle data = new Bundle();
                            data.putString("_work", result.getData()
                                .getWork());
                            data.putString("_qualification", result.getData()
                                .getQualification());
                            data.putString("_address_area", result.getData()
                                .getAddress_area());
                            data.putString("_age_group", result.getData()
                                .getAge_group());
                            Intent switchActivity = new Intent();
                            switchActivity.putExtras(data);
                            switchActivity.setClass(MainActivity.this, UserInfoTagActivity.class);
                            startActivity(switchActivity);
                        }
                    }
                }
            });
    }
}
