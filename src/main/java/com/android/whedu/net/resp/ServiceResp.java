package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * Services of the street page.
 */
public class ServiceResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListRowsBean> list;

        public List<ListRowsBean> getList() {
            return list;
        }

        public void setList(List<ListRowsBean> list) {
            this.list = list;
        }

        public static class ListRowsBean {
            private int id;
            private String name;
            private String title;
            private String iconL;
            private String icon;
            private String link_url;
            private String app_target_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIconL() {
                return iconL;
            }

            public void setIconL(String iconL) {
                this.iconL = iconL;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getApp_target_url() {
                return app_target_url;
            }

            public void setApp_target_url(String app_target_url) {
                this.app_target_url = app_target_url;
            }
        }
    }
}
