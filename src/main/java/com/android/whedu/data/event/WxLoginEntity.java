package com.android.whedu.data.event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Bus event: WeChat answered a login request.
 */
public class WxLoginEntity {

    private SendAuth.Resp resp;

    public SendAuth.Resp getResp() {
        return resp;
    }

    public void setResp(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
