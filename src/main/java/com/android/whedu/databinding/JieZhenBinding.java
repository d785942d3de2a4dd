/*
 * Declares the public view handles and the bound presenter for the fragment_jiezhen layout, plus
 * static ways to build or attach a binding for it. The fields group into a refresh layout with its
 * header, a scroll view, two recycler views, a content layout, a text view and a header view. The
 * two undeprecated inflate overloads add the default component and forward to deprecated twins,
 * which call inflateInternal with this layout id. bind casts what ViewDataBinding.bind returns for
 * a view that is already inflated.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class JieZhenBinding extends ViewDataBinding {
  @NonNull
  public final View serviceHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final TextView tvTop;

  /**
   * Set by the subclass's setVMode, which only stores it.
   */
  @Bindable
  public HomeSectionPresenter mVMode;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example rvTop is
   * stored as serviceRecyclerView and included as serviceHeader; the subclass passes views in this
   * exact order, so reordering either side swaps views between fields.
   */
  public JieZhenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View included, NestedScrollView newScrollview, RecyclerView newsRecyclerview,
      SmartRefreshLayout newsSmartRefreshLayout, ClassicsHeader newsSmartRefreshLayoutHeader,
      LinearLayout newsViewsLayout, RecyclerView rvTop, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceHeader = included;
    this.scrollView = newScrollview;
    this.newsRecyclerView = newsRecyclerview;
    this.refreshLayout = newsSmartRefreshLayout;
    this.refreshHeader = newsSmartRefreshLayoutHeader;
    this.contentLayout = newsViewsLayout;
    this.serviceRecyclerView = rvTop;
    this.tvTop = tvTop;
  }

  public abstract void setVMode(@Nullable HomeSectionPresenter vMode);

  @Nullable
  public HomeSectionPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JieZhenBinding>inflateInternal(inflater, R.layout.fragment_jiezhen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JieZhenBinding>inflateInternal(inflater, R.layout.fragment_jiezhen, null, false, component);
  }

  public static JieZhenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JieZhenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_jiezhen as the expected layout, so the result matches this class for the
    // cast.
    return (JieZhenBinding)bind(component, view, R.layout.fragment_jiezhen);
  }
}
