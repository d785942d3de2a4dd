/*
 * Shows a sheet of share targets at the bottom of the screen in a four-column grid and carries out
 * the one tapped. buildShareItems picks the entries from shareType and infoId, and it also creates
 * weiboShareApi. On a tap, ShareAdapter.onItemClick sends InfoShareRequest when infoId is set,
 * runs the WeChat, QQ, Qzone, Weibo, clipboard, poster or refresh action matching the title, and
 * records the channel for the five social targets. The Weibo path goes through an app check,
 * authorization and an asynchronous icon load, and only then calls shareMessage. shareTo reaches
 * the same handler without showing the sheet.
 */
package cn.gx.city;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.databinding.ShareDialogBinding;
import com.android.whedu.mvvm.base.dialog.BaseDataBindingDialog;
import com.android.whedu.mvvm.page.share.activity.SharePosterActivity;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 分享弹窗对话框
 */
public class ShareDialog extends BaseDataBindingDialog<ShareDialogBinding> {
    private final String tag = getClass().getSimpleName();
    /**
     * Every platform call, toast and resource lookup reads the context through this reference. The
     * QQ, Qzone and Weibo paths cast it to Activity, so those paths need an Activity context.
     */
    private final WeakReference<Context> contextRef;
    private String title;
    private String shareUrl;
    private String iconUrl;
    private String description = "";
    private ShareListener listener;
    /**
     * Only the two constructors taking info_id set this. A non-empty value enables
     * InfoShareRequest on each tap, adds a second poster entry when it is all digits, and serves
     * as the poster id fallback.
     */
    private String infoId;  //文章id
    /**
     * Only the constructor taking posterId sets this; the other constructors leave it at 0, which
     * adds no card or poster entry.
     */
    private int shareType = 0;  //分享类型
    public static final int TYPE_CARD = 1;
    public static final int TYPE_POSTER = 2;
    public static final int TYPE_POSTER_ALT = 3;

    private ShareAdapter adapter;
    /**
     * Replaced by a new instance on each buildShareItems call. Both Weibo authorization and
     * shareMessage use whichever instance that call left here.
     */
    public WeiboApi weiboShareApi;

    /**
     * Sent as the poster_id extra in preference to infoId whenever it is non-null.
     */
    private String posterId;

    /**
     * Leaves infoId and listener null, so taps send no InfoShareRequest and recordShare gets a
     * null info_id. Here shareType and posterId shape the item list and the poster extra.
     */
    public ShareDialog(Context context, String title, String url, String img_url, String content, int shareType,String posterId) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.title = title;
        this.iconUrl = img_url;
        this.description = content;
        this.shareUrl = url;
        this.shareType = shareType;
        this.posterId = posterId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {

        // With four columns, the default seven-entry list fills one row of four and one row of
        // three.
        binding.shareRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // buildShareItems runs here, so weiboShareApi exists from this point on.
        adapter =  new ShareAdapter(contextRef.get(), buildShareItems());
        binding.shareRecyclerview.setAdapter(adapter);
        //取消按钮
        binding.shareCancel.setOnClickListener(this::onDismissClicked);
        LogUtils2.log("分享稿件id>"+infoId+"  分享标题>"+title+"  分享链接>"+shareUrl+"  分享logo>"+iconUrl+"  分享内容>"+description);
    }

    @Override
    public void initData() {

    }

    @Override
    public void show() {
        // Window attributes are applied on every show call, after super.show(). Full width,
        // content height and bottom gravity together make a sheet along the bottom of the screen.
        super.show();
        //设置窗口布局和大小

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.3F; // 背景半透明度
            window.setAttributes(params);
            // 设置窗口底部对齐
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Shares to one platform (微信, 朋友圈, QQ, QQ空间, 微博) without showing the sheet, as a tap on
     * its item does.
     */
    public void shareTo(String platform) {
        // Builds a fresh item list and adapter, which also replaces weiboShareApi, then runs the
        // tap handler with a bare item. The platform string is matched against the entry titles.
        // An unknown title only triggers InfoShareRequest and dismiss, and null throws
        // NullPointerException from the String switch.
        new ShareAdapter(contextRef.get(), buildShareItems()).onItemClick(new ShareBean.Item(platform, null), null);
    }

    public void onCloseClicked(View view) {
        dismiss();
    }


    /**
     * Binds each entry's title and mipmap icon and sends clicks to onItemClick, which works
     * through the outer dialog's fields and methods.
     */
    public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
        private final WeakReference<Context> contextRef;
        private final LayoutInflater inflater;
        private final List<ShareBean.Item> items;

        public ShareAdapter(Context context, List<ShareBean.Item> shareItems) {
            this.contextRef = new WeakReference<>(context);
            this.inflater = LayoutInflater.from(context);
            this.items = shareItems;
        }


        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_share, parent, false);
            return new ShareViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
            // The icon name is resolved to a mipmap id by getIconResId before loading. The click
            // listener captures this entry, so the tap acts on the entry bound at this position.
            ShareBean.Item item = items.get(position);  // 获取分享项数据

