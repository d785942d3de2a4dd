/*
 * Binds the activity_setting layout. The constructor receives fifteen views from a subclass and
 * stores each in a public final field, and a bindable SettingViewModel is held in mVMode. The
 * static inflate methods build the view tree from the layout, and the bind methods attach to an
 * existing view; both go through ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.SettingViewModel;

import com.android.whedu.R;

public abstract class SettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clMoshi;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ImageView careSwitch;

  @NonNull
  public final ImageView mySwitch;

  @NonNull
  public final ConstraintLayout cleanCacheLayout;

  @NonNull
  public final Button exitLoginButton;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ConstraintLayout logoffLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout yhxyLayout;

  @NonNull
  public final ConstraintLayout yszcLayout;

  @NonNull
  public final TextView typeText;

  /**
   * getVMode reads this field, and subclasses write it through setVMode.
   */
  @Bindable
  public SettingViewModel mVMode;

  /**
   * Parameters arrive in alphabetical name order and are stored by position, often under a
   * different name: activityWebBack goes to backButton, guanhuaiSwitch goes to careSwitch and
   * tvType goes to typeText. Eight of them are ConstraintLayouts, so swapping two of those
   * arguments would still compile but would store the wrong views.
   */
  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton activityWebBack, ConstraintLayout cl, ConstraintLayout clSetMoshi,
      ConstraintLayout clSetSize, ImageView guanhuaiSwitch, ImageView mySwitch,
      ConstraintLayout settingCleanCache, Button settingExitLogin,
      LinearLayout settingFunctionLayout, ConstraintLayout settingLogoff,
      ConstraintLayout settingShare, RelativeLayout settingToolbar, ConstraintLayout settingYhxy,
      ConstraintLayout settingYszc, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = activityWebBack;
    this.clRoot = cl;
    this.clMoshi = clSetMoshi;
    this.clSize = clSetSize;
    this.careSwitch = guanhuaiSwitch;
    this.mySwitch = mySwitch;
    this.cleanCacheLayout = settingCleanCache;
    this.exitLoginButton = settingExitLogin;
    this.functionLayout = settingFunctionLayout;
    this.logoffLayout = settingLogoff;
    this.shareLayout = settingShare;
    this.toolbar = settingToolbar;
    this.yhxyLayout = settingYhxy;
    this.yszcLayout = settingYszc;
    this.typeText = tvType;
  }

  @Nullable
  public SettingViewModel getVMode() {
    return mVMode;
  }

  /**
   * Each subclass decides whether storing a new model also schedules a view update.
   */
  public abstract void setVMode(@Nullable SettingViewModel vMode);

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must then
    // place, for example with setContentView.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the activity_setting layout id to this
    // type.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
