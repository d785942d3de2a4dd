package com.android.whedu.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.Video_NetInfo;

import java.util.Map;

import cn.gx.city.WxShareHelper;

/**
 * Shares an item ("info", a CommSourceInfo) or a web live ("video_netInfo") to a WeChat chat or
 * the WeChat timeline, through the app's WeChat helper. (dialog_share is also the layout of the
 * app's ShareDialogBinding, whose root differs from DialogShareBinding's, so views are looked up.)
 */
public class Share_DialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new Share_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView(View view) {
        String title;
        String url;
        String cover;
        String desc;
        if (map.get("info") instanceof CommSourceInfo) {
            CommSourceInfo info = (CommSourceInfo) map.get("info");
            title = info.title;
            url = info.url;
            cover = info.cover;
            desc = info.intro;
        } else {
            Video_NetInfo info = (Video_NetInfo) map.get("video_netInfo");
            title = info.title;
            url = info.url;
            cover = info.cover;
            desc = info.title;
        }
        view.findViewById(R.id.ll_weixin).setOnClickListener(v -> {
            dismiss();
            WxShareHelper.getInstance().shareToSessionWithDesc(url, title, cover, desc);
        });
        view.findViewById(R.id.ll_friend).setOnClickListener(v -> {
            dismiss();
            WxShareHelper.getInstance().shareToTimelineWithDesc(url, title, cover, desc);
        });
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }
}
