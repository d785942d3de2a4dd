/*
 * Declares the typed view holder for fragment_third. It holds six final view fields (a
 * YwTabLayout, a ViewPager, two LinearLayouts, a TextView and an ImageView) plus a bindable
 * ThirdViewModel vMode whose setter is left to subclasses. The overloads without a component use
 * the default one, and all of them reach ViewDataBinding through R.layout.fragment_third,
 * returning the result as this type. ThirdBindingImpl supplies the concrete instance.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.ThirdViewModel;

import com.android.whedu.R;
import com.android.whedu.widget.tablayout.YwTabLayout;

public abstract class ThirdBinding extends ViewDataBinding {
  @NonNull
  public final YwTabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topSearch;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  public ThirdViewModel vMode;

  /**
   * Parameter names map to differently named fields: firstTabLayout to tabLayout, ivTop to topIcon
   * and ll to contentLayout. ThirdBindingImpl passes slots 4, 2, 3, 5, 1 and 0 in that order, so
   * contentLayout is the root view.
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
   * Subclasses decide what assignment triggers; getVMode returns null until a view model has been
   * set.
   */
  public abstract void setVMode(@Nullable ThirdViewModel vMode);

  @Nullable
  public ThirdViewModel getVMode() {
    return vMode;
  }

  @NonNull
  public static ThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdBinding>inflateInternal(inflater, R.layout.fragment_third, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<ThirdBinding>inflateInternal(inflater, R.layout.fragment_third, null, false, component);
  }

  @Deprecated
  public static ThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_third layout id on an existing view and casts it to
    // this type.
    return (ThirdBinding)bind(component, view, R.layout.fragment_third);
  }
}
