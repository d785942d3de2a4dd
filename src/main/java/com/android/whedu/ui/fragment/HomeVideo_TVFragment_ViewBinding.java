/*
 * Binds the four views of HomeVideo_TVFragment by ID from its root view and clears them again on
 * unbind. Each lookup must find a view of the stated type, and unbind can succeed only once.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class HomeVideo_TVFragment_ViewBinding implements Unbinder {
  private HomeVideo_TVFragment target;

  public HomeVideo_TVFragment_ViewBinding(HomeVideo_TVFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, with the
    // quoted field name in the message.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview_menu = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'recyclerview_menu'", RecyclerView.class);
    target.recyclerview_date = Utils.findRequiredViewAsType(source, R.id.recyclerview_date, "field 'recyclerview_date'", RecyclerView.class);
    target.tx_player = Utils.findRequiredViewAsType(source, R.id.tx_player, "field 'tx_player'", SuperPlayerView.class);
  }

  @Override
  public void unbind() {
    HomeVideo_TVFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview_menu = null;
    target.recyclerview_date = null;
    target.tx_player = null;
  }
}
