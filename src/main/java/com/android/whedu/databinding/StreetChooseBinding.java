/*
 * Exposes the four id'd views of the street-choose layout as final fields and offers three ways to
 * get an instance. The two inflate methods build the tree from R.layout.activity_street_choose,
 * and bind wraps a tree already inflated from it. All three go through the default
 * DataBindingComponent. The layout's implementing subclass finds the views and passes them to the
 * constructor.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.widget.sortListView.ClearEditText;
import com.android.whedu.widget.sortListView.SideBar;

/**
 * Base binding for the activity_street_choose layout: the search box, the street list, and the letter side bar with its hint.
 */
public abstract class StreetChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterDialog;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final ListView streetList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * StreetChooseBindingImpl passes 0.
   */
  public StreetChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letterDialog,
      ClearEditText searchEdit,
      SideBar sideBar,
      ListView streetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterDialog = letterDialog;
    this.searchEdit = searchEdit;
    this.sideBar = sideBar;
    this.streetList = streetList;
  }

  @NonNull
  public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StreetChooseBinding>inflateInternal(inflater, R.layout.activity_street_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // wherever it is needed.
    return ViewDataBinding.<StreetChooseBinding>inflateInternal(inflater, R.layout.activity_street_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StreetChooseBinding bind(@NonNull View view) {
    return ViewDataBinding.<StreetChooseBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_street_choose);
  }
}
