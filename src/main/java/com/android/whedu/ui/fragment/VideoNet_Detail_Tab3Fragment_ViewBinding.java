/*
 * Binds the comments fragment to its views with Butter Knife. The constructor finds the four
 * required views in the root view, assigns them to the fragment's fields, and sends taps on
 * tv_sendmsg through a debouncing listener to onViewClicked. unbind reverses this by clearing
 * those fields and the click listener.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoNet_Detail_Tab3Fragment_ViewBinding implements Unbinder {
  private VideoNet_Detail_Tab3Fragment target;

  private View view_tv_sendmsg;

  public VideoNet_Detail_Tab3Fragment_ViewBinding(
      final VideoNet_Detail_Tab3Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", Comm_EditView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sendmsg, "method 'onViewClicked'");
    // Kept only so unbind can detach the click listener.
    view_tv_sendmsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoNet_Detail_Tab3Fragment target = this.target;
    // unbind may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.et_content = null;
    target.smartrefreshlayout = null;

    view_tv_sendmsg.setOnClickListener(null);
    view_tv_sendmsg = null;
  }
}
