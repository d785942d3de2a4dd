/*
 * Gives typed access to the subscribe-login layout's single button and a bindable presenter, with
 * inflate and bind factories for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * or the inherited bind lookup. The subclass's setVMode decides how the presenter reaches the
 * button.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;

public abstract class LayoutSubscribeLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button subscribeLoginBtn;

  /**
   * Stays null until setVMode assigns it; getVMode reads it directly.
   */
  @Bindable
  public RongHeHaoSubscribePresenter vMode;

  /**
   * The subclass passes the button already cast from slot 1 of its mapped views.
   */
  public LayoutSubscribeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button subscribeLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeLoginBtn = subscribeLoginBtn;
  }

  public abstract void setVMode(@Nullable RongHeHaoSubscribePresenter vMode);

  @Nullable
  public RongHeHaoSubscribePresenter getVMode() {
    return vMode;
  }

  /**
   * Every inflate and bind overload targets R.layout.layout_subscribe_login. Those without a
   * component pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_login, null, false, component);
  }

  public static LayoutSubscribeLoginBinding bind(@NonNull View view) {
    // Delegates to the overload below and is subject to the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscribeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of a different class.
    return (LayoutSubscribeLoginBinding)bind(component, view, R.layout.layout_subscribe_login);
  }
}
