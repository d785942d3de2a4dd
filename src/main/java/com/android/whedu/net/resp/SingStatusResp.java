package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * Whether the signed-in user has signed in today (check 1) and the score.
 */
public class SingStatusResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int check;
        private int score;

        public int getCheck() {
            return check;
        }

        public int getScore() {
            return score;
        }
    }
}
