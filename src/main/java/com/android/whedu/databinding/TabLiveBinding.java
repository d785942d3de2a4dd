package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;
import cn.gx.city.VideoViewModel;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_tab_video. The field names differ from the view ids they come
 * from; for example, refreshLayout comes from live_refresh_layout and titleText from tv_title.
 */
public abstract class TabLiveBinding extends ViewDataBinding {
  @e1
  public final ConstraintLayout constraintLayout;

  @e1
  public final ImageView icon;

  @e1
  public final ImageView livingGif;

  @e1
  public final SmartRefreshLayout refreshLayout;

  @e1
  public final LinearLayout linearLayout;

  @e1
  public final LinearLayout stateLayout;

  @e1
  public final RelativeLayout relativeLayout;

  @e1
  public final RecyclerView recyclerView;

  @e1
  public final TextView stateText;

  @e1
  public final TextView titleText;

  @e1
  public final TextView viewsText;

  @e50
  public VideoViewModel vMode;

  /**
   * Several parameters share a type, such as the two ImageViews, three TextViews and two
   * LinearLayouts. Passing them out of order still compiles but fills the wrong fields.
   */
  public TabLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivIcon, ImageView liveLivingGif,
      SmartRefreshLayout liveRefreshLayout, LinearLayout ll, LinearLayout llState, RelativeLayout rl,
      RecyclerView rv, TextView tvState, TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = cl;
    this.icon = ivIcon;
    this.livingGif = liveLivingGif;
    this.refreshLayout = liveRefreshLayout;
    this.linearLayout = ll;
    this.stateLayout = llState;
    this.relativeLayout = rl;
    this.recyclerView = rv;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.viewsText = tvViews;
  }

  /**
   * The implementation only stores the model. No view in this layout reads it.
   */
  public abstract void setVMode(@g1 VideoViewModel vMode);

  @g1
  public VideoViewModel getVMode() {
    return vMode;
  }

  @e1
  public static TabLiveBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, n50.i());
  }

  @e1
  public static TabLiveBinding inflate(@e1 LayoutInflater inflater) {
    return inflate(inflater, n50.i());
  }

  public static TabLiveBinding bind(@e1 View view) {
    return bind(view, n50.i());
  }

  @Deprecated
  @e1
  public static TabLiveBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot, @g1 Object component) {
    // Inflates R.layout.fragment_tab_video. Both bind methods must name the same layout.
    return ViewDataBinding.<TabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
  }

  @Deprecated
  @e1
  public static TabLiveBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
    return ViewDataBinding.<TabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
  }

  @Deprecated
  public static TabLiveBinding bind(@e1 View view, @g1 Object component) {
    return (TabLiveBinding)bind(component, view, R.layout.fragment_tab_video);
  }
}
