/*
 * Shows the signed-in user's profile page: name, avatar, like and collect counts, plus entry rows
 * that open the message, history, like/collect and settings screens. Each onResume calls getData,
 * which fetches user info, stores it through UserManager and fills the four bound views. Tapping
 * the avatar runs a chain: an optional permission notice, a storage permission request, a
 * one-image gallery pick, common_upload of the picked file, then user_profile with the returned
 * URL. When that update succeeds, it calls getData again. Renaming ends with the same user_profile
 * step, using the entered text as the nickname.
 */
package com.android.whedu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.UpLoadedFileInfo;
import com.android.whedu.bean.UserInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.CommInput_DialogFragment;
import com.android.whedu.dialog.PermisionNotice_DialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.manager.UserManager;
import com.android.whedu.ui.activity.MineHistoryActivity;
import com.android.whedu.ui.activity.MineLikeCollectActivity;
import com.android.whedu.ui.activity.MineMsgActivity;
import com.android.whedu.ui.activity.MineSetActivity;
import com.android.whedu.ui.view.PictureSelectorStyleManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeMain_MineFragment extends BaseFragment {


    /**
     * Avatar view, and also a click target that starts the avatar change flow in onViewClicked.
     */
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_likes_num)
    TextView tv_likes_num;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mine;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so the name and counts are reloaded after returning from
        // another screen. The request is skipped while mContext is not set.
        if (mContext != null) {
            getData();
        }
    }


    private void getData() {
        Api_Mine_Manager.user_info(mContext, new OkHttpCallBack<BaseResponce<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UserInfo> responce) {
                UserInfo userInfo = responce.getData();
                // The fetched info is cached through UserManager before any view is updated.
                UserManager.saveUserInfo(mContext, userInfo);
                // Appending "" makes setText receive text. With a plain int, setText(int) would
                // look up a string resource by that number instead.
                tv_likes_num.setText(userInfo.likes_count + "");
                tv_collect_num.setText(userInfo.collect_count + "");
                GlideUtil.displayImage(mContext, userInfo.avatar, img_head, 0);
                tv_user_name.setText(userInfo.nickname);

            }

            @Override
            public void onFailure(BaseResponce<UserInfo> responce) {
                CommLoading.dismissLoading();
                // Shows the message carried by the failed response.
                CommToast.showToast(mContext, responce.msg);
            }
        });
    }

    /**
     * Only the ids listed here reach this method, and each has its own debounced listener in the
     * binding class. The set-password, night-mode and helper cases below end in an immediate
     * break.
     */
    @OnClick({R.id.img_head, R.id.ll_msg, R.id.ll_info, R.id.ll_history, R.id.ll_set_pwd, R.id.ll_night_mode, R.id.ll_helper, R.id.ll_set, R.id.ll_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:

                // The notice dialog is skipped only when both storage permissions are already
                // granted. The casts require the host activity to be a FragmentActivity.
                if (!XXPermissions.isGranted((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    PermisionNotice_DialogFragment.showDialog((FragmentActivity) mContext, null)
                            .setCallback(new CommCallBack() {
                                @Override
                                public void onResult(Object postion) {
                                    // The dialog reports an int. Only 0 continues to the picker,
                                    // and any other value drops the tap.
                                    int type = (int) postion;
                                    if (type == 0) {
                                        selectImg(1);
                                    }
                                }
                            });


                } else {
                    // With both permissions already granted, the picker is reached directly,
                    // though selectImg still goes through the permission helper first.
                    selectImg(1);
                }
                break;
            case R.id.ll_nickname:
                ((CommInput_DialogFragment) CommInput_DialogFragment.showDialog(getChildFragmentManager(), null))
                        .setCallback(new CommCallBack() {
                            @Override
                            public void onResult(Object postion) {
                                // The dialog's result is the entered text. It is sent as the
                                // nickname, with an empty avatar argument.
                                String signature = (String) postion;
                                user_profile(signature, "");
                            }
                        });
                break;
            case R.id.ll_info:
                //我的点赞收藏
                MineLikeCollectActivity.startActivity(mContext);
                break;
            case R.id.ll_msg:
                //消息
                MineMsgActivity.startActivity(mContext);
                break;
            case R.id.ll_history:
                //浏览记录
                MineHistoryActivity.startActivity(mContext);
                break;
            case R.id.ll_set_pwd:
                //修改密码
                break;
            case R.id.ll_night_mode:
                //夜间模式
                break;
            case R.id.ll_helper:
                //帮助中心
                break;
            case R.id.ll_set:
                //设置
                MineSetActivity.startActivity(mContext);
                break;
        }
    }


    /**
     * Sends a profile update with whatever nickname and avatar the caller gives. The two callers
     * each fill one argument and pass the other empty. On success getData reloads the page so the
     * new value shows. Both outcomes toast the server's message.
     */
    private void user_profile(String nickname, String avatar) {
        Api_Mine_Manager.user_profile(mContext, nickname, avatar, new OkHttpCallBack<BaseResponce<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UserInfo> responce) {
                getData();
                CommToast.showToast(mContext, responce.msg);
            }

            @Override
            public void onFailure(BaseResponce<UserInfo> responce) {
                CommToast.showToast(mContext, responce.msg);
            }
        });
    }


    /**
     * 打开图片选择器
     */
    private void selectImg(int type) {


        // Requests both storage permissions. The gallery is opened only from onGranted.
        XXPermisionUtil.requstPermision(mContext, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {


                        // The picker allows a single item, hides the camera entry, loads
                        // thumbnails through Glide and uses the app's picker style. type is passed
                        // straight through to openGallery and on to common_upload.
                        PictureSelector.create(mContext)
                                .openGallery(type)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)


                                .setSelectorUIStyle(PictureSelectorStyleManager.getWXStyle(mContext))


                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // With a maximum of one, this loop runs at most once. Each
                                        // picked item is uploaded from its real file path.
                                        for (LocalMedia media : result) {
                                            common_upload(new File(media.getRealPath()), type);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, so only system
                        // settings can grant access, and the first toast says so. Otherwise a
                        // general failure toast is shown.
                        if (never) {
                            CommToast.showToast(mContext, "你已拒绝相册权限，请在系统设置中打开");
                        } else {
                            CommToast.showToast(mContext, "获取查看文件权限失败");
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);


    }


    /**
     * Uploads the file, and on success the returned full URL becomes the new avatar through
     * user_profile. On failure it shows the shared network-error text, not the server's message.
     */
    private void common_upload(File file, int type) {
        Api_Home_Manager.common_upload(mContext, file, new OkHttpCallBack<BaseResponce<UpLoadedFileInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UpLoadedFileInfo> responce) {
                Log.i("fullurl:" + responce.data.fullurl);
                UpLoadedFileInfo info = responce.data;
                user_profile("", info.fullurl);
            }

            @Override
            public void onFailure(BaseResponce<UpLoadedFileInfo> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }


}
