package cn.gx.city;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts one share of an article on the server.
 */
public class InfoShareRequest {
    private String infoId;

    public InfoShareRequest setInfoId(String infoId) {
        this.infoId = infoId;
        return this;
    }

    public void send(ResponseCallback<BaseResp> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("info_id", infoId);
        ApiClient.get(ApiClient.RECORD_SHARE, params, BaseResp.class).subscribe(listener);
    }
}