            // 设置标题文本
            holder.getTitleView().setText(item.getTitle());

            // 使用自定义方法加载图标
            ImageLoader.loadImage(this.contextRef.get(), holder.getIconView(), this.getIconResId(item.getIconName()));

            // 设置点击监听器，处理点击事件
            holder.itemView.setOnClickListener(view -> onItemClick(item, view));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;  // 处理空列表情况
        }

        //获取icon在Android中的资源id
        private int getIconResId(String name) {
            // Looks the name up among this package's mipmap resources, for example icon_wx;
            // getIdentifier returns 0 when no resource has that name.
            return this.contextRef.get().getResources().getIdentifier(name, "mipmap", this.contextRef.get().getPackageName());
        }

        // 处理点击事件
        private void onItemClick(ShareBean.Item item, View view) {
            // Runs before the action for every tap, whatever the entry, including 复制链接 and 刷新. The
            // server request therefore never waits for the share outcome.
            notifyShareSuccess();
            // Matches on the displayed title, so renaming an entry in buildShareItems needs the
            // same change here. Both 分享名片 and 生成海报 open the poster screen.
            switch (item.getTitle()) {
                case "分享名片":
                case "生成海报":
                    openPoster();
                    break;
                case "微信":
                    // Each social case records its channel right after the platform method
                    // returns, with no link to that platform's own result callback.
                    shareWeixin(1);
                    //记录分享数
                    recordShare("wxAppMessage");
                    break;
                case "朋友圈":
                    shareWeixin(2);
                    //记录分享数
                    recordShare("wxTimeline");
                    break;
                case "QQ":
                    shareQqSdk();
                    //记录分享数
                    recordShare("qqAppMessage");
                    break;
                case "QQ空间":
                    shareQzoneSdk();
                    //记录分享数
                    recordShare("qqTimeline");
                    break;
                case "微博":
                    shareWeiboClient();
                    //记录分享数
                    recordShare("weibo");
                    break;
                case "复制链接":
                    // The clip label is only metadata. The link may be null when the dialog was
                    // built with a null url.
                    copyLink(shareUrl);
                    break;
                case "刷新":
                    // Posts event code 4 without sharing anything, and no channel is recorded.
                    EventDispatcher.getInstance().post(new AppEvent<>(4));
                    break;
                default:
                    break;
            }
            // Reached for every entry, unknown titles included, so the sheet closes after any tap.
            dismiss();
        }

        private void notifyShareSuccess() {
            // Skipped when infoId is null or empty. On success the listener is notified if one is
            // set, and failures are ignored.
            if (!TextUtils.isEmpty(infoId)) {
                new InfoShareRequest().setInfoId(infoId).send(new RequestListener<BaseResp>() {
                    @Override
                    public void onSuccess(@NonNull BaseResp data) {
                        if (listener != null) {
                            listener.onShareSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, @NonNull String desc) {

                    }
                });
            }
        }

        // 复制链接
        private void copyLink(String link) {
            ClipboardManager manager = (ClipboardManager) contextRef.get().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("sina", link);
            manager.setPrimaryClip(data);
            Toast.makeText(contextRef.get(), "已复制到剪贴板！", Toast.LENGTH_SHORT).show();
        }

        private void shareWeixin(int type) {
            // Type 1 targets a chat and any other value the timeline. Both calls take the same
            // url, title, icon and description, so only the destination differs.
            if (type == 1) {
                // 分享到微信
                WxShareHelper.getInstance().shareToSessionWithDesc(shareUrl, title, iconUrl, description);
            } else {
                // 分享到朋友圈
                WxShareHelper.getInstance().shareToTimelineWithDesc(shareUrl, title, iconUrl, description);
            }
        }

        private void openPoster() {
            Intent intent = new Intent(contextRef.get(), SharePosterActivity.class);
            String poster_id = null;
            // Falls back to infoId when posterId is null: with posterId null and infoId 123, the
            // extra is 123. When both are null, the extra is null.
            if (posterId != null) {
                poster_id = posterId;
            }else {
                poster_id = infoId;
            }
            intent.putExtra("poster_id", poster_id); // 传 poster_id
            intent.putExtra("title", title);
            intent.putExtra("desc", description);
            intent.putExtra("icon", iconUrl);
            intent.putExtra("url", shareUrl);
            // Started through ActivityNavigator. The sheet itself is dismissed afterwards by
            // onItemClick.
            ActivityNavigator.startActivity(intent);
        }

        private void noOp() {
        }

        public class ShareViewHolder extends RecyclerView.ViewHolder {
            private final ImageView iconView;
            private final TextView titleView;

            public ShareViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.share_icon);  // 分享图标
                titleView = itemView.findViewById(R.id.share_txt);   // 分享项标题
            }

            public TextView getTitleView() {
                return titleView;
            }

            public ImageView getIconView() {
                return iconView;
            }
        }
    }

    /**
     * Returns true when the package manager knows the Weibo client package; NameNotFoundException
     * means the package is absent.
     */
    private boolean isWeiboInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //分享到微博
    private void shareWeiboClient() {
        // When the app is present, shareToWeibo starts once, from the authorization onSuccess.
        try {
            //通过判断是否安装有sina客户端来进行授权
            if (isWeiboInstalled(contextRef.get())) {
                // Authorization uses weiboShareApi, which buildShareItems created before any tap
                // could reach here. The share itself waits for the authorization success callback.
                authorizeWeiboWeb();
            } else {
                // 处理未安装微博的情况
                ToastUtils.showShort("你暂无安装微博客户端");
            }

        } catch (Exception e) {
            // Any exception thrown while authorization starts is printed and its message shown as
            // a long toast. One example is a ClassCastException when the context is not an
            // Activity.
            e.printStackTrace();
            Toast.makeText(contextRef.get(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void authorizeWeiboSdk() {
        WeiboApiFactory.create(contextRef.get()).authorize((Activity) contextRef.get(), new WeiboAuthListener() {
            @Override
            public void onCancel() {
                Toast.makeText(contextRef.get(), "微博授权取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(WeiboError uiError) {
                LogUtils2.log("微博授权出错：" + uiError.message);
            }

            @Override
            public void onSuccess(WeiboToken token) {
                LogUtils2.log("微博授权成功：uid=" + token.getUid());
                if (TextUtils.isEmpty(token.getUid())) {
                    return;
                }
                // 将获得的 uid 添加到本地缓存中
                LocalStore.put("_weiboId", token.getUid());
                shareToWeibo();
            }
        });
    }

    private void authorizeWeiboWeb() {
        // Cancel and failure only toast and log. Success toasts, logs the uid and then starts
        // shareToWeibo.
        weiboShareApi.authorize((Activity) contextRef.get(), new WeiboAuthListener() {
            @Override
            public void onCancel() {
                Toast.makeText(contextRef.get(), "微博授权取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(WeiboError uiError) {
                Toast.makeText(contextRef.get(), "微博授权出错", Toast.LENGTH_SHORT).show();
                LogUtils2.log("微博授权出错：" + uiError.message + "-" + uiError.detail);
            }

            @Override
            public void onSuccess(WeiboToken oauth2AccessToken) {
                Toast.makeText(contextRef.get(), "微博授权成功", Toast.LENGTH_SHORT).show();
                LogUtils2.log("授权成功：uid=" + oauth2AccessToken.getUid());
                shareToWeibo();
            }
        });

    }

    /**
     * Loads iconUrl asynchronously. The message is sent only from onResourceReady; nothing is shared
     * from onLoadCleared.
     */
    private void shareToWeibo() {

        //通过glide加载图片信信息
        Glide.with(contextRef.get()).asBitmap()
                .load(iconUrl)
                .into(new ImageTarget<Bitmap>() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //微博多媒体消息
                        WeiboMultiMessage message = new WeiboMultiMessage();  // 初始化微博消息对象
                        // The loaded bitmap goes into an ImageObject, and its checkArgs result
                        // decides whether the share goes ahead.
                        ImageObject imageObject;
                        imageObject = new ImageObject();
                        imageObject.setImageData(resource);

                        // When imageObject.checkArgs() is false, a toast is shown and nothing is shared.
                        if (!imageObject.checkArgs()){
                            Toast.makeText(contextRef.get(), "图片太大了", Toast.LENGTH_SHORT).show();
                            return;
                        } else{
                            // 创建WebpageObject
                            WebpageObject webpageObject = new WebpageObject();
                            // A new random identifier is generated for each share.
                            webpageObject.identify= UUID.randomUUID().toString(); //设置一个网页唯一id值
                            // An empty title falls back to description for the card title.
                            if (!TextUtils.isEmpty(title)){
                                webpageObject.title = title;
                            }else {
                                webpageObject.title = description;
                            }

                            // 添加网页内容摘要
                            webpageObject.description = description;
                            // 添加网页预览图片
                            Bitmap thumbmapBitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), R.mipmap.ic_launcher2);
                            // The thumbnail is the app's launcher icon, not the loaded image,
                            // compressed as JPEG at quality 85. If compression throws, thumbData
                            // stays unset and the share still goes ahead.
                            ByteArrayOutputStream byteArrayOutputStream = null;

                            try {
                                byteArrayOutputStream = new ByteArrayOutputStream();
                                thumbmapBitmap.compress(Bitmap.CompressFormat.JPEG,85,byteArrayOutputStream);

                                webpageObject.thumbData = byteArrayOutputStream.toByteArray();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }finally {
                                if (byteArrayOutputStream !=null) {
                                    try {
                                        // Closing a ByteArrayOutputStream has no effect, and
                                        // toByteArray has already copied the bytes.
                                        byteArrayOutputStream.close();
                                    }catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            webpageObject.actionUrl = shareUrl;
                            webpageObject.defaultText = "分享网页";
                            // 将网页消息对象赋值给分享消息
                            message.mediaObject = webpageObject;
                        }
                        // 设置微博消息对象的图片
                        message.imageObject = imageObject;
                        // Sends the message, which holds both the page and the loaded image,
                        // through the same weiboShareApi used for authorization.
                        weiboShareApi.shareMessage((Activity)contextRef.get(), message, false); // 调用微博分享方法
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    private boolean isNumeric(String str) {
        // matches requires the whole string to be digits: 123 gives true, while 12a and the empty
        // string give false. A null str would throw, but the caller's isEmpty check keeps null
        // out.
        return str.matches("\\d+");
    }

    private void shareQqSdk() {
        // A new API object is created on each share.
        TencentApi qqShareApi = TencentApi.create("YOUR_QQ_APP_ID", contextRef.get());
        ArrayList<String> imagelist = new ArrayList<>();
        imagelist.add(iconUrl);
        Bundle qBundle = new Bundle();
        // The bundle holds the type flag 1 and the title, falling back to description when the
        // title is empty. It also holds the description as summary, the share url and a
        // one-element image list with iconUrl.
        qBundle.putInt("req_type", 1);
        if (!TextUtils.isEmpty(title)) {
            qBundle.putString("title", title);
        } else {
            qBundle.putString("title", description);
        }
        qBundle.putString("summary", description);
        qBundle.putString("targetUrl", shareUrl);
        qBundle.putStringArrayList("imageUrl", imagelist);
        // Casts the context to Activity. Outcomes are only logged, and errors are also shown as
        // toasts; nothing feeds back into the dialog.
        qqShareApi.shareToQQ((Activity) contextRef.get(), qBundle, new TencentListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils2.log("分享完成");
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils2.log("分享失败>" + uiError.errorMessage);
                ToastUtils.showShort("分享失败>" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                LogUtils2.log("分享取消");
            }
        });
    }


    private void shareQzoneSdk() {
        // Builds the same bundle as shareQqSdk; only the final call differs, sending to Qzone
        // instead.
        TencentApi qqShareApi = TencentApi.create("YOUR_QQ_APP_ID", contextRef.get());
        ArrayList<String> imagelist = new ArrayList<>();
        imagelist.add(iconUrl);
        Bundle qBundle = new Bundle();
        qBundle.putInt("req_type", 1);
        if (!TextUtils.isEmpty(title)) {
            qBundle.putString("title", title);
        } else {
            qBundle.putString("title", description);
        }
        qBundle.putString("summary", description);
        qBundle.putString("targetUrl", shareUrl);
        qBundle.putStringArrayList("imageUrl", imagelist);
        qqShareApi.shareToQzone((Activity) contextRef.get(), qBundle, new TencentListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils2.log("分享完成");
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils2.log("分享失败>" + uiError.errorMessage);
                ToastUtils.showShort("分享失败>" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                LogUtils2.log("分享取消");
            }
        });
    }

    /**
     * 构建分享列表
     */
    private List<ShareBean.Item> buildShareItems() {
        //初始化微博分享句柄
        weiboShareApi = WeiboApiFactory.create(contextRef.get());

        // Entries appear in this order in the grid: an optional card or poster entry, then a
        // poster entry when infoId is all digits, then the five platforms. Copy link follows
        // unless shareType is 2, and refresh comes last.
        List<ShareBean.Item> beans = new ArrayList<>();
        //分享类型
        LogUtils2.log("分享类型>"+shareType);
        // With shareType 2 and no infoId, the list is 生成海报, the five platforms and 刷新, for 7
        // entries. With shareType 1 and infoId 123, it is 分享名片, 生成海报, the five platforms, 复制链接 and
        // 刷新, for 9 entries.
        if (shareType == TYPE_CARD){
            beans.add(new ShareBean.Item("分享名片","icon_share_paper"));
        }else if (shareType == TYPE_POSTER){
            beans.add(new ShareBean.Item("生成海报","icon_share_paper"));
        }else if (shareType == TYPE_POSTER_ALT){
            beans.add(new ShareBean.Item("生成海报","icon_share_paper"));
        }
        // With shareType 2 or 3 and a numeric infoId, this adds a second 生成海报 entry, and both
        // entries open the same poster screen.
        if (!TextUtils.isEmpty(infoId)) {
            if (isNumeric(infoId)){
                beans.add(new ShareBean.Item("生成海报","icon_share_paper"));
            }
        }

        beans.add(new ShareBean.Item("微信","icon_wx"));
        beans.add(new ShareBean.Item("朋友圈","icon_pyq"));
        beans.add(new ShareBean.Item("QQ","qqfenxiang"));
        beans.add(new ShareBean.Item("QQ空间","qqkongjian"));
        beans.add(new ShareBean.Item("微博","weibo"));
        if (shareType != TYPE_POSTER) {
            beans.add(new ShareBean.Item("复制链接","icon_fzlj"));
        }
        beans.add(new ShareBean.Item("刷新","shuaxin2"));
        return beans;
    }

    /**
     * 执行消息分享时的URL请求
     */
    private void recordShare(String channel) {
        // Posts event code 7 before the request. The info_id comes from the field and is null for
        // dialogs built without it.
        EventDispatcher.getInstance().post(new AppEvent<>(7));
        HttpParams params = new HttpParams();
        params.put("info_id", infoId);
        params.put("channel", channel);
        // Logs the parameters as JSON, then sends them as a GET request tagged with this dialog.
        LogUtils2.log("分享入参>" + new JsonConverter().serialize(params));
        ((GetRequest) ((GetRequest) HttpClient.get("https://share-api.example/v3/info/recordShare").tag(this)).params(params)).execute(new TextCallback() {
            // The response body is never read, and errors go only to the callback's default
            // handling.
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Bound to the cancel button in initView; it closes the sheet without sharing or sending any
     * request.
     */
    private void onDismissClicked(View view) {
          dismiss();
    }

    /**
     * Called only after InfoShareRequest succeeds, which needs a non-empty infoId. Only the
     * constructor taking shareListener supplies an implementation.
     */
    public interface ShareListener {
        void onShareSuccess();
    }

    /**
     * Leaves infoId, listener and posterId null and shareType 0, which gives the default seven
     * entries and sends no InfoShareRequest.
     */
    public ShareDialog(Context context, String title, String url, String img_url, String content) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.title = title;
        this.iconUrl = img_url;
        this.description = content;
        this.shareUrl = url;
    }

    /**
     * Sets infoId and the listener. shareType stays 0, so a poster entry appears only when info_id
     * is all digits.
     */
    public ShareDialog(Context context, String title, String url, String img_url, String content,String info_id,ShareListener shareListener) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.title = title;
        this.shareUrl = url;
        this.iconUrl = img_url;
        this.description = content;
        this.infoId = info_id;
        this.listener = shareListener;
    }

    /**
     * Like the listener variant but with no listener, so InfoShareRequest is still sent and its
     * success has no observer.
     */
    public ShareDialog(Context context, String title, String url, String img_url, String content, String info_id) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.title = title;
        this.iconUrl = img_url;
        this.description = content;
        this.infoId = info_id;
        this.shareUrl = url;
    }
}
