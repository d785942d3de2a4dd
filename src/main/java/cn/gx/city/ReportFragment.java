/*
 * Report screen where the user enters a title, content and phone number, attaches up to three
 * images and one video, and submits them through ReportService. Media paths arrive through
 * onMessageEvent, which is subscribed to RxBus. selectedSlot, set whenever a picker is opened,
 * decides which of path1, path2, path3 or coverPath a type-5 event fills. Every path change is
 * followed by updateVisibility, which derives each slot's visible state from whether its path is
 * empty. The inflated view is cached in rootView and reused.
 */
package cn.gx.city;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;

public class ReportFragment extends BaseFragment implements MessageEventListener {

    /**
     * Request code passed to ImagePicker for each single-image pick from the three image slots.
     */
    public static final int REQUEST_CODE_VIDEO = 13;
    private ImageView addImage;
    private ImageView addImage3;
    private TextView addText;
    private EditText titleEdit;
    private EditText contentEdit;
    private EditText phoneEdit;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView closeButton1;
    private ImageView closeButton2;
    private ImageView closeButton3;
    private ImageView videoCloseButton;
    private TextView mobileText;
    /**
     * Paths of the three image slots; null or empty marks a slot as free, and onSubmit joins the
     * non-empty ones.
     */
    private String path1;
    private String path2;
    private String path3;
    /**
     * Path of the chosen video, set only by a type-5 event while selectedSlot is 4, and sent with
     * the report.
     */
    private String coverPath;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout thirdImageLayout;
    /**
     * Target of the next type-5 event: 1 to 3 are the image slots and 4 is the video. The start
     * value 0 matches none of them, so such an event only refreshes visibility.
     */
    private int selectedSlot = 0;

    /**
     * Inflated once in onCreateView and returned again on later calls.
     */
    private View rootView;
    private io.reactivex.rxjava3.disposables.Disposable subscription;

