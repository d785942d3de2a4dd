package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * Answer of the captcha call: the picture ({@code img}, a data URL) and the key the typed code is
 * sent with, both at the top level.
 */
public class VerifyCodeImageResp extends BaseResp {

    private String img;
    private String key;

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }
}
