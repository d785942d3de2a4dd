/*
 * Runs a feedback form where the user types up to 500 characters, an optional phone number and up
 * to three pictures before sending. Each picture is picked from the gallery and uploaded at once,
 * and the server's reply is added to fileList, which the grid adapter displays and whose delete
 * callback removes entries from again. pendingUploads is shared between the upload button and the
 * upload callbacks so that in-flight uploads count toward the limit of three. On submit the image
 * URLs in fileList are joined and sent with the text, and the screen closes on success.
 */
package com.android.whedu.ui.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.tool.XXPermisionUtil;
import com.android.baselibrary.util.GlideEngine;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.adapter.BaoLiao_FileListAdapter;
import com.android.whedu.bean.UpLoadedFileInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.PermisionNotice_DialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.ui.view.PictureSelectorStyleManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackAcitivty extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;

    /**
     * Looked up with findViewById in initView rather than bound, so it is null until initView has
     * run.
     */
    EditText et_content;
    EditText et_phone;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    TextView tv_submit;
    BaoLiao_FileListAdapter adapter;
    TextView tv_number;

    /**
     * Holds only pictures the server accepted; the adapter is given this same list, so every
     * change here must be followed by notifyDataSetChanged.
     */
    List<UpLoadedFileInfo> fileList = new ArrayList<>();

    /** Uploads started but not yet answered by the server. */
    int pendingUploads = 0;

    /**
     * Passed to the adapter as its delete action; it removes the entry by equality from fileList
     * and redraws, so the freed slot can be uploaded again.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            UpLoadedFileInfo info = (UpLoadedFileInfo) obj;
            fileList.remove(info);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected void initView() {
        comm_title.setTitle("意见反馈");
        et_content = findViewById(R.id.et_content);
        et_phone = findViewById(R.id.et_phone);
        tv_submit = findViewById(R.id.tv_submit);
        tv_number = findViewById(R.id.tv_number);

        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 10), false));
        // Splits the screen width minus 50 dp among three columns; if dip2px gives 150 on a
        // 1080-pixel-wide screen, each item is (1080 - 150) / 3 = 310 pixels.
        int itemwidth = (mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 50)) / 3;
        adapter = new BaoLiao_FileListAdapter(mContext, true, itemwidth, itemClick);
        recyclerview.setAdapter(adapter);
        // Shares fileList with the adapter instead of copying it, which is why upload and delete
        // only need to redraw.
        adapter.setData(fileList);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    String number = "<font color='#b6b6b6'>" + s.length() + "</font>" + "<font color='#454545'>/500" +
                            "</font>";
                    tv_number.setText(Html.fromHtml(number));
                } else {
                    String number = "<font color='#454545'>" + s.length() + "/500" +
                            "</font>";
                    tv_number.setText(Html.fromHtml(number));
                }
            }
        });
        KeyboardUtils.showSoftInput(et_content);
    }


    @OnClick({R.id.iv_upload_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                // Counts finished uploads plus those still pending, because fileList grows only in
                // common_upload's success callback.
                if (fileList.size() + pendingUploads >= 3) {
                    CommToast.showToast(mContext, "最多上传3张");
                    return;
                }
                // Without storage permission the notice dialog is shown first, and only a result
                // of 0 from it goes on to the picker; any other result leaves the screen
                // unchanged.
                if (!XXPermissions.isGranted((Activity) mContext, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                    PermisionNotice_DialogFragment.showDialog((FragmentActivity) mContext,
                            null).setCallback(new CommCallBack() {
                        @Override
                        public void onResult(Object result) {
                            int type = (int) result;
                            if (type == 0) {
                                selectImg(1);
                            }
                        }
                    });

                } else {
                    selectImg(1);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The type argument is passed both to the gallery and, through common_upload, into each
     * uploaded entry, and submit later keeps only entries whose type is 1.
     */
    private void selectImg(int type) {
        // Asks for the storage permissions again and opens a single-choice gallery without the
        // camera only once they are granted; a permanent denial gets a different message from an
        // ordinary one.
        XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mContext)
                        .openGallery(type)
                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setMaxSelectNum(1) // 最大图片选择数量
                        .isDisplayCamera(false)
                        .setSelectorUIStyle(PictureSelectorStyleManager.getWXStyle(mContext))
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<UpLoadedFileInfo> list = new ArrayList<>();
                                // With a maximum of one selection this loop normally starts a
                                // single upload per pick.
                                for (LocalMedia info : result) {
                                    common_upload(new File(info.getRealPath()), type);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    CommToast.showToast(mContext, "你已拒绝相册权限，请在系统设置中打开");
                } else {
                    CommToast.showToast(mContext, "获取查看文件权限失败");
                }

            }
        }, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
    }

    private void common_upload(File file, int type) {
        // Counted before the request starts so the upload button sees it at once; both callbacks
        // decrement it, keeping the count from drifting whether the upload succeeds or fails.
        pendingUploads++;
        Api_Home_Manager.common_upload(mContext, file, new OkHttpCallBack<BaseResponce<UpLoadedFileInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UpLoadedFileInfo> responce) {
                pendingUploads--;
                Log.i("fullurl:" + responce.data.fullurl);
                CommToast.showToast(mContext, "上传成功");
                UpLoadedFileInfo info = responce.data;
                // Tags the server's entry with the picked media type so submit can filter on it.
                info.type = type;
                fileList.add(info);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponce<UpLoadedFileInfo> responce) {
                pendingUploads--;
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    private void submit() {
        String content = et_content.getText().toString();
        String phone = et_phone.getText().toString();
        String imgurl = "";
        // Builds a comma-separated URL string; with two pictures "a" and "b" it becomes "a,b," and
        // the trim below turns it into "a,b", while no pictures leaves it empty.
        for (UpLoadedFileInfo info : fileList) {
            if (info.type == 1) imgurl += info.fullurl + ",";
        }
        if (imgurl.length() > 0) imgurl = imgurl.substring(0, imgurl.length() - 1);
        // Only the content is required; the phone may be empty, and the check runs after the URLs
        // are joined, so an empty form still walks fileList first.
        if (TextUtils.isEmpty(content)) {
            CommToast.showToast(mContext, "内容不能为空");
            return;
        }

        Api_Home_Manager.complaintadd(mContext, content, phone, imgurl, new OkHttpCallBack<BaseResponce<String>>() {
            @Override
            public void onSuccess(BaseResponce<String> responce) {
                CommToast.showToast(mContext, "提交成功");
                // Closes the screen only after the server confirms; on failure the form stays
                // filled so the user can retry.
                finish();
            }

            @Override
            public void onFailure(BaseResponce<String> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }
}
