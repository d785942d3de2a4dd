/*
 * Lets the user publish either a short video or an article, chosen by the "_type" extra
 * ("shipin"/"shipin2" for video, "toutiao" for article). Tapping the cover opens a trimming screen
 * or an image picker. Their results arrive in onActivityResult, or as a VideoEditEvent, and are
 * passed to uploadFile. Its success callback stores the remote URL, cover, duration and size in
 * fields. onSubmitClick checks those fields and the title and body inputs, then hands them to the
 * view model, whose publish callbacks close the screen; request codes 10000, 31 and 30 tie each
 * launched screen to its branch in onActivityResult.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AddVideoView;
import cn.gx.city.AddVideoViewModel;
import cn.gx.city.EventBus;
import cn.gx.city.ImageItem;
import cn.gx.city.ImageLoader;
import cn.gx.city.ImagePreviewHelper;
import cn.gx.city.ItemDecorations;
import cn.gx.city.LogUtils2;
import cn.gx.city.SelectImageAdapter;
import cn.gx.city.UploadManager;
import cn.gx.city.ImagePicker;
import cn.gx.city.BaseQuickAdapter;

import com.google.gson.Gson;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;
import com.android.whedu.R;
import com.android.whedu.data.event.VideoEditEvent;
import com.android.whedu.databinding.AddVideoBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.mvvm.dialog.LoadingDialog;
import com.android.whedu.net.resp.MultiUploadResp;
import com.android.whedu.net.resp.VideoGoodResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.android.whedu.videoEdit.VideoTrimActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 定义添加小视频活动类
public class AddSmallVideoActivity extends BaseMVVMActivity<AddVideoViewModel, AddVideoBinding> implements AddVideoView {

    /**
     * Result code this screen sets in finish when the view model reports changed data.
     */
    public static final int resultChanged = 11;   // 返回值标记
    /**
     * Stays empty until a goods item is picked; publishVideo receives it as it is, so publishing
     * without goods sends an empty id.
     */
    private String goodId = "";   // 选择的商品ID
    /**
     * Holds the uploaded video's remote URL from the upload response, not the local file path;
     * submit refuses to publish a video while it is empty.
     */
    private String videoPath = "";  // 视频地址
    private String coverUrl = "";   // 封面图片URL
    /**
     * Read from the "_type" extra in initView; listeners are only attached when it is non-empty,
     * so the click handlers never see it null or empty.
     */
    private String type;             // 页面类型（shipin、shipin2：小视频，toutiao：头条文章）
    /**
     * Kept as a string; first taken from the picked VideoInfo, then overwritten by the upload
     * response, or by parseVideoDuration (seconds) when the response has no duration.
     */
    private String duration = "";   // 视频长度
    private String fileSize = "";   // 文件大小
    private int uploadIndex = 0;
    private int uploadCount = 0;
    private SelectImageAdapter imageAdapter; //添加图片适配器
    /**
     * Local paths from the last picker result; reassigned in onActivityResult and rebuilt from the
     * adapter before uploading.
     */
    private ArrayList<String> imagePaths = new ArrayList<>(); //图片路径集合
    /**
     * Position of the last image opened for full-size preview.
     */
    private int clickedPosition = 0; // 点击的图片位置

    @Override
    public Toolbar getToolbar() {return null; }

    @Override
    public void handleIntent(Intent intent) {}

    @Override
    public int getLayoutId() {return R.layout.activity_add_video; }

    @Override
    public void initData() {}

    // 初始化 Presenter 对象
    @Override
    public void initPresenter() {
        // The view model reports publish results back through this activity's AddVideoView
        // methods, which call finish.
        viewModel = new AddVideoViewModel(this, binding);
        viewModel.setCallback(this);  // 传入 this 作为回调对象
    }

    // 初始化视图
    @Override
    public void initView() {
        // 打印页面日志
        LogUtils2.log("发视频页面");

        // 订阅事件
        EventBus.getDefault().register(this);

        // 获取传递过来的类型参数
        type = getIntent().getStringExtra("_type");
        // Without a type no listeners are attached and the screen stays inert; EventBus
        // registration happens before this return, so the unregister in onDestroy always has a
        // matching register.
        if (TextUtils.isEmpty(type)) return;

        // 根据类型设置标题提示和封面图片
        if (type.equals("shipin") || type.equals("shipin2")) {
            binding.ivAdd.setImageResource(R.mipmap.add_video);
            binding.etTitle.setHint("请填写视频的展示标题");
            // The body field is hidden for videos, but its text is still passed to publishVideo
            // and publishVideo2.
            binding.etMsg.setVisibility(View.GONE);
        } else if (type.equals("toutiao")) {
            binding.ivAdd.setImageResource(R.mipmap.add_video_img);
            binding.etTitle.setHint("请填写文章的展示标题");
            binding.etMsg.setVisibility(View.VISIBLE);
        }

        // 为封面图片设置点击事件
        binding.ivAdd.setOnClickListener(this::onCoverClick);

        // 为商品选择按钮设置点击事件
        binding.llAddGoods.setOnClickListener(this::onGoodsClick);

        // 为提交按钮设置点击事件
        binding.tvAdd.setOnClickListener(this::onSubmitClick);
        //图片展示
        imageRecycler = binding.recyclerView;
        //预览数量
        previewCountView = binding.tvImageNum;
        //图片预览布局
        previewLayout = binding.rlImage;
        //上传按钮
        pickButton = binding.tvEdit;
        //选择图片
        binding.ivAddImg.setOnClickListener(this::onPickImageClick);
        //图片上传确定
        pickButton.setOnClickListener(this::onUploadImagesClick);
    }

    private void onCoverClick(View view) {
        // Video mode opens the trimming screen with request 31; article mode opens a single-image
        // picker with request 30.
        if (type.equals("shipin") || type.equals("shipin2")) {
            //视频编辑
            startActivityForResult(new Intent(this, VideoTrimActivity.class), 31);
        } else if (type.equals("toutiao")) {
            //跳转相册
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=  PackageManager.PERMISSION_GRANTED){
                // When the storage permission is missing, this call only requests it with code 1
                // and does not open the picker.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }else {
                // A max count of 1 means the article cover is a single image.
                ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(this, 30);
            }

        }
    }
    private ImageView imageView;
    private RecyclerView imageRecycler;
    private RelativeLayout previewLayout;
    private TextView previewCountView;

    private TextView pickButton;

    private void onGoodsClick(View view) {
        // 跳转商品选择页面并获取返回结果
        startActivityForResult(new Intent(this, AddVideoGoodsActivity.class), 10000);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: video mode checks
     * the uploaded video URL, then the title; article mode checks the body, the cover URL, then
     * the title.
     */
    private void onSubmitClick(View view) {
        // 视频类型
        if (type.equals("shipin") || type.equals("shipin2")) {
            // 判断是否上传了视频
            if (TextUtils.isEmpty(videoPath)) {
                // 弹出提示语
                ToastUtils.showShort("视频不能为空");
                return;
            }
            // 判断是否填写标题
            if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
                ToastUtils.showShort("标题不能为空");
                return;
            }
            // 发布视频
            if (type.equals("shipin")) viewModel.publishVideo(binding.etTitle.getText().toString(), coverUrl, videoPath, duration, fileSize, goodId, binding.etMsg.getText().toString());
            // 发布视频（shipin2）
            else if (type.equals("shipin2")) viewModel.publishVideo2(binding.etTitle.getText().toString(), coverUrl, videoPath, duration, fileSize, goodId, binding.etMsg.getText().toString());
        } else if (type.equals("toutiao")) {
            if (TextUtils.isEmpty(binding.etMsg.getText().toString().trim())) {

                ToastUtils.showShort("内容不能为空");
                return;
            }
            // coverUrl is only filled after a successful image upload, so picking an image without
            // confirming the upload fails here.
            if (TextUtils.isEmpty(coverUrl)) {
                ToastUtils.showShort("图片不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {

                ToastUtils.showShort("标题不能为空");
                return;
            }
            // Articles send only title, cover URL and body; the goods and video fields are not
            // used.
            viewModel.publishArticle(binding.etTitle.getText().toString(), coverUrl, binding.etMsg.getText().toString());
        }
    }
    /**
     * Request code used when opening the full-size preview of a picked image.
     */
    private final static int CHOOSE_PIC = 32;
    private void onPickImageClick(View view) {
        // Same picker and request code as the article cover tap, so both end in the request 30
        // branch of onActivityResult.
        ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(this, 30);
    }

    private void onUploadImagesClick(View view) {
        // 收集图片路径并上传第一张

            imagePaths.clear();
            // Paths are re-read from the adapter because items may have been removed with the
            // close button since picking.
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                imagePaths.add(imageAdapter.getData().get(i).getPath());
            }
            LogUtils2.log("上传图片>" + new Gson().toJson(imagePaths));
            // Only the first path is uploaded, as image/png; its URL becomes coverUrl in the
            // success callback.
            uploadFile(imagePaths.get(0),false);
        previewLayout.setVisibility(View.GONE);

    }

    // 远程文件上传方法
    private void uploadFile(String path, boolean isMp4) {
        // 创建LoadingDialog对象
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        // 调用上传文件接口
       UploadManager.getInstance().upload(this, path, isMp4 ? "video/mp4" : "image/png", new UploadManager.UploadCallback() {
            // The callback captures path and isMp4; onStart shows the dialog, and both onSuccess
            // and onFailure dismiss it.
            @Override
            public void onSuccess(MultiUploadResp multiUploadResp) {
                // 隐藏LoadingDialog
                LogUtils2.log("上传成功>" + new Gson().toJson(multiUploadResp));
                loadingDialog.dismiss();
                // Video uploads record URL, cover, duration and size and show the cover in both
                // image views; image uploads only set coverUrl.
                if (isMp4) {
                    // 保存视频地址、封面等信息
                    LogUtils2.log("视频封面地址" + multiUploadResp.getData().getCover_url());
                    duration = "" + multiUploadResp.getData().getDuration();
                    // "" + null yields the string "null", so a missing duration in the response is
                    // caught here and read from the local file instead.
                    if (TextUtils.isEmpty(duration) || duration.equals("null")) {
                        duration = String.valueOf(parseVideoDuration(path));
                    }
                    LogUtils2.log("视频长度>" + duration);
                    fileSize = "" + multiUploadResp.getData().getSize();
                    // From here videoPath holds the remote URL, which onSubmitClick checks.
                    videoPath = multiUploadResp.getData().getUrl();
                    coverUrl = multiUploadResp.getData().getCover_url();
                    ImageLoader.load(AddSmallVideoActivity.this,binding.ivAdd, multiUploadResp.getData().getCover_url());
                    ImageLoader.load(AddSmallVideoActivity.this,binding.ivAddImg, multiUploadResp.getData().getCover_url());
                    // Shows the play overlay once a video cover has been loaded.
                    binding.getRoot().findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
                } else {
                    LogUtils2.log("图片地址"+new Gson().toJson(multiUploadResp));
                    ImageLoader.load(AddSmallVideoActivity.this,binding.ivAdd,multiUploadResp.getData().getUrl());
                    coverUrl = multiUploadResp.getData().getUrl();
                }
                Toast.makeText(AddSmallVideoActivity.this, "上传成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
                loadingDialog.show();
                loadingDialog.setMessage("上传中...");
                // 显示LoadingDialog
                // 显示上传开始信息
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LogUtils2.log("上传失败=" + errorCode + " msg=" + errorMsg);
                // 隐藏LoadingDialog
                // 显示上传失败信息
                loadingDialog.dismiss();
                Toast.makeText(AddSmallVideoActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // 活动结果返回方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 如果选择了商品
        if (requestCode == 10000 && resultCode == 10001) {
            // Result code 10001 is the one AddVideoGoodsActivity sets when an item is tapped,
            // carrying its name and sku id.
            binding.tvGoodName.setText(data.getStringExtra("_good_name"));
            goodId = data.getStringExtra("_good_id");
        } else if (requestCode == 31) {
            // 如果选择了视频

            if (data != null) {
                // Only the first VideoInfo is used; its duration and size are provisional until
                // the upload response replaces them.
                ArrayList<VideoInfo> videoInfoList = data.getParcelableArrayListExtra("video");
                if (videoInfoList != null && videoInfoList.size() > 0) {
                    LogUtils2.log("视频资料>" + new Gson().toJson(videoInfoList.get(0)));
                    duration = ""+videoInfoList.get(0).getDuration();
                    fileSize = ""+videoInfoList.get(0).getSize();
                    uploadFile(videoInfoList.get(0).getPath(),true);
                }
            }
        }  else if (requestCode == 30&&data!=null) {
            // Counters and paths are reset so each pick starts a fresh preview.
            uploadCount = 0;
            uploadIndex = 0;
            imagePaths.clear();
            //选择的图片
            imagePaths = data.getStringArrayListExtra("select_result");
            LogUtils2.log("选择图片"+new Gson().toJson(imagePaths));
                // 初始化RecyclerView
                imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // The adapter is recreated on every pick, but the decoration is added only once;
                // without this check the spacing would stack up with each pick.
                if (imageRecycler.getItemDecorationCount() == 0) {
                    imageRecycler.addItemDecoration(new ItemDecorations.SpaceDecoration(0, 7));
                }
                imageAdapter = new SelectImageAdapter();
                imageRecycler.setAdapter(imageAdapter);

            // 显示图片预览
            List<ImageItem> images = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                ImageItem image = new ImageItem();
                image.setPath(imagePaths.get(i));
                image.setSelected(false);
                images.add(image);
            }
            imageAdapter.replaceData(images);
            // The label follows the adapter size and is rewritten after each removal, e.g. two
            // picked images and one removed gives a count of 1.
            previewCountView.setText("图片预览(" + imageAdapter.getData().size() + ")");
            previewLayout.setVisibility(View.VISIBLE);
            //图片点击事件
            imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll) {
                        //图片预览
                        clickedPosition = position;
                        ImagePreviewHelper.open(AddSmallVideoActivity.this, imageAdapter.getData().get(position).getPath(), CHOOSE_PIC,null);
                    }else if(view.getId() == R.id.iv_close){
                        // The size is checked before removing, so a size of 1 means the list is
                        // about to become empty, and the preview area is hidden.
                        if (imageAdapter.getData().size()==1){
                            previewLayout.setVisibility(View.GONE);
                        }
                        imageAdapter.getData().remove(position);
                        imageAdapter.notifyDataSetChanged();
                        previewCountView.setText("图片预览(" + imageAdapter.getData().size() + ")");
                    }
                }
            });
        }
    }

    /**
     * Reads the duration metadata (milliseconds) from the given path and returns whole seconds; on
     * any read or parse failure it returns 0. Example: metadata "65432" gives 65432 / 1000 = 65.
     */
    private long parseVideoDuration(String videoPath) {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath); // 设置数据源
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release sits in finally so the retriever is freed on both the success path and
                // the failure path.
                retriever.release();
            } catch (Exception e) {
                // release() 可能声明受检异常，原样向上抛出
                throw new RuntimeException(e);
            }
        }
        return duration / 1000; // 返回视频长度的秒数
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that the caller receives resultChanged.
        if (viewModel.dataChanged) setResult(resultChanged);
        super.finish();
    }

    // 页面销毁方法
    @Override
    public void onDestroy() {
        // 如果需要返回参数
        if (viewModel.dataChanged) setResult(resultChanged);
        // Pairs with the register in initView, so the activity stops receiving events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);  // 反注册 EventBus
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 在主线程接收事件
    public void onMessage(VideoEditEvent videoEditEvent) {
        // Receives an edited video path on the main thread and uploads it as mp4, the same way as
        // the request 31 branch.
        uploadFile(videoEditEvent.getPath(), true);
    }

    // 视频发布成功回调方法
    @Override
    public void onVideoPublished(BaseResp value) {
        ToastUtils.showShort("您的视频发布成功！我们会尽快审核通过，请耐心等待");  // 弹出提示
        finish();  // 关闭当前页面
    }

    // 刷新商品回调方法
    @Override
    public void onGoodsRefreshed(VideoGoodResp value) {}

    @Override
    public void onArticlePublished(BaseResp value) {
        ToastUtils.showShort("您的文章发布成功！我们会尽快审核通过，请耐心等待");  // 弹出提示
        finish();  // 关闭当前页面
    }

    // 加载更多商品回调方法
    @Override
    public void onMoreGoodsLoaded(VideoGoodResp value) {}
}
