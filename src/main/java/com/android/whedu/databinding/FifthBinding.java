/*
 * Holds typed references to the views of the fragment_fifth layout, plus the MinePresenter
 * variable that the layout's expressions read. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library then
 * returns the concrete subclass, which passes the views in through the constructor and implements
 * setVMode. Callers assign a presenter with setVMode, and the subclass copies its values into the
 * views on a later binding pass.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.MinePresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Abstract, so instances come only from the static factories; every view field is final and set
 * once in the constructor, so it refers to the same view for the life of the binding.
 */
public abstract class FifthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstTopMsg;

  @NonNull
  public final RecyclerView functionRecyclerview;

  @NonNull
  public final ImageView ivSanjian;

  @NonNull
  public final LinearLayout llFashipin;

  @NonNull
  public final LinearLayout llFatoutiao;

  @NonNull
  public final LinearLayout llFavs;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHistories;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSubrip;

  @NonNull
  public final ConstraintLayout mineActivityLayout;

  @NonNull
  public final TextView mineActivityMore;

  @NonNull
  public final RecyclerView mineActivityRecyclerview;

  @NonNull
  public final TextView mineActivityTitle;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView mineInfo;

  @NonNull
  public final TextView mineJifen;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final LinearLayout mineNoActivityLayout;

  @NonNull
  public final TextView mineNoActivityMore;

  @NonNull
  public final ImageView minePersonalCenter;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSetted;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFolLow;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNews;

  /**
   * Written by the subclass's setVMode and read by getVMode and by the subclass's binding pass; it
   * is null until a presenter is assigned and may be set back to null.
   */
  @Bindable
  public MinePresenter mVMode;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable objects the binding can
   * watch at once; the other arguments arrive in field order and are stored without checks.
   */
  public FifthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstTopMsg, RecyclerView functionRecyclerview, ImageView ivSanjian,
      LinearLayout llFashipin, LinearLayout llFatoutiao, LinearLayout llFavs,
      LinearLayout llFeedBack, LinearLayout llHistories, LinearLayout llMid, LinearLayout llMsg,
      LinearLayout llQuestion, LinearLayout llSet, LinearLayout llSubrip,
      ConstraintLayout mineActivityLayout, TextView mineActivityMore,
      RecyclerView mineActivityRecyclerview, TextView mineActivityTitle, ImageView mineAvatar,
      TextView mineInfo, TextView mineJifen, TextView mineName,
      LinearLayout mineNoActivityLayout, TextView mineNoActivityMore,
      ImageView minePersonalCenter, RelativeLayout rl, RelativeLayout rlSetted,
      RelativeLayout rlShow, RelativeLayout rlTop, LinearLayout set, TextView tv1, TextView tv2,
      ImageView tvAdd, TextView tvCollect, TextView tvFolLow, TextView tvHistory,
      TextView tvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTopMsg = firstTopMsg;
    this.functionRecyclerview = functionRecyclerview;
    this.ivSanjian = ivSanjian;
    this.llFashipin = llFashipin;
    this.llFatoutiao = llFatoutiao;
    this.llFavs = llFavs;
    this.llFeedBack = llFeedBack;
    this.llHistories = llHistories;
    this.llMid = llMid;
    this.llMsg = llMsg;
    this.llQuestion = llQuestion;
    this.llSet = llSet;
    this.llSubrip = llSubrip;
    this.mineActivityLayout = mineActivityLayout;
    this.mineActivityMore = mineActivityMore;
    this.mineActivityRecyclerview = mineActivityRecyclerview;
    this.mineActivityTitle = mineActivityTitle;
    this.mineAvatar = mineAvatar;
    this.mineInfo = mineInfo;
    this.mineJifen = mineJifen;
    this.mineName = mineName;
    this.mineNoActivityLayout = mineNoActivityLayout;
    this.mineNoActivityMore = mineNoActivityMore;
    this.minePersonalCenter = minePersonalCenter;
    this.rl = rl;
    this.rlSetted = rlSetted;
    this.rlShow = rlShow;
    this.rlTop = rlTop;
    this.set = set;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvCollect = tvCollect;
    this.tvFolLow = tvFolLow;
    this.tvHistory = tvHistory;
    this.tvNews = tvNews;
  }

  /**
   * The subclass stores the presenter, marks the binding dirty and requests a rebind, so the views
   * are updated by the later binding pass rather than during this call.
   */
  public abstract void setVMode(@Nullable MinePresenter vMode);

  /**
   * Returns the stored presenter as is, which is null before setVMode is first called.
   */
  @Nullable
  public MinePresenter getVMode() {
    return mVMode;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below, where the layout id ties
   * this class to fragment_fifth.
   */
  @Deprecated
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it, returned as
    // the concrete subclass.
    return ViewDataBinding.<FifthBinding>inflateInternal(inflater, R.layout.fragment_fifth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FifthBinding>inflateInternal(inflater, R.layout.fragment_fifth, null, false, component);
  }

  /**
   * For a view already inflated from fragment_fifth, using the default component.
   */
  public static FifthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FifthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fifth.
    return (FifthBinding)bind(component, view, R.layout.fragment_fifth);
  }
}
