/*
 * Wires BaoLiaoAddFragment to its inflated layout. The constructor fills seven view fields and
 * attaches click listeners to the image-upload, video-upload and submit views, all routed to
 * onViewClicked. The three clickable views are kept in fields so that unbind can detach their
 * listeners as it clears the target's fields.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class BaoLiaoAddFragment_ViewBinding implements Unbinder {
    private BaoLiaoAddFragment target;

    private View llUploadImgView;
    private View llUploadVideoView;
    private View csbSubmitView;

    public BaoLiaoAddFragment_ViewBinding(final BaoLiaoAddFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // lacking any of these views fails here rather than on first use.
        target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
        target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", Comm_EditView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", Comm_EditView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", Comm_EditView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_upload_img, "method 'onViewClicked'");
        llUploadImgView = view;
        // The debouncing listener lets one tap through at a time, so a fast double tap on an
        // upload or submit view calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_upload_video, "method 'onViewClicked'");
        llUploadVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.csb_submit, "method 'onViewClicked'");
        csbSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaoLiaoAddFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiplestatusView = null;
        target.comm_title = null;
        target.recyclerview = null;
        target.et_title = null;
        target.et_content = null;
        target.et_phone = null;
        target.tv_tips = null;

        // Removing the listeners stops these views from holding references back to the fragment
        // after unbinding.
        llUploadImgView.setOnClickListener(null);
        llUploadImgView = null;
        llUploadVideoView.setOnClickListener(null);
        llUploadVideoView = null;
        csbSubmitView.setOnClickListener(null);
        csbSubmitView = null;
    }
}
