/*
 * Holds typed references to the four views of the activity_forget_or_bind layout, plus the
 * ForgetOrBindPresenter variable. The static inflate and bind overloads end in ViewDataBinding
 * with that layout id, which returns the concrete subclass that implements setVMode.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.gx.city.Bindable;
import cn.gx.city.ForgetOrBindPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public abstract class ForgetOrBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton activityWebBack;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FragmentContainerView forgetOrBindContainer;

  @NonNull
  public final RelativeLayout forgetOrBindToolbar;

  /**
   * Named vMode rather than mVMode; getVMode returns this field, so a subclass's setVMode must
   * write it for the getter to see the presenter. It is null until then.
   */
  @Bindable
  public ForgetOrBindPresenter vMode;

  /**
   * The arguments are stored in field order without checks; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ForgetOrBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton activityWebBack, ConstraintLayout cl, FragmentContainerView forgetOrBindContainer,
      RelativeLayout forgetOrBindToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebBack = activityWebBack;
    this.cl = cl;
    this.forgetOrBindContainer = forgetOrBindContainer;
    this.forgetOrBindToolbar = forgetOrBindToolbar;
  }

  public abstract void setVMode(@Nullable ForgetOrBindPresenter vMode);

  @Nullable
  public ForgetOrBindPresenter getVMode() {
    return vMode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to activity_forget_or_bind, and the result is the concrete
    // subclass.
    return ViewDataBinding.<ForgetOrBindBinding>inflateInternal(inflater, R.layout.activity_forget_or_bind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgetOrBindBinding>inflateInternal(inflater, R.layout.activity_forget_or_bind, null, false, component);
  }

  public static ForgetOrBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetOrBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_forget_or_bind.
    return (ForgetOrBindBinding)bind(component, view, R.layout.activity_forget_or_bind);
  }
}
