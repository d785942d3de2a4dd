/*
 * Assigns MineMsgActivity's state view, list, refresh layout and header from the layout by id, and
 * nulls them on unbind.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineMsgActivity_ViewBinding implements Unbinder {
  private MineMsgActivity target;

  public MineMsgActivity_ViewBinding(MineMsgActivity target) {
    // The window's decor view is the lookup root, so binding has to come after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MineMsgActivity_ViewBinding(MineMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
  }

  @Override
  public void unbind() {
    MineMsgActivity target = this.target;
    // target doubles as the bound flag. Once it is nulled, a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.comm_title = null;
  }
}
