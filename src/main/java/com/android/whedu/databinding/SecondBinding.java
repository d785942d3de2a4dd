/*
 * Binds the fragment_second layout: it holds four child views passed in by a subclass constructor
 * and one bindable SecondViewModel. The static inflate methods build the view tree from that
 * layout, and the bind methods attach to a view that is already inflated; both go through
 * ViewDataBinding and hand back the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.SecondViewModel;

import com.android.whedu.R;

public abstract class SecondBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextView topText;

  @Bindable
  public SecondViewModel vMode;

  /**
   * Parameters come in alphabetical name order, not field order, and each is stored by position:
   * llMid becomes midLayout, rvBottom becomes bottomList, rvTop becomes topList and tvTop becomes
   * topText.
   */
  public SecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMid, RecyclerView rvBottom, RecyclerView rvTop, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midLayout = llMid;
    this.bottomList = rvBottom;
    this.topList = rvTop;
    this.topText = tvTop;
  }

  @Nullable
  public SecondViewModel getVMode() {
    return vMode;
  }

  /**
   * Each subclass decides whether storing a new model also schedules a view update.
   */
  public abstract void setVMode(@Nullable SecondViewModel vMode);

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<SecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
  }

  public static SecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the fragment_second layout id to this
    // type.
    return (SecondBinding)bind(component, view, R.layout.fragment_second);
  }
}
