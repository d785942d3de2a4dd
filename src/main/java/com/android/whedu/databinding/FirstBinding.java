/*
 * Holds typed references to the views of the fragment_first layout, plus the HomePresenter
 * variable that its expressions read. The static inflate and bind overloads all end in
 * ViewDataBinding with that layout id. That call returns the concrete subclass, which passes the
 * views in through the constructor and implements setVMode.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.Bindable;
import cn.gx.city.HomePresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.widget.tablayout.YwTabLayout;

/**
 * Abstract; the twelve view fields are final and set once in the constructor.
 */
public abstract class FirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final YwTabLayout firstTabLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View firstTabLayoutRightMask;

  @NonNull
  public final LinearLayout firstTopLayout;

  @NonNull
  public final LinearLayout firstTopPaper;

  @NonNull
  public final TextView firstTopSearch;

  @NonNull
  public final ViewPager firstViewPager;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivSignStatus;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvQiandao;

  /**
   * Null until setVMode assigns a presenter; the subclass reads it during its binding pass.
   */
  @Bindable
  public HomePresenter mVMode;

  /**
   * The arguments arrive in field order and are stored unchecked; _localFieldCount goes to
   * ViewDataBinding as the number of observables the binding can watch.
   */
  public FirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, YwTabLayout firstTabLayout, View firstTabLayoutRightMask,
      LinearLayout firstTopLayout, LinearLayout firstTopPaper, TextView firstTopSearch,
      ViewPager firstViewPager, ImageView ivAnimation, ImageView ivMy, ImageView ivSignStatus,
      RelativeLayout rl, TextView tvQiandao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.firstTabLayout = firstTabLayout;
    this.firstTabLayoutRightMask = firstTabLayoutRightMask;
    this.firstTopLayout = firstTopLayout;
    this.firstTopPaper = firstTopPaper;
    this.firstTopSearch = firstTopSearch;
    this.firstViewPager = firstViewPager;
    this.ivAnimation = ivAnimation;
    this.ivMy = ivMy;
    this.ivSignStatus = ivSignStatus;
    this.rl = rl;
    this.tvQiandao = tvQiandao;
  }

  /**
   * The subclass stores the presenter and requests a pass that attaches or clears the click
   * listeners.
   */
  public abstract void setVMode(@Nullable HomePresenter vMode);

  @Nullable
  public HomePresenter getVMode() {
    return mVMode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_first, and the result is the concrete subclass.
    return ViewDataBinding.<FirstBinding>inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FirstBinding>inflateInternal(inflater, R.layout.fragment_first, null, false, component);
  }

  public static FirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_first.
    return (FirstBinding)bind(component, view, R.layout.fragment_first);
  }
}
