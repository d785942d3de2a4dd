/*
 * Connects HomeMain_MineFragment to its inflated layout. The constructor looks up the required
 * views, assigns the fragment's four view fields, and gives each of nine clickable views a
 * debounced listener that forwards to onViewClicked. References to those clickable views are kept
 * so unbind can remove their listeners later. unbind clears the fragment's fields and every stored
 * view, and may run only once per instance.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.whedu.R;

public class HomeMain_MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null afterwards marks the binding as released.
   */
  private HomeMain_MineFragment target;

  /**
   * Stored only so unbind can detach its listener. img_head is the one view that is both a field
   * and a click target.
   */
  private View imgHeadClickView;
  private View llInfoView;
  private View llMsgView;
  private View llHistoryView;
  private View llSetPwdView;
  private View llNightModeView;
  private View llHelperView;
  private View llSetView;
  private View llNicknameView;

  public HomeMain_MineFragment_ViewBinding(HomeMain_MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onViewClicked'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three labels are display-only and get no listener.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_likes_num = Utils.findRequiredViewAsType(source, R.id.tv_likes_num, "field 'tv_likes_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    // The row containers are bound for clicks only. The fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onViewClicked'");
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_pwd, "method 'onViewClicked'");
    llSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_mode, "method 'onViewClicked'");
    llNightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_helper, "method 'onViewClicked'");
    llHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMain_MineFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_user_name = null;
    target.tv_likes_num = null;
    target.tv_collect_num = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the released fragment.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llSetPwdView.setOnClickListener(null);
    llSetPwdView = null;
    llNightModeView.setOnClickListener(null);
    llNightModeView = null;
    llHelperView.setOnClickListener(null);
    llHelperView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
  }
}
