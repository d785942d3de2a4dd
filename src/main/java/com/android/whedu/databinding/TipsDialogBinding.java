/*
 * Declares the typed view holder for dialog_tips, with a LinearLayout, two Buttons and a TextView
 * as final fields and no bindable variables. The overloads without a component use the default
 * one. All of them end in ViewDataBinding calls on R.layout.dialog_tips and return the result as
 * this type, and TipsDialogBindingImpl is the concrete subclass.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.android.whedu.R;

public abstract class TipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tipText;

  /**
   * Positional parameters are renamed: tipsBottomLayout, tipsCancel, tipsConfirm and tipsTip
   * become bottomLayout, cancelButton, confirmButton and tipText. TipsDialogBindingImpl supplies
   * slots 1 to 4 in that order.
   */
  public TipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tipsBottomLayout, Button tipsCancel, Button tipsConfirm, TextView tipsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = tipsBottomLayout;
    this.cancelButton = tipsCancel;
    this.confirmButton = tipsConfirm;
    this.tipText = tipsTip;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsDialogBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any view group.
    return ViewDataBinding.<TipsDialogBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  @Deprecated
  public static TipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the dialog_tips layout id on an existing view and casts it to this
    // type.
    return (TipsDialogBinding)bind(component, view, R.layout.dialog_tips);
  }
}
