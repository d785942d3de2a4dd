/*
 * Binds the adapter_service_cube layout to one SectionListBean taken from a MenuPageResp. It
 * exposes no child views itself. Its subclass holds them, and the abstract setter is where that
 * subclass pushes a new item into them. Static inflate methods build the view tree from the
 * layout, and bind attaches to an existing view. The overloads without a component use
 * DataBindingUtil's default.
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
import com.android.whedu.net.resp.MenuPageResp;

public abstract class ServiceCubeAdapterBinding extends ViewDataBinding {

  @Bindable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData;

  public ServiceCubeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
    return adapterData;
  }

  /**
   * Implementations must record the change and schedule a pass so that the item's fields reach the
   * views.
   */
  public abstract void setAdapterData(@Nullable
      MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);

  @NonNull
  public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller attaches.
    return ViewDataBinding.<ServiceCubeAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_cube, null, false, component);
  }

  @NonNull
  public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceCubeAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_cube, root, attachToRoot, component);
  }

  public static ServiceCubeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCubeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for adapter_service_cube to this type.
    return (ServiceCubeAdapterBinding)bind(component, view, R.layout.adapter_service_cube);
  }
}
