/*
 * Lets the user write a new report with a title, content and phone number, attach images or
 * videos, and submit it. Picking media goes through a notice dialog, a storage permission request
 * and the picture selector. Each chosen file is uploaded at once, and only on success is the
 * returned item, tagged 1 for image or 2 for video, added to fileList and shown in the grid.
 * Tapping a grid item removes it through itemClick. The title bar's submit action joins the
 * uploaded URLs into comma-separated strings, checks title and content, sends the report, and
 * closes the screen after the success dialog calls back.
 */
package com.android.whedu.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 我要报料界面
 * */
public class Home_BaoLiao_AddActivity extends BaseActivity {

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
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
     * Grid adapter for fileList, built here with true and the itemClick callback, where the detail
     * screen passes false and null.
     */
    BaoLiao_FileListAdapter adapter;

    /**
     * Uploaded attachments in the order their uploads succeeded; disclosure_add reads type and
     * fullurl from each entry.
     */
    List<UpLoadedFileInfo> fileList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_baoliao_add;
    }

    @Override
    protected void initView() {
        comm_title.setTitle("我要报料");
        comm_title.setRightText("提交",new View.OnClickListener() {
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
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext,10), false));
        // Same three-column sizing as the detail screen, but with 50 instead of 110 passed to
        // dip2px, so cells here are wider. For example, a 1080-pixel screen minus a converted 150
        // gives 310 per cell.
        int pic_width = (mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 50)) / 3;
        adapter = new BaoLiao_FileListAdapter(mContext ,true, pic_width ,itemClick);
        recyclerview.setAdapter(adapter);
        adapter.setData(fileList);

        tv_tips.setText( getTextSpan("通过拨打热线 010-12345678 进行报料，报料有收益~"));
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the
        // spans would only colour the text.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so no background flash shows when a span
        // is pressed.
        tv_tips.setHighlightColor(0);
        // Showing the keyboard is delayed by 100 ms so it is requested after the field is laid out
        // and able to take focus.
        et_title.et_input.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(et_title.et_input);
            }
        },100);
    }

    /**
     * Colours the hotline number and the closing phrase #1276ED and makes both clickable. Both
     * ranges are found with indexOf on the passed string, so mm must contain both substrings;
     * otherwise indexOf returns -1 and setSpan throws.
     */
    public SpannableStringBuilder getTextSpan(String mm){
        SpannableStringBuilder builder = new SpannableStringBuilder(mm);

        ClickableSpan clickSpanlabel = new ClickableSpan() {
            @Override
            public void updateDrawState(final TextPaint ds) {
                // Overriding without calling super skips the default link colour and underline, so
                // the ForegroundColorSpan alone decides the colour.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the number requests CALL_PHONE and dials only from onGranted; this
                // callback adds no handling of its own for a denial.
                XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        PhoneUtils.call("010-12345678");
                    }
                }, Manifest.permission.CALL_PHONE);
            }
        };

       // With the text passed in initView, the number starts at index 7 and, being 12 characters
       // long, ends at index 19, exclusive.
       int start = mm.indexOf("010-12345678");
       int end = start + "010-12345678".length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1276ED")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        builder.setSpan(clickSpanlabel,start, end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // This span only removes the underline; its onClick is empty, so the phrase is styled like
        // the number but a tap on it does nothing.
        ClickableSpan clickSpanlabe2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // For the same text this phrase covers indices 25 to 31, which is the end of the string.
        start = mm.indexOf("报料有收益~");
        end = start + "报料有收益~".length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1276ED")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        builder.setSpan(clickSpanlabe2,start, end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    @Override
    protected void initData() {
        getData();
    }

    /**
     * Both upload buttons share this handler; the view id selects type 1 for images or 2 for
     * videos, and that type goes to the picker and later onto the uploaded item.
     */
    @OnClick({R.id.ll_upload_img, R.id.ll_upload_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_img:

                selectImg(1);

                break;
            case R.id.ll_upload_video:

                selectImg(2);

                break;
        }
    }

    private void selectImg(int type) {
        // A notice dialog is shown first; only a callback value of 0 continues to the storage
        // permission request, and any other value ends the flow.
        PermisionNotice_DialogFragment.showDialog((FragmentActivity) mContext,null).setCallback(new CommCallBack() {
            @Override
            public void onResult(Object data) {
                if((int)data == 0){
                    XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // openGallery gets the same type code, and setMaxSelectNum(1)
                                    // limits each pick to one file.
                                    PictureSelector.create(mContext)
                                            .openGallery(type)
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .setSelectorUIStyle(PictureSelectorStyleManager.getWXStyle(mContext))
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {

                                                    ArrayList<File> files = new ArrayList<>();
                                                    // Each selected file is uploaded separately with the
                                                    // type it was picked under; nothing is added to
                                                    // fileList until that upload succeeds.
                                                    for (LocalMedia media:result) {

                                                        common_upload(new File(media.getRealPath()) ,type);

                                                    }

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // never is true when the permission has been blocked
                                    // permanently, so the message points to system settings
                                    // instead.
                                    if (never) {
                                        CommToast.showToast(mContext, "你已拒绝相册权限，请在系统设置中打开");
                                    }else{
                                        CommToast.showToast(mContext, "获取查看文件权限失败");
                                    }

                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Takes the UpLoadedFileInfo passed by the adapter, removes the first equal entry from
     * fileList and redraws, so the removed attachment is left out of the next submission.
     */
    CommCallBack itemClick =new CommCallBack() {
        @Override
        public void onResult(Object data) {
                UpLoadedFileInfo fileInfo = (UpLoadedFileInfo) data;
                fileList.remove(fileInfo);
                adapter.notifyDataSetChanged();
        }
    };

    /**
     * Uploads one file. On success the server's UpLoadedFileInfo is tagged with the picked type
     * and appended, so fileList follows the order in which responses arrive, not the order of
     * picks.
     */
    private void common_upload(File file ,int type) {
        Api_Home_Manager.common_upload(mContext, file ,new OkHttpCallBack<BaseResponce<UpLoadedFileInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UpLoadedFileInfo> responce) {

                Log.i("fullurl:"+responce.data.fullurl);
                CommToast.showToast(mContext, "上传成功");

                responce.data.type = type;
                fileList.add(responce.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponce<UpLoadedFileInfo> responce) {

                // On failure the shared loading indicator is dismissed and a network-error toast
                // is shown; fileList is not changed.
                CommLoading.dismissLoading();

                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }


    /**
     * Reads the three fields and builds two URL strings from fileList: type 1 entries go to imgs,
     * and every other type goes to vods.
     */
    private void disclosure_add() {
        String title = et_title.getText();
        String content = et_content.getText();
        String mobile = et_phone.getText();

        String imgs = "";
        String vods = "";

        for (UpLoadedFileInfo fileInfo:fileList) {
            if(fileInfo.type == 1){
                imgs +=fileInfo.fullurl+",";
            }else{
                vods +=fileInfo.fullurl+",";
            }
        }
        // Drops the trailing comma. For example, images a and b give "a,b," and then "a,b"; with
        // no images, imgs stays empty.
        imgs = imgs.length() > 0 ? imgs.substring(0,imgs.length()-1) : imgs;
        vods = vods.length() >0 ? vods.substring(0 ,vods.length()-1) : vods;

        // Title and content must be non-empty before sending; mobile is sent as entered, even when
        // empty.
        if(TextUtils.isEmpty(title)){
            CommToast.showToast(mContext,"标题不能为空");
            return;
        }
        if(TextUtils.isEmpty(content)){
            CommToast.showToast(mContext,"内容不能为空");
            return;
        }
        Api_Home_Manager.disclosure_add(mContext, title ,content,imgs,vods ,mobile ,new OkHttpCallBack<BaseResponce<String>>() {
            @Override
            public void onSuccess(BaseResponce<String> responce) {
                // The screen closes when the success dialog calls back, whatever value it passes.
                BaoLiaoAddSuccess_DialogFragment.showDialog(getSupportFragmentManager() ,null).setCallback(new CommCallBack() {
                    @Override
                    public void onResult(Object data) {

                        finish();
                    }
                });
            }

            @Override
            public void onFailure(BaseResponce<String> responce) {

                // On failure the form fields and fileList stay as they were, so the user can
                // submit again.
                CommLoading.dismissLoading();

                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    private void getData() {

    }


}
