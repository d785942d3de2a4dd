/*
 * Shows a single web page in a WebView built in code. The address travels in the fragment's
 * arguments under "url", so it survives re-creation of the fragment.
 */
package cn.gx.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.android.baselibrary.manager.ServerConfig;

/**
 * A home channel whose menu page is of type "url": the page at that address in a WebView.
 */
public class WebFragment extends Fragment {

    private static final String KEY_URL = "url";

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // requireArguments throws if the fragment has no arguments, as when it is made without
        // newInstance. The stored address goes through ServerConfig.rewrite before it loads.
        webView.loadUrl(ServerConfig.rewrite(requireArguments().getString(KEY_URL)));
        return webView;
    }
}
