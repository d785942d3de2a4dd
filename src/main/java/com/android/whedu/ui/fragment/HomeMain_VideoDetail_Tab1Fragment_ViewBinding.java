/*
 * Wires the first video-detail tab's six view fields to the views with matching ids in source, and
 * nulls them on unbind. Once the constructor has run, the fragment's setVideoInfo finds tv_content
 * non-null and stops deferring its work. Each lookup throws an exception naming the field if its
 * id is absent or holds another view type.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class HomeMain_VideoDetail_Tab1Fragment_ViewBinding implements Unbinder {
  private HomeMain_VideoDetail_Tab1Fragment target;

  @UiThread
  public HomeMain_VideoDetail_Tab1Fragment_ViewBinding(HomeMain_VideoDetail_Tab1Fragment target,
      View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sourcetext = Utils.findRequiredViewAsType(source, R.id.tv_sourcetext, "field 'tv_sourcetext'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMain_VideoDetail_Tab1Fragment target = this.target;
    // A cleared target marks a binding that was already released, so a second unbind is reported
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_sourcetext = null;
    target.tv_content = null;
  }
}
