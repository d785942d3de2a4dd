/*
 * Declares the view references and the view model slot for the login layout, plus static entry
 * points that inflate that layout or wrap a view already inflated from it. Every entry point goes
 * through ViewDataBinding with the login activity layout resource, so the object returned is the
 * concrete binding that implements setVMode. A subclass constructor hands the views over by
 * position, so the order of the constructor parameters decides which view lands in which field.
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
import androidx.fragment.app.FragmentContainerView;

import cn.gx.city.LoginViewModel;

import com.android.whedu.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView loginContainerView;

  @NonNull
  public final TextView loginExit;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final TextView loginRegisterBtn;

  @NonNull
  public final TextView loginThirdText;

  @NonNull
  public final ImageView loginThirdWx;

  @NonNull
  public final TextView tvChangeLogin;

  /**
   * This field is public and can be assigned directly. Only setVMode marks the binding dirty and
   * schedules a rebind, so writing the field alone leaves the views' click listeners unchanged.
   */
  @Bindable
  public LoginViewModel mVMode;

  /**
   * Several parameters share the TextView type, so swapping two of them would still compile but
   * bind the wrong views. The arguments passed in must follow exactly this order.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, FragmentContainerView loginContainerView, TextView loginExit,
      TextView loginForgetPassword, TextView loginRegisterBtn, TextView loginThirdText,
      ImageView loginThirdWx, TextView tvChangeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = ll;
    this.loginContainerView = loginContainerView;
    this.loginExit = loginExit;
    this.loginForgetPassword = loginForgetPassword;
    this.loginRegisterBtn = loginRegisterBtn;
    this.loginThirdText = loginThirdText;
    this.loginThirdWx = loginThirdWx;
    this.tvChangeLogin = tvChangeLogin;
  }

  /**
   * The implementing class stores the model, reports the property change and requests a rebind, so
   * callers should use this instead of the field.
   */
  public abstract void setVMode(@Nullable LoginViewModel vMode);

  @Nullable
  public LoginViewModel getVMode() {
    return mVMode;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones and pass the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach. The root's layout params are therefore not
   * resolved against any container.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the login layout, using the default binding
   * component.
   */
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>bind(component, view, R.layout.activity_login);
  }
}
