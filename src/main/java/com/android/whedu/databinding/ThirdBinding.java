package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;
import cn.gx.city.ThirdViewModel;

import com.android.whedu.R;
import com.android.whedu.widget.tablayout.YwTabLayout;

/**
 * Binding for R.layout.fragment_third. Fields come from these ids: tabLayout from
 * first_tab_layout, topLayout from first_top_layout, topSearch from first_top_search, viewPager
 * from first_view_pager, topIcon from iv_top, and contentLayout from ll.
 */
public abstract class ThirdBinding extends ViewDataBinding {
  @e1
  public final YwTabLayout tabLayout;

  @e1
  public final LinearLayout topLayout;

  @e1
  public final TextView topSearch;

  @e1
  public final ViewPager viewPager;

  @e1
  public final ImageView topIcon;

  @e1
  public final LinearLayout contentLayout;

  @e50
  public ThirdViewModel vMode;

  /**
   * The two LinearLayout parameters share a type, so swapping them still compiles but fills the
   * wrong fields.
   */
  public ThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YwTabLayout firstTabLayout, LinearLayout firstTopLayout, TextView firstTopSearch,
      ViewPager firstViewPager, ImageView ivTop, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = firstTabLayout;
    this.topLayout = firstTopLayout;
    this.topSearch = firstTopSearch;
    this.viewPager = firstViewPager;
    this.topIcon = ivTop;
    this.contentLayout = ll;
  }

  /**
   * The implementation only stores the model. No view in this layout reads it.
   */
  public abstract void setVMode(@g1 ThirdViewModel vMode);

  @g1
  public ThirdViewModel getVMode() {
    return vMode;
  }

  @e1
  public static ThirdBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, n50.i());
  }

  @e1
  public static ThirdBinding inflate(@e1 LayoutInflater inflater) {
    return inflate(inflater, n50.i());
  }

  public static ThirdBinding bind(@e1 View view) {
    return bind(view, n50.i());
  }

  @Deprecated
  @e1
  public static ThirdBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot, @g1 Object component) {
    // Inflates R.layout.fragment_third. Both bind methods must name the same layout.
    return ViewDataBinding.<ThirdBinding>inflateInternal(inflater, R.layout.fragment_third, root, attachToRoot, component);
  }

  @Deprecated
  @e1
  public static ThirdBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
    return ViewDataBinding.<ThirdBinding>inflateInternal(inflater, R.layout.fragment_third, null, false, component);
  }

  @Deprecated
  public static ThirdBinding bind(@e1 View view, @g1 Object component) {
    return (ThirdBinding)bind(component, view, R.layout.fragment_third);
  }
}
