/*
 * Shows a single URL in a WebView, with a back image that closes the screen. onCreate reads the
 * "_url" extra and loads it directly. No JsBridge is attached here, so pages shown in this screen
 * cannot reach the bridge methods.
 */
package com.android.whedu.mvvm.page.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.gx.city.Nullable;

import com.android.whedu.R;

public class Web2Activity extends Activity {

    private WebView webView;

    private ImageView backImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview2);

        webView = findViewById(R.id.web);
        backImage = findViewById(R.id.activity_web_back);

        String url = getIntent().getStringExtra("_url");
        // The page loads from whatever "_url" the launching intent supplied.
        webView.loadUrl(url);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Web2Activity.this.finish();
            }
        });
    }

}
