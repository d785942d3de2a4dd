/*
 * Shows the "my" page: a ViewPager whose adapter pages through a list holding only a MineFragment,
 * titled "我的". The base-class hooks supply the layout, a status bar color with dark icons, and no
 * toolbar. The intent, listener and data hooks are left empty, so all setup happens in initView.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.MineFragment;

import com.android.whedu.R;
import com.android.whedu.mvvm.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity {

    private ViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.fef5e9).statusBarDarkFont(true).init();

    }

    @Override
    public void handleIntent(Intent unused) {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // fragments and titles are parallel lists: index i of each describes pager page i, so both
        // lists must get their items in the same order.
        fragments = new ArrayList<>();//创建fragment的集合
        titles = new ArrayList<>();
        MineFragment mineFragment = new MineFragment();
        fragments.add(mineFragment);


        titles.add("我的");


        viewPager = (ViewPager) findViewById(R.id.second_view_pager);
        //防止viewpager刷新，缓存数量
        viewPager.setOffscreenPageLimit(1);
        //主界面导航
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance that was built earlier rather than a new one.
                // FragmentPagerAdapter calls getItem only when the fragment manager has no
                // fragment attached for that position.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Relies on titles having an entry at every index that fragments has.
                return titles.get(position);
            }
        });



    }


}
