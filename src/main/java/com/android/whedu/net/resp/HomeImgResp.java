/*
 * Holds the two header image addresses under data, top_bg and logo, both plain strings read
 * through getters with no setters.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * The home header's pictures: its background and the logo.
 */
public class HomeImgResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String top_bg;
        private String logo;

        public String getTop_bg() {
            return top_bg;
        }

        public String getLogo() {
            return logo;
        }
    }
}
