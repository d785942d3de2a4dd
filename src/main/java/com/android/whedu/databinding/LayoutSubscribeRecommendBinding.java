/*
 * Holds typed references to six views of the subscribe-recommend layout (four text views, a button
 * and a RecyclerView) and a bindable presenter slot. Static inflate and bind factories open this
 * layout. Overloads without a component forward the default component to the ones that take one,
 * which call inflateInternal or the inherited bind lookup. Subclasses implement setVMode and
 * decide how the presenter is wired to the views.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;

public abstract class LayoutSubscribeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeAnotherTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final Button oneKeySubscribeBtn;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Stays null until setVMode assigns it; getVMode returns the stored reference.
   */
  @Bindable
  public RongHeHaoSubscribePresenter vMode;

  /**
   * Parameter names differ from the fields they fill. For example, subscribeRecommendChangeAnother
   * goes to changeAnotherTv, subscribeRecommendOneKeySubscribe goes to oneKeySubscribeBtn, and
   * subscribeRecommendRecyclerview goes to recommendRecyclerView.
   */
  public LayoutSubscribeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subscribeRecommendChangeAnother,
      TextView subscribeRecommendDetail, TextView subscribeRecommendMore,
      Button subscribeRecommendOneKeySubscribe, RecyclerView subscribeRecommendRecyclerview,
      TextView subscribeRecommendTitle) {
    // The superclass must record component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAnotherTv = subscribeRecommendChangeAnother;
    this.detailTv = subscribeRecommendDetail;
    this.moreTv = subscribeRecommendMore;
    this.oneKeySubscribeBtn = subscribeRecommendOneKeySubscribe;
    this.recommendRecyclerView = subscribeRecommendRecyclerview;
    this.titleTv = subscribeRecommendTitle;
  }

  public abstract void setVMode(@Nullable RongHeHaoSubscribePresenter vMode);

  @Nullable
  public RongHeHaoSubscribePresenter getVMode() {
    return vMode;
  }

  /**
   * Every overload resolves to R.layout.layout_subscribe_recommend. Those without a component pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_subscribe_recommend, null, false, component);
  }

  public static LayoutSubscribeRecommendBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload and is subject to the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscribeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding belongs to a different layout class.
    return (LayoutSubscribeRecommendBinding)bind(component, view, R.layout.layout_subscribe_recommend);
  }
}