    /**
     * Must run after any path change, since it reads nothing but the paths. An image slot's
     * picture, close button and container always change together. Example: with path1 set and
     * path2 null, the first slot shows and the second collapses.
     */
    private void updateVisibility() {
        if (TextUtils.isEmpty(coverPath)) {
            videoCloseButton.setVisibility(View.GONE);
        } else {
            videoCloseButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(path1)) {
            image1.setVisibility(View.GONE);
            closeButton1.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
        } else {
            image1.setVisibility(View.VISIBLE);
            closeButton1.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(path2)) {
            image2.setVisibility(View.GONE);
            closeButton2.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else {
            image2.setVisibility(View.VISIBLE);
            closeButton2.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(path3)) {
            image3.setVisibility(View.GONE);
            closeButton3.setVisibility(View.GONE);
            thirdImageLayout.setVisibility(View.GONE);
        } else {
            image3.setVisibility(View.VISIBLE);
            closeButton3.setVisibility(View.VISIBLE);
            thirdImageLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onSubmit(View view) {
        // A logged-out user is only sent to LoginActivity; nothing is validated or sent.
        if (!LoginManager.isLoggedIn()) {
            ActivityLauncher.start(new Intent(getContext(), LoginActivity.class));
        } else {
            // Title and content must be non-blank after trimming, yet the title is sent untrimmed
            // while the content is trimmed.
            if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
                ToastUtils.showShort("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                ToastUtils.showShort("内容不能为空");
                return;
            }

            // Joins the non-empty image paths, adding a comma only when something precedes. With
            // path1 empty, path2 "a" and path3 "b" this gives "a,b"; with no images the string
            // stays empty.
            String picPaths = "";
            if (!TextUtils.isEmpty(path1)) {
                picPaths = picPaths + path1;
            }
            if (!TextUtils.isEmpty(path2)) {
                picPaths = picPaths + (picPaths.isEmpty() ? "" : ",") + path2;
            }
            if (!TextUtils.isEmpty(path3)) {
                picPaths = picPaths + (picPaths.isEmpty() ? "" : ",") + path3;
            }

            // coverPath is passed as is and may be null when no video was chosen.
            new ReportService().submitReport(titleEdit.getText().toString(),
                    contentEdit.getText().toString().trim(), picPaths, coverPath, phoneEdit.getText().toString()).subscribe(
                    new ApiObserver<BaseResp>() {
                        // On failure the form is left untouched and the message is only logged.
                        @Override
                        public void onFailure(int code, @NonNull String message) {
                            StringHelper.printLog("融合号分类获取失败>", message);
                        }

                        @Override
                        public void onSuccess(@NonNull BaseResp baseResp) {
                            LogUtils2.log("爆料成功>" + new Gson().toJson(baseResp));
                            ToastUtils.showShort("报料成功，感谢您的支持！");
                            // Resets the form after success: clears the text and paths, puts the
                            // add-video placeholder back on addImage and lets updateVisibility
                            // hide the emptied slots.
                            titleEdit.setText(null);
                            contentEdit.setText(null);
                            phoneEdit.setText(null);
                            path1 = null;
                            path2 = null;
                            path3 = null;
                            coverPath = null;

                            ImageLoader.loadResource(getActivity(), addImage, R.mipmap.add_video);
                            image1.setVisibility(View.GONE);
                            image2.setVisibility(View.GONE);
                            image3.setVisibility(View.GONE);
                            updateVisibility();
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscription made by this view's onCreateView, so a recreated view does not
        // leave two subscriptions delivering each event.
        SubscriptionManager.remove(subscription);
    }

    /**
     * Creates the fragment with no arguments, so all paths start null and selectedSlot starts at
     * 0.
     */
    public static ReportFragment newInstance() {
        LogUtils2.log("报料板块");
        ReportFragment fragment = new ReportFragment();
        return fragment;
    }

    /**
     * Public entry that hands an event to onMessageEvent, just as the bus subscription does.
     */
    public void onEvent(MessageEvent messageEvent) {
        onMessageEvent(messageEvent);
    }

    private void handleMessageEvent(MessageEvent messageEvent) throws Exception {
        onMessageEvent(messageEvent);
    }

    @Override
    public void onMessageEvent(@Nullable MessageEvent messageEvent) {
        // Type 6 only shows the given path on addImage; its local variable shadows the field, so
        // coverPath is unchanged. Type 5 stores the path in the target chosen by selectedSlot. Any
        // other type just refreshes visibility.
        int type = messageEvent.getType();
        if (type == 6) {
            String coverPath = (String) messageEvent.getData();
            ImageLoader.loadPath(getActivity(), addImage, coverPath);
        } else if (type == 5) {
            EventTracker.onEvent("_choosevideo", null);
            String coverPath = (String) messageEvent.getData();
            StringHelper.printLog("文件地址2>", coverPath);
            // Example: after tapping addImage3 with only path1 set, selectedSlot is 2, so the path
            // is loaded into image2 and kept in path2.
            if (selectedSlot == 1) {
                ImageLoader.loadPath(getActivity(), image1, coverPath);
                image1.setVisibility(View.VISIBLE);
                path1 = coverPath;
            } else if (selectedSlot == 2) {
                ImageLoader.loadPath(getActivity(), image2, coverPath);
                image2.setVisibility(View.VISIBLE);
                path2 = coverPath;
            } else if (selectedSlot == 3) {
                ImageLoader.loadPath(getActivity(), image3, coverPath);
                image3.setVisibility(View.VISIBLE);
                path3 = coverPath;
            } else if (selectedSlot == 4) {
                // The video path is stored without touching addImage; only a type-6 event changes
                // that view.
                this.coverPath = coverPath;
            }
        }
        updateVisibility();
    }

    /**
     * 拨打电话
     *
     * @param context
     * @param tel     电话号码
     */
    private void dialPhone(Context context, String tel) {
        // Empty or null numbers are ignored.
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        try {
            LogUtils2.log("拨打电话>" + tel);
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            // Exceptions, such as no app handling the intent, are caught and logged.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + tel));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils2.log("拨打电话失败>" + e.getMessage());
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused. Listeners are set up only on the first call, the
        // bus subscription on every call: it is kept in a field so onDestroyView can remove it.
        SubscriptionManager.add(subscription = RxBus.getInstance().toObservable(MessageEvent.class)
                .subscribe((MessageEvent msg) -> onMessageEvent(msg)));
        // Later calls skip this block and return the cached view with its listeners intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_baoliao, container, false);
            addImage = rootView.findViewById(R.id.iv_add);
            addImage3 = rootView.findViewById(R.id.iv_add3);
            addText = rootView.findViewById(R.id.tv_add);
            titleEdit = rootView.findViewById(R.id.et_title);
            contentEdit = rootView.findViewById(R.id.et_content);
            phoneEdit = rootView.findViewById(R.id.et_phone);
            image1 = rootView.findViewById(R.id.iv_1);
            image2 = rootView.findViewById(R.id.iv_2);
            image3 = rootView.findViewById(R.id.iv_3);
            closeButton1 = rootView.findViewById(R.id.iv_iv1_close);
            closeButton2 = rootView.findViewById(R.id.iv_iv2_close);
            closeButton3 = rootView.findViewById(R.id.iv_iv3_close);
            videoCloseButton = rootView.findViewById(R.id.iv_video_close);
            mobileText = rootView.findViewById(R.id.tv_mobile);
            layout1 = rootView.findViewById(R.id.rl_iv1);
            layout2 = rootView.findViewById(R.id.rl_iv2);
            thirdImageLayout = rootView.findViewById(R.id.rl_iv3);

            // Tapping the mobile text dials a fixed number.
            mobileText.setOnClickListener((View v) -> dialPhone(getActivity(), "01234567890"));

            // On a new fragment every path is null, so all image slots and the video close button
            // start hidden.
            updateVisibility();

            videoCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing the video also restores the add-video placeholder on addImage.
                    coverPath = null;
                    ImageLoader.loadResource(getActivity(), addImage, R.mipmap.add_video);
                    updateVisibility();
                }
            });
            closeButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing a path collapses that slot; the next addImage3 pick fills the
                    // lowest empty slot, which may be this one.
                    path1 = null;
                    updateVisibility();
                }
            });
            closeButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    path2 = null;
                    updateVisibility();
                }
            });
            closeButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    path3 = null;
                    updateVisibility();
                }
            });

            // Tapping a shown image picks a replacement for that same slot.
            image1.setOnClickListener((View view) -> onPickImage1(view));
            image2.setOnClickListener((View view) -> onPickImage2(view));
            image3.setOnClickListener((View view) -> onPickImage3(view));
            addImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without storage permission it requests it with request code 1 and returns,
                    // so the user must tap again after granting. Neither this return nor the
                    // full-slots return reaches the tracking call.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return;
                    } else {
                        // 最多选3张图片
                        if (!TextUtils.isEmpty(path1) && !TextUtils.isEmpty(path2) && !TextUtils.isEmpty(path3)) {
                            ToastUtils.showShort("最多上传3张图片");
                            return;
                        }
                        // The target is the first empty slot.
                        ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(getActivity(), REQUEST_CODE_VIDEO);
                        // Example: with path1 set and path2 empty this picks slot 2, even when
                        // path3 is empty too.
                        if (TextUtils.isEmpty(path1)) { // 图1
                            selectedSlot = 1;
                        } else if (TextUtils.isEmpty(path2)) { // 图2
                            selectedSlot = 2;
                        } else if (TextUtils.isEmpty(path3)) { // 图3
                            selectedSlot = 3;
                        }

                    }
                    EventTracker.onEvent("_choosevideo", null);
                }
            });
            // addImage opens the video album; addText submits the form.
            addImage.setOnClickListener((View view) -> onPickVideoAlbum(view));
            addText.setOnClickListener((View view) -> onSubmit(view));


        }

        return rootView;
    }

    /**
     * selectedSlot is set right after opening the picker and names slot 1 for the next type-5
     * event; slots 2 and 3 below follow the same pattern.
     */
    private void onPickImage1(View view) {
        ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(getActivity(), REQUEST_CODE_VIDEO);
        selectedSlot = 1;
        EventTracker.onEvent("_choosevideo", null);
    }

    private void onPickImage2(View view) {
        ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(getActivity(), REQUEST_CODE_VIDEO);
        selectedSlot = 2;
        EventTracker.onEvent("_choosevideo", null);
    }

    private void onPickImage3(View view) {
        ImagePicker.newBuilder().setShowCamera(false).setSingle(false).setClip(false).setMaxSelectCount(1).openForActivity(getActivity(), REQUEST_CODE_VIDEO);
        selectedSlot = 3;
        EventTracker.onEvent("_choosevideo", null);
    }

    /**
     * Sets slot 4 before opening VideoAlbumActivity with request code 31, so the next type-5 event
     * fills coverPath. The tracking call passes "1" where image picks pass null.
     */
    private void onPickVideoAlbum(View view) {
        selectedSlot = 4;
        Intent intent = new Intent(getActivity(), VideoAlbumActivity.class);
        startActivityForResult(intent, 31);
        EventTracker.onEvent("_choosevideo", "1");
    }

    /**
     * Dials the same fixed number as the mobile text listener.
     */
    private void onCallClick(View view) {
        dialPhone(getActivity(), "01234567890");
    }

}
