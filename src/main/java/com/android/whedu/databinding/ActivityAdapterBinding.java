/*
 * Abstract data-binding class for the adapter_activity layout, holding one bindable
 * ActivityListResp.DataBean. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_activity, and the bind overloads end in the base bind call.
 * ActivityAdapterBindingImpl supplies setAdapterData, which stores the bean and schedules a
 * rebind.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.net.resp.ActivityListResp;

public abstract class ActivityAdapterBinding extends ViewDataBinding {
  @Bindable
  public ActivityListResp.DataBean mAdapterData;

  public ActivityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapterData(@Nullable ActivityListResp.DataBean adapterData);

  @Nullable
  public ActivityListResp.DataBean getAdapterData() {
    return mAdapterData;
  }

  @NonNull
  public static ActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdapterBinding>inflateInternal(inflater, R.layout.adapter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    // The caller must add it to a view tree.
    return ViewDataBinding.<ActivityAdapterBinding>inflateInternal(inflater, R.layout.adapter_activity, null, false, component);
  }

  public static ActivityAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from
    // adapter_activity.
    return (ActivityAdapterBinding)bind(component, view, R.layout.adapter_activity);
  }
}
