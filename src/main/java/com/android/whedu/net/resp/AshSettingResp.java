package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * The global display setting: ashSetting (grey mode and home style).
 */
public class AshSettingResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int ashSetting;

        public int getAshSetting() {
            return ashSetting;
        }
    }
}
