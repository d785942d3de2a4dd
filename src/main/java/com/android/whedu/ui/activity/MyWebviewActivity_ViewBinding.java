/*
 * Binds MyWebviewActivity's title bar and web view fields by id, from the window's decor view or a
 * given root. unbind clears both fields and throws if it is run a second time.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class MyWebviewActivity_ViewBinding implements Unbinder {
  private MyWebviewActivity target;

  @UiThread
  public MyWebviewActivity_ViewBinding(MyWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebviewActivity_ViewBinding(MyWebviewActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type throws here during
    // construction rather than later when the field is used.
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    MyWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.webview = null;
  }
}
