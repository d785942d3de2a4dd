/*
 * Abstract binding type for fragment_bind_mobile, with no view fields. Callers get an instance
 * from one of the two inflate overloads or from bind, and all three use the default
 * DataBindingComponent.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Base binding for the fragment_bind_mobile layout; its presenter finds the clicked views by id.
 */
public abstract class BindMobileBinding extends ViewDataBinding {
  public BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BindMobileBinding>inflateInternal(inflater, R.layout.fragment_bind_mobile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<BindMobileBinding>inflateInternal(inflater, R.layout.fragment_bind_mobile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_bind_mobile instead of inflating a new one.
   */
  public static BindMobileBinding bind(@NonNull View view) {
    return ViewDataBinding.<BindMobileBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bind_mobile);
  }
}
