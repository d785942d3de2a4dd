/*
 * Exposes the video list and its refresh layout from the fragment_video layout, and holds a
 * VideoViewModel in mVMode. getVMode returns that field. setVMode is left to the subclass, which
 * decides how a new model is stored and whether a rebind follows. The inflate methods build a tree
 * from the layout and bind wraps one already inflated, all through the default
 * DataBindingComponent.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.VideoViewModel;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the fragment_video layout: the video list in its refresh layout, and the VideoViewModel.
 */
public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final SmartRefreshLayout videoRefreshLayout;

  /**
   * Null until a subclass stores a model, so getVMode can return null.
   */
  @Bindable
  public VideoViewModel mVMode;

  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videoRecyclerview,
      SmartRefreshLayout videoRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRecyclerview = videoRecyclerview;
    this.videoRefreshLayout = videoRefreshLayout;
  }

  public abstract void setVMode(@Nullable VideoViewModel vMode);

  @Nullable
  public VideoViewModel getVMode() {
    return mVMode;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller has to place the returned root.
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VideoBinding bind(@NonNull View view) {
    return ViewDataBinding.<VideoBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
