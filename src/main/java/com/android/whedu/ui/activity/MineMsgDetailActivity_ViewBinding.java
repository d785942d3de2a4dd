/*
 * Binds MineMsgDetailActivity's header and its two text views by id, and releases them on unbind.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class MineMsgDetailActivity_ViewBinding implements Unbinder {
  private MineMsgDetailActivity target;

  public MineMsgDetailActivity_ViewBinding(MineMsgDetailActivity target) {
    // The search starts from the activity window's decor view, which holds the content view.
    this(target, target.getWindow().getDecorView());
  }

  public MineMsgDetailActivity_ViewBinding(MineMsgDetailActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here, with the field name in the error text.
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MineMsgDetailActivity target = this.target;
    // This guards against a second unbind, which would otherwise work on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.tv_title2 = null;
    target.tv_content = null;
  }
}
