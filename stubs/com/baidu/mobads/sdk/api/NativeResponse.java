package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's native ad response (the SDK is not served by any registry), with
 * the one member the app calls. The stand-in loader never hands one out.
 */
public interface NativeResponse {

    String c();
}
