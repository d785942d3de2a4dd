package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.gx.city.LoginViewModel;
import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;

/**
 * Holds the views of R.layout.activity_login. The subclass passes them in and implements setVMode.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @e1
  public final LinearLayout rootLayout;

  @e1
  public final FragmentContainerView loginContainerView;

  @e1
  public final TextView loginExit;

  @e1
  public final TextView loginForgetPassword;

  @e1
  public final TextView loginRegisterBtn;

  @e1
  public final TextView loginThirdText;

  @e1
  public final ImageView loginThirdWx;

  @e1
  public final TextView tvChangeLogin;

  @e50
  public LoginViewModel mVMode;

  /**
   * Views are matched by position. The subclass casts fixed slots of its bindings array into this
   * order, so reordering parameters here needs the same reordering there.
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

  public abstract void setVMode(@g1 LoginViewModel vMode);

  @g1
  public LoginViewModel getVMode() {
    return mVMode;
  }

  @e1
  public static LoginBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones and pass n50.i() as the
    // component.
    return inflate(inflater, root, attachToRoot, n50.i());
  }

  @e1
  public static LoginBinding inflate(@e1 LayoutInflater inflater) {
    return inflate(inflater, n50.i());
  }

  @Deprecated
  @e1
  public static LoginBinding inflate(@e1 LayoutInflater inflater,
      @g1 ViewGroup root, boolean attachToRoot, @g1 Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @e1
  public static LoginBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
    // The view is inflated with no parent and is not attached, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginBinding bind(@e1 View view) {
    return bind(view, n50.i());
  }

  @Deprecated
  public static LoginBinding bind(@e1 View view, @g1 Object component) {
    // Wraps a view that is already inflated. The layout id tells bind which layout the view must
    // come from.
    return ViewDataBinding.<LoginBinding>bind(component, view, R.layout.activity_login);
  }
}
