/*
 * Exposes the image, its background view and the badge view of the subscribe-attention header item
 * as final fields. The inflate methods build a tree from
 * R.layout.adapter_subscribe_attention_header, and bind wraps one already inflated from it. All of
 * them go through the default DataBindingComponent, and the implementing subclass supplies the
 * three views to the constructor.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Base binding for the adapter_subscribe_attention_header item layout: the image, its background and the subscribed badge.
 */
public abstract class SubscribeAttentionHeaderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, like subscribedBadge, so only View methods such as visibility or
   * background are reachable without a cast.
   */
  @NonNull
  public final View imageBackground;

  @NonNull
  public final View subscribedBadge;

  /**
   * The local field count is the number of observable fields the subclass tracks; the Impl passes
   * 0.
   */
  public SubscribeAttentionHeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      View imageBackground,
      View subscribedBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBackground = imageBackground;
    this.subscribedBadge = subscribedBadge;
  }

  @NonNull
  public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SubscribeAttentionHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_subscribe_attention_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<SubscribeAttentionHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_subscribe_attention_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SubscribeAttentionHeaderAdapterBinding bind(@NonNull View view) {
    return ViewDataBinding.<SubscribeAttentionHeaderAdapterBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_subscribe_attention_header);
  }
}
