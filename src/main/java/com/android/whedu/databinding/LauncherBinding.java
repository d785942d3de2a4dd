/*
 * Declares the public handles for a text view and a ViewPager in the activity_launcher layout, and
 * the bound presenter, plus static ways to build or attach a binding for it. The two undeprecated
 * inflate overloads add the default component and forward to deprecated twins, which call
 * inflateInternal with this layout id. bind casts the result of ViewDataBinding.bind for a view
 * that is already inflated.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.Bindable;
import cn.gx.city.LauncherPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public abstract class LauncherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the subclass's setVMode, which only stores it; nothing in the layout reads it back.
   */
  @Bindable
  public LauncherPresenter mVMode;

  /**
   * The subclass passes tvGo before viewPager, matching this parameter order, not their slot
   * numbers.
   */
  public LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.viewPager = viewPager;
  }

  public abstract void setVMode(@Nullable LauncherPresenter vMode);

  @Nullable
  public LauncherPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must set the returned root as the
    // content or attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static LauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_launcher as the expected layout, so the result matches this class for the
    // cast.
    return (LauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
