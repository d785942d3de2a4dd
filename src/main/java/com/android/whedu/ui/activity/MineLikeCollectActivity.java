/*
 * Shows two swipeable pages under a TabLayout: one holds a MineLikeFragment and one holds a
 * MineCollectFragment, with tab titles taken from titleList. initView fills both lists in the same
 * order, passes them to FragmentViewPagerAdapter and links the tabs to the pager. initData calls
 * getData, which is empty.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.ui.fragment.MineCollectFragment;
import com.android.whedu.ui.fragment.MineLikeFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MineLikeCollectActivity extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineLikeCollectActivity.class);
        context.startActivity(intent);
    }

    /**
     * These two lists are matched by index: the fragment at position i gets the title at position
     * i, so both must be filled in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected void initView() {
        comm_title.setTitle("");

        titleList.add("点赞");
        titleList.add("收藏");

        // These lines only log two status bar height readings side by side. Nothing uses the
        // values.
        Log.i("Util.getStatusBarHeight(mContext):" + Util.getStatusBarHeight(mContext));
        Log.i("ImmersionBar.getStatusBarHeight(mContext):" + ImmersionBar.getStatusBarHeight(mContext));

        MineLikeFragment likeFragment = new MineLikeFragment();
        fragments.add(likeFragment);

        MineCollectFragment collectFragment = new MineCollectFragment();
        fragments.add(collectFragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);

        viewpager.setAdapter(adapter);
        // This runs after setAdapter, so the tabs are filled from the adapter's titles right away.
        tabs.setupWithViewPager(viewpager);

        // With two pages, a limit of 2 keeps the page that is off screen alive while swiping.
        // Neither fragment is torn down and rebuilt.
        viewpager.setOffscreenPageLimit(2);
    }


    @Override
    protected void initData() {

        getData();
    }

    private void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_collect;
    }

}
