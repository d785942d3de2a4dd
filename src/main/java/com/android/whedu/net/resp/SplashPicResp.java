/*
 * Lists splash images under data, each an img_path and a duration; duration is a string, so
 * turning it into seconds is left to the caller, which has to cope with text that is not a number.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * The splash images, each with the seconds it is shown.
 */
public class SplashPicResp extends BaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img_path;
        private String duration;

        public String getImg_path() {
            return img_path;
        }

        public String getDuration() {
            return duration;
        }
    }
}
