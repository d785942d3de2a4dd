/*
 * Stand-in for the WeChat open SDK (served by no registry):  a shared video.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
}
