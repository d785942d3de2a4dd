/*
 * Shows the account cancellation agreement as a web page. initView first configures the WebView,
 * which enables JavaScript and DOM storage, tags the user agent and locks the text size. Only then
 * does it load the page, so these settings apply from the first load.
 */
package com.android.whedu.mvvm.page.login.activity;

import android.content.Intent;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import com.android.baselibrary.manager.ServerConfig;

import cn.gx.city.LogUtils2;
import cn.gx.city.LogoffView;
import cn.gx.city.LogoffViewModel;

import com.android.whedu.R;
import com.android.whedu.databinding.LogoffBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;

public class LogoffActivity
        extends BaseMVVMActivity<LogoffViewModel, LogoffBinding>
        implements LogoffView {


    /**
     * 配置 WebView 设置
     */
    private void configureWebSettings() {
        WebSettings webSettings = binding.logoffWebview.getSettings();

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDisplayZoomControls(false);
        // Appends an app tag to the default user agent rather than replacing it, so the browser's
        // own identification is kept and the tag is added at its end.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " qinzhou-android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowContentAccess(true);
        // Local file access is switched off here, and for file URLs below; the page itself is an
        // https address.
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        // Permits http subresources inside the https page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Fixed at 100 percent so the system font size setting does not rescale the page's text.
        webSettings.setTextZoom(100);
    }

    /**
     * 配置跳转到注销页面
     */
    private void loadLogoffPage() {
        // The log shows the URL before ServerConfig.rewrite, so the address actually loaded can
        // differ from the logged one.
        LogUtils2.log("注销页面>https://h5.app.example/#/pages/user/rmv_agreement");
        binding.logoffWebview.loadUrl(ServerConfig.rewrite("https://h5.app.example/#/pages/user/rmv_agreement"));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initPresenter() {
        this.presenter = new LogoffViewModel(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        configureWebSettings();
        loadLogoffPage();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData() {

    }


}
