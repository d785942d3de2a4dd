/*
 * Wires the detail activity's annotated view fields to views found by id, and clears them again.
 * The constructor looks up every field under a root view, which defaults to the window's decor
 * view. unbind nulls the same fields so the activity stops referencing the views. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class Home_BaoLiaoDetailActivity_ViewBinding implements Unbinder {
  private Home_BaoLiaoDetailActivity target;

  @UiThread
  public Home_BaoLiaoDetailActivity_ViewBinding(Home_BaoLiaoDetailActivity target) {
    // Without an explicit root, views are searched from the window decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_BaoLiaoDetailActivity_ViewBinding(Home_BaoLiaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time instead of as a later null.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_file = Utils.findRequiredViewAsType(source, R.id.recyclerview_file, "field 'recyclerview_file'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_BaoLiaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.multiplestatusView = null;
    target.comm_title = null;
    target.recyclerview = null;
    target.recyclerview_file = null;
    target.tv_name = null;
    target.tv_user = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_state = null;
  }
}
