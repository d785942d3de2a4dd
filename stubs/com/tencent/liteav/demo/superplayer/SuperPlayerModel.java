package com.tencent.liteav.demo.superplayer;

/**
 * Stand-in for Tencent's SuperPlayer (not served by a registry): what to play.
 */
public class SuperPlayerModel {

    public int appId;
    public String url;
    public String coverPictureUrl;
}
