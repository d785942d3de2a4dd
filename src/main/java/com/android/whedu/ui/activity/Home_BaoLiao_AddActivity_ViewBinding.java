/*
 * Connects the add activity's annotated fields to views found by id, and routes taps on the image
 * and video upload buttons to onViewClicked. The two button views are kept in fields so that
 * unbind can remove their listeners. unbind also nulls every bound field and may run only once; a
 * second call throws IllegalStateException.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class Home_BaoLiao_AddActivity_ViewBinding implements Unbinder {
  private Home_BaoLiao_AddActivity target;

  /**
   * Kept so that unbind can detach the listener set in the constructor; viewUploadVideo serves the
   * same purpose.
   */
  private View viewUploadImg;

  private View viewUploadVideo;

  @UiThread
  public Home_BaoLiao_AddActivity_ViewBinding(Home_BaoLiao_AddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_BaoLiao_AddActivity_ViewBinding(final Home_BaoLiao_AddActivity target, View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", Comm_EditView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", Comm_EditView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", Comm_EditView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_upload_img, "method 'onViewClicked'");
    viewUploadImg = view;
    // DebouncingOnClickListener ignores further taps until the first one has been handled on the
    // main thread, so a quick double tap starts only one picker flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The video button shares onViewClicked; the clicked view's id lets that method choose the
    // video type.
    view = Utils.findRequiredView(source, R.id.ll_upload_video, "method 'onViewClicked'");
    viewUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_BaoLiao_AddActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.comm_title = null;
    target.recyclerview = null;
    target.et_title = null;
    target.et_content = null;
    target.et_phone = null;
    target.tv_tips = null;

    // Removing the listeners drops their reference to the activity, which they captured through
    // target.
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
    viewUploadVideo.setOnClickListener(null);
    viewUploadVideo = null;
  }
}
