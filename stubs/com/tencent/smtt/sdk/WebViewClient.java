/*
 * Stand-in for the Tencent X5 WebViewClient (not served by any registry): the page events the
 * app overrides, called by the WebView stand-in.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
