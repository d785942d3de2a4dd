/*
 * Connects HomeMainFragment to its layout. The constructor fills tabs and viewpager and routes
 * clicks on the search bar and user icon to onViewClicked; unbind undoes all of it, once.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
    private HomeMainFragment target;

    private View llSearchView;
    private View ivUserView;

    public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
        this.target = target;

        // Missing or wrongly typed views throw here, at bind time.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearchView = view;
        // The debounced listener passes one tap at a time, so a quick double tap opens only one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
        ivUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeMainFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;

        // Detaching the listeners drops the views' references to the fragment after unbinding.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        ivUserView.setOnClickListener(null);
        ivUserView = null;
    }
}
