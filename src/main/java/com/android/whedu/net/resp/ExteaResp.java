package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.Map;

/**
 * The profile tags a user can choose from: for work, qualification, address and age group, an
 * object of tag id to tag name.
 */
public class ExteaResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Map<String, Object> work;
        private Map<String, Object> qualification;
        private Map<String, Object> address;
        private Map<String, Object> age_group;

        public Map<String, Object> getWork() {
            return work;
        }

        public Map<String, Object> getQualification() {
            return qualification;
        }

        public Map<String, Object> getAddress() {
            return address;
        }

        public Map<String, Object> getAge_group() {
            return age_group;
        }
    }
}
