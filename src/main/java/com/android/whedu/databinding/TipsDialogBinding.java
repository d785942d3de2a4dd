package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gx.city.e1;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;

/**
 * Binding for R.layout.dialog_tips. It declares no variable, so unlike the other bindings it has
 * no setter or getter.
 */
public abstract class TipsDialogBinding extends ViewDataBinding {
  @e1
  public final LinearLayout bottomLayout;

  @e1
  public final Button cancelButton;

  @e1
  public final Button confirmButton;

  @e1
  public final TextView tipText;

  /**
   * The two Button parameters share a type. Swapping cancel and confirm still compiles but wires
   * the wrong buttons.
   */
  public TipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tipsBottomLayout, Button tipsCancel, Button tipsConfirm, TextView tipsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = tipsBottomLayout;
    this.cancelButton = tipsCancel;
    this.confirmButton = tipsConfirm;
    this.tipText = tipsTip;
  }

  @e1
  public static TipsDialogBinding inflate(@e1 LayoutInflater inflater,
      @g1 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, n50.i());
  }

  @e1
  public static TipsDialogBinding inflate(@e1 LayoutInflater inflater) {
    return inflate(inflater, n50.i());
  }

  public static TipsDialogBinding bind(@e1 View view) {
    return bind(view, n50.i());
  }

  @Deprecated
  @e1
  public static TipsDialogBinding inflate(@e1 LayoutInflater inflater,
      @g1 ViewGroup root, boolean attachToRoot, @g1 Object component) {
    // Inflates R.layout.dialog_tips. Both bind methods must name the same layout.
    return ViewDataBinding.<TipsDialogBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @e1
  public static TipsDialogBinding inflate(@e1 LayoutInflater inflater,
      @g1 Object component) {
    return ViewDataBinding.<TipsDialogBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  @Deprecated
  public static TipsDialogBinding bind(@e1 View view, @g1 Object component) {
    return (TipsDialogBinding)bind(component, view, R.layout.dialog_tips);
  }
}
