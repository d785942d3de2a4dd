package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * Whether the user should first be offered accounts to follow: data.need_recommend is 1 then.
 */
public class CheckNeedRecommendResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int need_recommend;

        public int getNeed_recommend() {
            return need_recommend;
        }
    }
}
