/*
 * Declares the typed views of activity_ronghehao_list (a search EditText, a RecyclerView and a
 * SmartRefreshLayout) and the three ways to obtain them. Both inflate overloads and bind go
 * through ViewDataBinding with the default DataBindingComponent. The concrete subclass passes the
 * three views to the constructor, which stores them once in final fields.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the activity_ronghehao_list layout: the search box and the refreshable list.
 */
public abstract class RongHeHaoListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RongHeHaoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RongHeHaoListBinding>inflateInternal(inflater, R.layout.activity_ronghehao_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root is detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<RongHeHaoListBinding>inflateInternal(inflater, R.layout.activity_ronghehao_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RongHeHaoListBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_ronghehao_list instead of inflating a new
    // one.
    return ViewDataBinding.<RongHeHaoListBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ronghehao_list);
  }
}
