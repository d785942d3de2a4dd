/*
 * Stand-in for the WeChat open SDK (served by no registry):  the base of requests sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
