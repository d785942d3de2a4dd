/*
 * Binds the state view, RecyclerView and refresh layout of ShortVideo_ListActivity by id. By
 * default the views are looked up under the window's decor view. Each required lookup fails when
 * its view is missing or has the wrong type. Unbind clears all three fields and can run only once.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortVideo_ListActivity_ViewBinding implements Unbinder {
  private ShortVideo_ListActivity target;

  public ShortVideo_ListActivity_ViewBinding(ShortVideo_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideo_ListActivity_ViewBinding(ShortVideo_ListActivity target, View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShortVideo_ListActivity target = this.target;
    // Calling unbind again throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
  }
}
