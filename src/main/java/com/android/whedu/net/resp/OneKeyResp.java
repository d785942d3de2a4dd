/*
 * Carries one DataBean payload on top of BaseResp. The payload holds an access token with its
 * token_type and expires_in, a mobile string, runjianId and runjianToken, and storeDtos_str, all
 * plain fields with getters and setters and no logic.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

public class OneKeyResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String access_token;
        /**
         * expires_in is a primitive int, so when it is never set it reads as 0 rather than null,
         * and callers cannot tell a real 0 from an absent value.
         */
        private int expires_in;
        private String mobile;
        private String runjianId;
        private String runjianToken;
        /**
         * Kept as one String; nothing here parses it.
         */
        private String storeDtos_str;
        private String token_type;

        public String getAccess_token() {
            return access_token;
        }


        public int getExpires_in() {
            return expires_in;
        }


        public String getMobile() {
            return mobile;
        }


        public String getRunjianId() {
            return runjianId;
        }


        public String getRunjianToken() {
            return runjianToken;
        }


        public String getStoreDtos_str() {
            return storeDtos_str;
        }


        public String getToken_type() {
            return token_type;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRunjianId(String runjianId) {
            this.runjianId = runjianId;
        }

        public void setRunjianToken(String runjianToken) {
            this.runjianToken = runjianToken;
        }

        public void setStoreDtos_str(String storeDtos_str) {
            this.storeDtos_str = storeDtos_str;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }
    }
}
