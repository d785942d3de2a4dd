/*
 * Holds a single street under data as an id and a name; unlike DistrictResp, whose data is a list,
 * data here is one object, and setters allow building or editing it in code.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * One street (jiezhen) of a district.
 */
public class JieZhenResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;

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
    }
}
