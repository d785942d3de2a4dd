/*
 * Displays a share poster image. initIntent copies the poster id, title, description, icon URL and
 * link extras into the presenter's shareData. The presenter later calls showPoster with the image
 * to display. The status bar uses dark font icons, and the screen sets no toolbar.
 */
package com.android.whedu.mvvm.page.share.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.gx.city.SharePosterPresenter;
import cn.gx.city.ImageLoader;
import cn.gx.city.LogUtils2;
import cn.gx.city.PosterView;

import com.android.whedu.R;
import com.android.whedu.databinding.SharePosterBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.gyf.immersionbar.ImmersionBar;

public class SharePosterActivity extends BaseMVVMActivity<SharePosterPresenter, SharePosterBinding> implements PosterView {

    public static final String EXTRA_POSTER_ID = "poster_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESC = "desc";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_URL = "url";

    @Override
    public void initPresenter() {
        presenter = new SharePosterPresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        LogUtils2.log("生成海报页面");
    }

    @Override
    public void initIntent(Intent intent) {
        // getStringExtra returns null for any extra the caller did not put, so each shareData
        // field may be null. The description extra goes to shareSummary and the icon extra goes to
        // posterImageUrl.
        presenter.shareData.posterId = intent.getStringExtra(EXTRA_POSTER_ID);
        presenter.shareData.shareTitle = intent.getStringExtra(EXTRA_TITLE);
        presenter.shareData.shareSummary = intent.getStringExtra(EXTRA_DESC);
        presenter.shareData.posterImageUrl = intent.getStringExtra(EXTRA_ICON);
        presenter.shareData.shareLink = intent.getStringExtra(EXTRA_URL);
    }

    @Override
    public void showPoster(String poster, String shareUrl) {
        // Within this method, shareUrl is used only in this log line.
        LogUtils2.log("分享poster>" + poster + "   shareUrl>" + shareUrl);
        // poster is the image that gets displayed; shareUrl is the link that is shared.
        ImageLoader.load(this, binding.sharePosterPoster, poster);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_poster;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initData() {
    }
}
