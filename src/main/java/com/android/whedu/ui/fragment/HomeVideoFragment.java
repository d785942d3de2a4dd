/*
 * Hosts two live-stream tabs, TV and online, in a ViewPager linked to a TabLayout, and tells the
 * TV tab whether it is visible. Visibility comes from two pieces of state: isShow, updated when
 * this fragment is hidden or shown, and currentSelectTab, updated on each page change. setIsShow
 * combines them and calls fragment1.setIsShow. The header opens search, or opens the user page
 * when logged in and the login page otherwise.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.tool.Log;
import com.android.baselibrary.ui.BaseFragment;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.manager.UserManager;
import com.android.whedu.ui.activity.LoginActivity;
import com.android.whedu.ui.activity.SearchActivity;
import com.android.whedu.ui.activity.UserActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频Fragment
 */
public class HomeVideoFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * fragments and titleList are parallel lists: index 0 is the TV tab and index 1 the online
     * tab. setIsShow treats page 0 as the TV tab, so this order matters.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    HomeVideo_TVFragment fragment1;
    HomeVideo_NetFragment fragment2;
    boolean isShow = true;
    int currentSelectTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    protected void initView() {
        titleList.add("电视直播");
        titleList.add("网络直播");
        fragment1 = new HomeVideo_TVFragment();
        fragments.add(fragment1);
        fragment2 = new HomeVideo_NetFragment();
        fragments.add(fragment2);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(),fragments,titleList);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        // A limit of 5 is more than the two pages, so both tab fragments stay alive while
        // switching tabs.
        viewpager.setOffscreenPageLimit(5);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentSelectTab = position;
                setIsShow();
            }
        });

        // Called once after setup so the TV tab gets its first state (fragment shown, page 0)
        // before any page change or hide event.
        setIsShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("HomeVideoFragment.onHiddenChanged:" + hidden);
        // Example: hidden true makes isShow false, so the TV tab is told it is not shown even
        // while page 0 is selected.
        isShow = !hidden;
        setIsShow();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_search, R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                StartActivity(SearchActivity.class);
                break;
            case R.id.iv_user:
                if (UserManager.isLogin(mContext)) {
                    StartActivity(UserActivity.class);
                } else {
                    StartActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void setIsShow(){
        // The TV tab counts as shown only when this fragment is visible and page 0 is selected;
        // visible with page 1 selected gives false.
        if (isShow && currentSelectTab == 0) {
            fragment1.setIsShow(true);
        } else {
            fragment1.setIsShow(false);
        }
    }
}
