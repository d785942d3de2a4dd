/*
 * Binds the header and RecyclerView of ServerMenuSetActivity by view id. By default the views are
 * found under the window's decor view. The required lookup fails when an id is missing or has the
 * wrong type, and unbind nulls both fields.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class ServerMenuSetActivity_ViewBinding implements Unbinder {
  private ServerMenuSetActivity target;

  public ServerMenuSetActivity_ViewBinding(ServerMenuSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServerMenuSetActivity_ViewBinding(ServerMenuSetActivity target, View source) {
    this.target = target;

    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerMenuSetActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.recyclerview = null;
  }
}
