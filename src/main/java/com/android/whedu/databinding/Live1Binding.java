/*
 * Holds typed references to twelve views of the fragment_live1 layout and a bindable LiveViewModel
 * slot. Among the views are a PlayerView, a SeekBar, two RecyclerViews and a SmartRefreshLayout.
 * Static inflate and bind factories open that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which call inflateInternal or
 * the inherited bind lookup. Subclasses implement setVMode, so how the view model reaches these
 * views is decided there.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class Live1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final SmartRefreshLayout liveRefreshLayout;

  @NonNull
  public final RecyclerView liveTimeRecyclerView;

  @NonNull
  public final LinearLayout jzbfLayout;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final LinearLayout noUrlLayout;

  @NonNull
  public final RecyclerView liveListRecyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final TextView changeTimeTv;

  /**
   * Holds a RelativeLayout, so code that needs text must find it among this layout's children.
   */
  @NonNull
  public final RelativeLayout fullTv;

  /**
   * The ExoPlayer PlayerView that shows the player attached to it; the binding itself does not
   * attach a player.
   */
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Stays null until setVMode assigns it; getVMode returns it unchanged.
   */
  @Bindable
  public LiveViewModel vMode;

  /**
   * Each parameter fills one final field in order. ivFull goes to fullscreenImage, liveTime to
   * liveTimeRecyclerView, llJzbf to jzbfLayout, noUrl to noUrlLayout, rvLiveList to
   * liveListRecyclerView and tvFull to fullTv. The other fields take the parameter of the same
   * name.
   */
  public Live1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFull,
      SmartRefreshLayout liveRefreshLayout, RecyclerView liveTime, LinearLayout llJzbf,
      LinearLayout llSeekBar, LinearLayout noUrl, RecyclerView rvLiveList, SeekBar seekBar,
      TextView tvAllTime, TextView tvChangeTime, RelativeLayout tvFull, PlayerView videoPlayer) {
    // The superclass must record component, root and field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenImage = ivFull;
    this.liveRefreshLayout = liveRefreshLayout;
    this.liveTimeRecyclerView = liveTime;
    this.jzbfLayout = llJzbf;
    this.seekBarLayout = llSeekBar;
    this.noUrlLayout = noUrl;
    this.liveListRecyclerView = rvLiveList;
    this.seekBar = seekBar;
    this.allTimeTv = tvAllTime;
    this.changeTimeTv = tvChangeTime;
    this.fullTv = tvFull;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setVMode(@Nullable LiveViewModel vMode);

  @Nullable
  public LiveViewModel getVMode() {
    return vMode;
  }

  /**
   * Every overload inflates or binds R.layout.fragment_live1. Those without a component pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static Live1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Live1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout opened is fragment_live1, which does not follow this class's name.
    return inflateInternal(inflater, R.layout.fragment_live1, root, attachToRoot, component);
  }

  @NonNull
  public static Live1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Live1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_live1, null, false, component);
  }

  public static Live1Binding bind(@NonNull View view) {
    // Delegates to the component-taking overload and is subject to the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Live1Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a Live1Binding.
    return (Live1Binding)bind(component, view, R.layout.fragment_live1);
  }
}
