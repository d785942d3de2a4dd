/*
 * Holds the server's newest version record under data: the version string, its release notes and
 * the download link. Callers read these through the getters, and the class has no setters.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * The newest version of the app.
 */
public class UpdateResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String content;
        private String downloadurl;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }
}
