/*
 * Connects the comment list screen's layout to its eight bound fields: the constructor looks up
 * each view by id and checks its type, failing if any is missing. No click listeners are set, so
 * unbind only has to drop the target and set each field back to null, and calling it twice throws.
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
import com.android.whedu.ui.view.CommentsView_News;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMain_News_Comms_ListActivity_ViewBinding implements Unbinder {
  private HomeMain_News_Comms_ListActivity target;

  @UiThread
  public HomeMain_News_Comms_ListActivity_ViewBinding(HomeMain_News_Comms_ListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMain_News_Comms_ListActivity_ViewBinding(HomeMain_News_Comms_ListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, naming the field in the message,
    // so a layout change that drops one of these views fails right at binding.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sourcetext = Utils.findRequiredViewAsType(source, R.id.tv_sourcetext, "field 'tv_sourcetext'", TextView.class);
    target.comm_commentsview = Utils.findRequiredViewAsType(source, R.id.comm_commentsview, "field 'comm_commentsview'", CommentsView_News.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMain_News_Comms_ListActivity target = this.target;
    // Clearing target first makes any second unbind fail at this check instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.comm_title = null;
    target.tv_news_title = null;
    target.tv_time = null;
    target.tv_sourcetext = null;
    target.comm_commentsview = null;
  }
}
