package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * Answer of a login call: {@code {"data": {"access_token": ...}}}, or {@code {"data": {"open_id": ...}}}
 * for a WeChat account to bind a phone to.
 */
public class LoginResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        /** Set instead of the token when a WeChat account has no phone bound yet. */
        private String open_id;

        public String getAccess_token() {
            return access_token;
        }

        public String getOpen_id() {
            return open_id;
        }
    }
}
