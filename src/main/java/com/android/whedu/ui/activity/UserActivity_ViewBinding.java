/*
 * Binds five views of UserActivity by id and routes clicks on seven row views to onViewClicked.
 * Each clickable row is kept in a field so unbind can remove its listener. Unbind nulls the
 * activity's view fields and clears every row listener. A second unbind throws.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * These references exist only so unbind can clear the listeners set in the constructor.
   */
  private View llInfoView;
  private View llMsgView;
  private View llHistoryView;
  private View llSetPwdView;
  private View llNightModeView;
  private View llHelperView;
  private View llSetView;

  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_likes_num = Utils.findRequiredViewAsType(source, R.id.tv_likes_num, "field 'tv_likes_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    llInfoView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can pick the action by its id.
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
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // Cleared bindings cannot be unbound again; the null check enforces this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.img_head = null;
    target.tv_user_name = null;
    target.tv_likes_num = null;
    target.tv_collect_num = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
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
  }
}
