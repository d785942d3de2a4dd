package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

public class SmallLiveListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<listRowsBean> list_rows;

        public List<listRowsBean> getList_rows() {
            return list_rows;
        }
    }

    public static class listRowsBean {
        private String info_id;
        private int ronghehao_id;

        public String getInfo_id() {
            return info_id;
        }

        public int getRonghehao_id() {
            return ronghehao_id;
        }
    }

    public static class ronghehaoBean {
        private String name;
        private String image;
        private String desc;
        private int is_focus;

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }
    }

    public static class videoBean {
        private String video;

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
