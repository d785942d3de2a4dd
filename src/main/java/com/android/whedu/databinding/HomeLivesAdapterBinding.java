/*
 * Declares the public view handles and the bound list item for the adapter_home_lives layout, plus
 * the static ways to build or attach a binding for it. The two undeprecated inflate overloads add
 * the default component and forward to their deprecated twins. Those twins call inflateInternal
 * with this layout id. bind casts what ViewDataBinding.bind returns for a view that is already
 * inflated. The subclass supplies setAdapterData, which fills mAdapterData.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

public abstract class HomeLivesAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveLivingGif;

  @NonNull
  public final ImageView livesThumb;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Item whose name the subclass writes into the row's text; it stays null until setAdapterData is
   * called.
   */
  @Bindable
  public LiveListResp.DataBean mAdapterData;

  public HomeLivesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveLivingGif, ImageView livesThumb, ConstraintLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLivingGif = liveLivingGif;
    this.livesThumb = livesThumb;
    // The root layout arrives as the parameter ll and is exposed as itemLayout.
    this.itemLayout = ll;
  }

  public abstract void setAdapterData(@Nullable LiveListResp.DataBean adapterData);

  @Nullable
  public LiveListResp.DataBean getAdapterData() {
    // Returns the stored item without copying it; null if none was set.
    return mAdapterData;
  }

  @NonNull
  public static HomeLivesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLivesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLivesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLivesAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_lives, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLivesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLivesAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_lives, null, false, component);
  }

  public static HomeLivesAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLivesAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes adapter_home_lives as the expected layout, so the returned binding matches this class
    // for the cast.
    return (HomeLivesAdapterBinding)bind(component, view, R.layout.adapter_home_lives);
  }
}
