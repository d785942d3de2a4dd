package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * The app's menus, one per key (home, service, user, ...), each with its pages. A page of type
 * "url" is a web page at its target; other pages are built from the server's sections.
 */
public class MenuResp extends BaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String key;
        private String name;
        private List<PagesBean> pages;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public List<PagesBean> getPages() {
            return pages;
        }

        public static class PagesBean {
            private int id;
            private String name;
            private String type;
            private String target;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getTarget() {
                return target;
            }
        }
    }
}
