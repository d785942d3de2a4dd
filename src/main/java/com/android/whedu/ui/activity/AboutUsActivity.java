/*
 * Shows a static about screen whose title line is the app name, then " v", then the version name.
 * No data is loaded.
 */
package com.android.whedu.ui.activity;

import android.view.ViewGroup;

import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.databinding.ActivityAboutusBinding;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // BaseActivity has already set the layout, so the binding attaches to the first child of
        // the content frame instead of inflating a second copy.
        ActivityAboutusBinding binding = ActivityAboutusBinding.bind(content.getChildAt(0));
        // Nothing is fetched, so the state view goes straight to content instead of passing
        // through loading.
        binding.multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
        binding.tvName.setText(getString(R.string.app_name) + " v" + Util.getVersionName(mContext));
    }

    @Override
    protected void initData() {
    }
}
