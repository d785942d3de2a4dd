/*
 * Stand-in for the WeChat open SDK (served by no registry):  a shared mini program page.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public int miniprogramType;
    public String userName;
    public String webpageUrl;
    public String path;
}
