package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's WebpageObject (the SDK is not served by any registry): a shared web
 * page.
 */
public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
