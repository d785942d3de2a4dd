/*
 * Binds ServerMenuActivity's title bar and its two grid fields by id, using the decor view when no
 * root is given, and clears them in unbind. Every lookup is required, so a missing or mistyped
 * view throws during construction. Calling unbind a second time throws because target is already
 * null.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class ServerMenuActivity_ViewBinding implements Unbinder {
  private ServerMenuActivity target;

  @UiThread
  public ServerMenuActivity_ViewBinding(ServerMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerMenuActivity_ViewBinding(ServerMenuActivity target, View source) {
    this.target = target;

    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerMenuActivity target = this.target;
    // target also serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
  }
}
