/*
 * Binds the adapter_service_vertical_list layout to one SectionListBean from a MenuPageResp. Its
 * image view is a public field; the two text views are left to the subclass. The abstract setter
 * is the subclass's hook for pushing a new item into all three views. Static inflate methods build
 * the view tree from the layout, and bind attaches to an existing view. The overloads without a
 * component argument use DataBindingUtil's default.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

public abstract class ServiceVerticalListAdapterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView verticalListImage;

  @Bindable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData;

  /**
   * The subclass passes the image view it mapped, so callers can reach it directly through
   * verticalListImage.
   */
  public ServiceVerticalListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView verticalListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalListImage = verticalListImage;
  }

  @Nullable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
    return adapterData;
  }

  /**
   * Implementations must record the change and schedule a pass so that the description, image and
   * title reach the views.
   */
  public abstract void setAdapterData(@Nullable
      MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);

  @NonNull
  public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ServiceVerticalListAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_vertical_list, null, false, component);
  }

  @NonNull
  public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<ServiceVerticalListAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_vertical_list, root, attachToRoot, component);
  }

  public static ServiceVerticalListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceVerticalListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for adapter_service_vertical_list to this
    // type.
    return (ServiceVerticalListAdapterBinding)bind(component, view, R.layout.adapter_service_vertical_list);
  }
}
