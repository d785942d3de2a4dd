/*
 * Parses a services list under data.list; each entry has an id, a name, an icon address and
 * link_url, plus an iconL that only the app fills. Gson maps the name from either key, so lists
 * that send title parse into the same bean.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of services ("我的服务" and the others): id, name, icon and the page each opens.
 */
public class ServiceResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListRowsBean> list;

        public List<ListRowsBean> getList() {
            return list;
        }

        public static class ListRowsBean {
            private int id;
            /**
             * Gson reads the value from "name", or from "title" when that key appears instead; if
             * both appear, the last one read wins, and writing the bean back out uses "name".
             */
            @SerializedName(value = "name", alternate = {"title"})
            private String name;
            private String icon;
            /**
             * The page the entry opens; it has no setter, unlike id, name and iconL, and is null
             * on entries the app builds itself.
             */
            private String link_url;
            /** A local picture, for entries the app adds itself (its "更多" entry). */
            private int iconL;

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

            public String getIcon() {
                return icon;
            }

            public String getLink_url() {
                return link_url;
            }

            public int getIconL() {
                return iconL;
            }

            public void setIconL(int iconL) {
                this.iconL = iconL;
            }
        }
    }
}
