/*
 * Declares the public thumbnail and title views and the bound section item for the
 * adapter_home_videos layout, plus static ways to build or attach a binding for it. The two
 * undeprecated inflate overloads add the default component and forward to deprecated twins, which
 * call inflateInternal with this layout id. bind casts the result of ViewDataBinding.bind for a
 * view that is already inflated. The subclass supplies setAdapterData, which fills mAdapterData.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

public abstract class HomeVideosAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videosThumb;

  @NonNull
  public final TextView videosTitle;

  /**
   * Section item whose title the subclass writes into videosTitle; null until setAdapterData runs.
   */
  @Bindable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean mAdapterData;

  /**
   * The root layout is not passed here; the subclass keeps it in a private field instead.
   */
  public HomeVideosAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videosThumb, TextView videosTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videosThumb = videosThumb;
    this.videosTitle = videosTitle;
  }

  public abstract void setAdapterData(
      @Nullable MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);

  @Nullable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
    // Returns the stored item as is; null if none was set.
    return mAdapterData;
  }

  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_videos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeVideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_videos, null, false, component);
  }

  public static HomeVideosAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideosAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes adapter_home_videos as the expected layout, so the result matches this class for the
    // cast.
    return (HomeVideosAdapterBinding)bind(component, view, R.layout.adapter_home_videos);
  }
}
