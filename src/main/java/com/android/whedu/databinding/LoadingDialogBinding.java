/*
 * Gives callers typed access to the loading text of dialog_loading, whichever way the binding is
 * obtained. Both inflate overloads and bind route through ViewDataBinding with the default
 * DataBindingComponent, and a concrete subclass supplies the view to the constructor.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Base binding for the dialog_loading layout: the loading text under its root.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root to a window or parent itself.
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingDialogBinding bind(@NonNull View view) {
    return ViewDataBinding.<LoadingDialogBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading);
  }
}
