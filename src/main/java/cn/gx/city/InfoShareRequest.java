package cn.gx.city;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server of a tap in an article's share sheet and hears its share count back; the share
 * itself is counted by ShareDialog.recordShare, once per platform tap.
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
        ApiClient.get(ApiClient.INFO_SHARE, params, BaseResp.class).subscribe(listener);
    }
}
