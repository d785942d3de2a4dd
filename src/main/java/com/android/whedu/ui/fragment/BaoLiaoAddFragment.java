/*
 * Form for submitting a news tip: the user enters a title, content and phone number, attaches
 * files one at a time, and submits. Attaching runs onViewClicked, then an optional permission
 * notice, then selectImg, which requests storage permission and opens the picker. Each picked file
 * goes to common_upload, whose result is tagged with its media type and appended to fileList for
 * the grid adapter. Tapping a grid item removes it through itemClick. disclosure_add splits
 * fileList into image and video URL strings, validates and posts them, and reset empties the form
 * once the success dialog reports back.
 */
package com.android.whedu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.GlideEngine;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.BaoLiao_FileListAdapter;
import com.android.whedu.bean.UpLoadedFileInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.BaoLiaoAddSuccess_DialogFragment;
import com.android.whedu.dialog.PermisionNotice_DialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.ui.view.PictureSelectorStyleManager;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaoLiaoAddFragment extends BaseFragment {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_title)
    Comm_EditView et_title;
    @BindView(R.id.et_content)
    Comm_EditView et_content;
    @BindView(R.id.et_phone)
    Comm_EditView et_phone;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Grid adapter built in initView over fileList; taps on an item come back through itemClick.
     */
    BaoLiao_FileListAdapter adapter;
    /**
     * Uploaded attachments, in the order their uploads finished, each tagged with type 1 for an
     * image and 2 for a video. common_upload, itemClick and reset change it, and each then
     * refreshes the adapter.
     */
    List<UpLoadedFileInfo>fileList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_baoliao_add;
    }


    @Override
    protected void initView() {
        comm_title.setTitle("我要报料");
        // The header's right-hand text and the csb_submit button both submit through
        // disclosure_add.
        comm_title.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disclosure_add();
            }
        });
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 10), false));
        // Item width is the screen width minus 50dp, split across 3 columns; for example, a 1080px
        // screen at density 3 gives (1080 - 150) / 3 = 310px per cell.
        int itemWidth=(mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 50))/3;
        adapter = new BaoLiao_FileListAdapter(mContext,true,itemWidth,itemClick);
        recyclerview.setAdapter(adapter);
        adapter.setData(fileList);
        tv_tips.setText(getTextSpan("通过拨打热线 010-00000000 进行报料，报料有收益~"));
        // LinkMovementMethod lets the ClickableSpans in the tip text receive taps, and the
        // transparent highlight hides the pressed-span background.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Colours the hotline number and the trailing earnings phrase blue and makes both clickable.
     * The text must contain both substrings: indexOf returns -1 otherwise, and setSpan rejects a
     * negative start.
     */
    public SpannableStringBuilder getTextSpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the number asks for CALL_PHONE and dials only after the permission is
                // granted.
                XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PhoneUtils.call("010-00000000");
                    }
                }, Manifest.permission.CALL_PHONE);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super stops ClickableSpan from applying its link
                // colour and underline, so the ForegroundColorSpan blue shows with no underline.
                ds.setUnderlineText(false);
            }
        };
        // The spans cover 12 characters, the length of the hotline string (3 + 1 + 8).
        int accuntindex = text.indexOf("010-00000000");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1276ED")), accuntindex, accuntindex + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(mClickableSpan1, accuntindex, accuntindex + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan mClickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
            }
        };

        // 6 is the phrase length: five Chinese characters plus the tilde. This span gives the
        // phrase colour and a click handler with an empty body.
        int titleindex = text.indexOf("报料有收益~");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1276ED")), titleindex, titleindex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(mClickableSpan2, titleindex, titleindex + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }



    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.csb_submit,R.id.ll_upload_img, R.id.ll_upload_video})
    public void onViewClicked(View view) {
        // Both storage permissions must already be granted for the notice dialog to be skipped.
        // mContext is cast to Activity here and to FragmentActivity below, so the host must be a
        // FragmentActivity.
        boolean hasreadfilw=XXPermissions.isGranted((Activity) mContext,Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE);
        switch (view.getId()) {
            case R.id.ll_upload_img:
                if(!hasreadfilw){
                    PermisionNotice_DialogFragment.showDialog((FragmentActivity) mContext, null).setCallback(new CommCallBack() {
                        @Override
                        public void onResult(Object o) {
                            // Only a result of 0 from the notice dialog goes on to the picker; any
                            // other value drops the action. The result must be an Integer, or the
                            // cast throws.
                            int type=(int)o;
                            if(type==0){
                                selectImg(1);
                            }
                        }
                    });
                }else {
                    // Type 1 opens the picker for images and is the same 1 that common_upload
                    // stores on the result.
                    selectImg(1);
                }
                break;

            case R.id.ll_upload_video:
                if(!hasreadfilw){
                    PermisionNotice_DialogFragment.showDialog((FragmentActivity) mContext, null).setCallback(new CommCallBack() {
                        @Override
                        public void onResult(Object o) {
                            int type=(int)o;
                            if(type==0){
                                // Same path as for images, with type 2 for videos.
                                selectImg(2);
                            }
                        }
                    });
                }else {
                    selectImg(2);
                }
                break;

            case R.id.csb_submit:
                disclosure_add();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void selectImg(int type){

        // The permission request runs on every call, even when permission is already granted. The
        // picker opens only from onGranted, and onDenied separates a permanent denial, which needs
        // system settings, from an ordinary one.
        XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // openGallery receives the same 1 or 2 that later tags the upload, and at most one
                // file can be picked per launch.
                PictureSelector.create(mContext)
                        .openGallery(type)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setSelectorUIStyle(PictureSelectorStyleManager.getWXStyle(mContext))
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> imagesList=new ArrayList<>();
                                for (LocalMedia media : result) {
                                    // Each picked file is uploaded separately, using its real file
                                    // path.
                                    common_upload(new File(media.getRealPath()),type);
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
        },Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * 上传文件
     * @param type 1：图片，2：视频
     */
    private void common_upload(File file,int type){
        // The upload is asynchronous, so entries join fileList in the order their uploads
        // complete, not the order they were picked.
        Api_Home_Manager.common_upload(mContext, file, new OkHttpCallBack<BaseResponce<UpLoadedFileInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UpLoadedFileInfo> responce) {
                Log.i("fullurl:"+responce.getData().fullurl);
                CommToast.showToast(mContext,"上传成功");
                // disclosure_add relies on this tag to put the URL in the image list or the video
                // list.
                responce.getData().type=type;
                fileList.add(responce.getData());
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(BaseResponce<UpLoadedFileInfo> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }


    /**
     * 报料发布
     */
    private void disclosure_add(){
        String title=et_title.getText();
        String content=et_content.getText();
        String phone=et_phone.getText();
        String imgs="";
        String videos="";
        // Builds comma-joined URL lists: images a and b give "a,b,", and the trailing comma is
        // then cut to leave "a,b". With no images the string stays empty and is not trimmed.
        for (UpLoadedFileInfo upLoadedFileInfo : fileList) {
            // Any entry whose type is not 1 is treated as a video.
            if(upLoadedFileInfo.type==1){
                imgs+=upLoadedFileInfo.fullurl+",";
            }else {
                videos+=upLoadedFileInfo.fullurl+",";
            }
        }
        if(imgs.length()>0){
            imgs=imgs.substring(0,imgs.length()-1);
        }
        if(videos.length()>0){
            videos=videos.substring(0,videos.length()-1);
        }
        // Title and content are required; the phone number and attachments may be empty. The URL
        // strings are built before validation, so an early return simply discards them.
        if(TextUtils.isEmpty(title)){
            CommToast.showToast(mContext,"标题不能为空");
            return;
        }
        if(TextUtils.isEmpty(content)){
            CommToast.showToast(mContext,"内容不能为空");
            return;
        }
        Api_Home_Manager.disclosure_add(mContext,title,content,imgs,videos,phone,new OkHttpCallBack<BaseResponce<String>>() {
            @Override
            public void onSuccess(BaseResponce<String> responce) {
                // The form is cleared only when the success dialog calls back, so the entered data
                // stays visible while the dialog is open.
                BaoLiaoAddSuccess_DialogFragment.showDialog(getChildFragmentManager(),null).setCallback(new CommCallBack() {
                    @Override
                    public void onResult(Object o) {
                        reset();
                    }
                });
            }
            @Override
            public void onFailure(BaseResponce<String> responce) {
                // Dismisses any loading indicator and shows the common network error; the form
                // keeps its content for another try.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }


    /**
     * 重置
     */
    private void reset(){
        // Empties the three inputs and the attachment list, then refreshes the grid.
        et_title.setText("");
        et_content.setText("");
        et_phone.setText("");
        fileList.clear();
        adapter.notifyDataSetChanged();
    }



    CommCallBack itemClick=new CommCallBack() {
        @Override
        public void onResult(Object o) {
            // Receives the tapped UpLoadedFileInfo from the adapter; List.remove drops the first
            // entry equal to it.
            UpLoadedFileInfo fileInfo=(UpLoadedFileInfo)o;
            fileList.remove(fileInfo);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Called from initData and from the retry listener on the multi-state view.
     */
    private void getData(){

    }

}
