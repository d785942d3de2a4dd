package com.baidu.mobads.sdk.internal;

/**
 * Stand-in for the Baidu ad SDK's internal instance type that AdSdkHolder holds (the SDK is not
 * served by any registry and is not rebuilt); no member of it is called.
 */
public class bx {
}
