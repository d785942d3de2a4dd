/*
 * Hosts two tab pages, a live fragment and a live list fragment, in a ViewPager linked to a tab
 * layout, and routes two event channels to them. initView registers this fragment on EventBus,
 * subscribes to MessageEvent on RxBus, and fills the tab lists before attaching the adapter;
 * onDestroy undoes the registration and the subscription. Changing the selected page posts a
 * StopLiveEvent, while hiding or showing this fragment, and LiveingEvent messages, resume or pause
 * the live fragment's player.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.BaseMvvmFragment;
import cn.gx.city.EventBus;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.LiveFragment;
import cn.gx.city.LiveListFragment;
import cn.gx.city.Logger2;
import cn.gx.city.MessageEvent;
import cn.gx.city.RxBus;
import cn.gx.city.RxUtils;
import cn.gx.city.ThirdView;
import cn.gx.city.ThirdViewModel;
import cn.gx.city.UserInfoView;
import io.reactivex.rxjava3.disposables.Disposable;

import com.android.whedu.R;
import com.android.whedu.data.event.LiveingEvent;
import com.android.whedu.data.event.StopLiveEvent;
import com.android.whedu.databinding.ThirdBinding;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.UserInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdFragment extends BaseMvvmFragment<ThirdViewModel, ThirdBinding> implements ThirdView, UserInfoView{

    /**
     * Shares the fragments list by reference, so entries added after construction are what the
     * pager shows.
     */
    private TabPagerAdapter tabAdapter;
    private List<Fragment> fragments = new ArrayList<>(); // tab数据
    private List<String> titles = new ArrayList<>(); // tab名称列表
    private int currentTab = 0;
    /**
     * Both page fragments are made once per ThirdFragment, and each initView adds the same
     * instances again.
     */
    private LiveFragment liveFragment = new LiveFragment();
    private LiveListFragment webFragment = new LiveListFragment();
    private int pendingTab = 0;

    /**
     * 获取布局文件
     *
     * @return 布局layout的id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        ImageLoaderHelper.load(getActivity(), binding.contentLayout);
        // Every MessageEvent on the bus goes to onEvent; the Disposable is kept in a field so
        // onDestroy can dispose it.
        disposable = RxBus.getInstance()
                .ofType(MessageEvent.class)
                .subscribe(event -> {
                    handleEventSafely(event);
                });
        RxUtils.addDisposable(disposable);
        // The adapter is built before the lists are filled; because it holds the same list, it
        // sees the later adds, which is why notifyDataSetChanged follows setAdapter.
        tabAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);

        // Clearing first stops a repeated initView from duplicating the tabs; titles and fragments
        // must stay the same length and order, because getPageTitle reads titles by the fragment's
        // position.
        fragments.clear();
        titles.clear();
        titles.add("电视直播");
        titles.add("网络直播");

        fragments.add(liveFragment);
        fragments.add(webFragment);

        binding.viewPager.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(currentTab);
        // The tab labels are taken from getPageTitle, so they come from titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Logger2.log("tab切换标题>>" + titles.get(i));

                // StopLiveEvent(1) is posted only when the selected title equals this string
                // exactly; any other title posts StopLiveEvent(0).
                if (titles.get(i).equals("直播")) {
                    EventBus.getDefault().post(new StopLiveEvent(1));

                } else {
                    EventBus.getDefault().post(new StopLiveEvent(0));
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.topSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launchWithInfoId(getActivity(),   "https://h5.app.example/#/pages/search/search", false, true, "搜索");



            }
        });

    }


    /**
     * Lets the RxBus subscriber lambda call onEvent; the lambda's consumer type allows the
     * declared checked exception.
     */
    private void handleEventSafely(MessageEvent event) throws Exception {
        onEvent(event);
    }

    public void handleEvent(MessageEvent event) {
        onEvent(event);
    }


    @Override
    public void onEvent(@Nullable MessageEvent messageEvent) {
        // Code 3 selects index 1, the second tab (网络直播); any other code is ignored.
        if (messageEvent.getCode()==3){
            binding.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

    }


    /**
     * 初始化ViewModel
     */
    @Override
    public void initViewModel() {
        // bindEvents reads viewModel.uiState, so the view model has to exist before that call.
        viewModel = new ThirdViewModel(this, binding);
        viewModel.attach(this);
    }


    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void bindEvents() {
        viewModel.uiState.pagesLiveData.observe(this, this::onLivePagesLoaded);

    }

    private void onLivePagesLoaded(List<MenuResp.DataBean.PagesBean> pagesBeans) {

    }

    private Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the EventBus.getDefault().register(this) call in initView; keep the two in step.
        EventBus.getDefault().unregister(this);
        RxUtils.dispose(disposable);
    }


    /**
     * Inner (non-static) class so that getPageTitle can read the enclosing fragment's titles list.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> pageFragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            pageFragments = fragments;
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        /**
         * FragmentPagerAdapter finds fragments it has already added by this id, so ids follow each
         * fragment instance rather than its position.
         */
        @Override
        public long getItemId(int position) {
            return pageFragments.get(position).hashCode();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged runs, so all pages are queried again.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            Logger2.log("第三直播页面>>"+"可见");
        }else {
            Logger2.log("第三直播页面>>"+"不可见");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger2.log("第三直播页面onHiddenChanged()>>"+hidden);
        // The player is paused or resumed with this fragment's visibility, whichever tab is
        // selected.
        if (!hidden){
            liveFragment.resumePlayer();
        }else {
            liveFragment.pausePlayer();
        }

    }

    @Override
    public void onUserInfoLoaded(UserInfoResp bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LiveingEvent event) {
        Logger2.log("切换前台>Type>" + event.getType() + "   " + "index>" + event.getCurrentFragmentIndex());
        // The player resumes only for type 1 with index 2; any other pair pauses it, for example
        // type 1 with index 0.
        if (event.getType()==1&&event.getCurrentFragmentIndex()==2){
            liveFragment.resumePlayer();
        }else {
            liveFragment.pausePlayer();
        }

    }
}
