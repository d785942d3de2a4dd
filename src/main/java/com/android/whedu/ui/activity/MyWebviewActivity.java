/*
 * Opens a page in an in-app WebView with JavaScript and DOM storage turned on. The header is set
 * from the "title" extra in initView. The page's own title, reported through the WebChromeClient,
 * fills the header only when that extra was empty. In initData, after the views are ready, the url
 * is rewritten by ServerConfig and then loaded.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.manager.ServerConfig;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

import butterknife.BindView;

/**
 * A web page under the title bar: the extra "url" (a placeholder host goes to the server), titled
 * by the extra "title", or by the page's own title when none is given.
 */
public class MyWebviewActivity extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Convenience starter. Pass a null or empty title to let the page's own title show.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywebview2;
    }

    @Override
    protected void initView() {
        final String title = getIntent().getStringExtra("title");
        comm_title.setTitle(title);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title was read once into a final local, so this check uses the extra as it was
                // when the screen opened.
                if (TextUtils.isEmpty(title)) {
                    comm_title.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        webview.loadUrl(ServerConfig.rewrite(getIntent().getStringExtra("url")));
    }
}
