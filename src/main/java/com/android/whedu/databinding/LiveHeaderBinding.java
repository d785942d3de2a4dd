/*
 * Abstract binding type for item_live_header. Its subclass passes in the four views through the
 * constructor: the living list, the preview block, its more link and its list. These then stay
 * reachable as public final fields. Instances come from the inflate overloads or from bind, and
 * each one uses the default DataBindingComponent.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Base binding for the item_live_header layout: the living list and the preview block with its more link and list.
 */
public abstract class LiveHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; final, so a binding always points at the views it was built with.
   */
  @NonNull
  public final RecyclerView livingRecyclerview;

  @NonNull
  public final View livePreview;

  @NonNull
  public final View livePreviewMore;

  @NonNull
  public final RecyclerView livePreviewRecyclerview;

  public LiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livingRecyclerview,
      View livePreview,
      View livePreviewMore,
      RecyclerView livePreviewRecyclerview) {
    // super gets the binding component, the root and the count of observed fields before the four
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.livingRecyclerview = livingRecyclerview;
    this.livePreview = livePreview;
    this.livePreviewMore = livePreviewMore;
    this.livePreviewRecyclerview = livePreviewRecyclerview;
  }

  /**
   * Inflates item_live_header under the given parent. attachToRoot decides whether the new view is
   * added to that parent straight away.
   */
  @NonNull
  public static LiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LiveHeaderBinding>inflateInternal(inflater, R.layout.item_live_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LiveHeaderBinding>inflateInternal(inflater, R.layout.item_live_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_live_header view instead of inflating a new one.
   */
  public static LiveHeaderBinding bind(@NonNull View view) {
    return ViewDataBinding.<LiveHeaderBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_header);
  }
}
