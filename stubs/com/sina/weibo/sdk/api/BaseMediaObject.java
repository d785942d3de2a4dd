package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's BaseMediaObject (the SDK is not served by any registry): the fields
 * of a shared media item.
 */
public abstract class BaseMediaObject {
    public String actionUrl;
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
}
