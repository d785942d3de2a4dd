/*
 * Finds the two text views of VideoNet_Detail_Tab1Fragment by id and stores them in its fields,
 * throwing if either is missing or is not a TextView. After unbind both fields are null, and in
 * that state setVideoInfo only keeps the detail without writing it to the screen.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.whedu.R;

public class VideoNet_Detail_Tab1Fragment_ViewBinding implements Unbinder {
  private VideoNet_Detail_Tab1Fragment target;

  @UiThread
  public VideoNet_Detail_Tab1Fragment_ViewBinding(VideoNet_Detail_Tab1Fragment target,
      View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNet_Detail_Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tv_title1 = null;
  }
}
