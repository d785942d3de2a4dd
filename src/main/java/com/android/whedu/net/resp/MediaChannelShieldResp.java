/*
 * Reads one boolean, data.is_open, through isIs_open; it is false when data is present but lacks
 * the key.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

public class MediaChannelShieldResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_open;

        public boolean isIs_open() {
            return is_open;
        }
    }
}
