/*
 * Handles the reply to the scanned-code check. On error it reports refusal (0) for the listener's
 * code and shows a toast. On success it logs the body and reports confirmation (1), whatever that
 * body contains.
 */
package cn.gx.city;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

public class IsCodeCallback extends TextResponseCallback {
    private final PcLoginConfirmListener listener;

    public IsCodeCallback(PcLoginConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);

        MineFragment.postPcLogin(listener.fragment, 0, listener.msg);
        ToastUtils.showShort("扫码失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils2.log("pc登录1>" + response.body());
        MineFragment.postPcLogin(listener.fragment, 1, listener.msg);
    }
}
