/*
 * Stand-in for the WeChat open SDK (served by no registry):  the base of requests sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    /** The request as the extras of the intent that hands it to WeChat. */
    public void toBundle(Bundle bundle) {
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
