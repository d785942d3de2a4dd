/*
 * Confirm-dialog listener holding the fragment and the scanned code. Cancel reports refusal (0) at
 * once. Confirm first posts the code with the bearer token to the code-check endpoint, and
 * IsCodeCallback then reports the outcome through the fragment.
 */
package cn.gx.city;

import com.lzy.okgo.request.PostRequest;

public class PcLoginConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final MineFragment fragment;
    public final String msg;

    public PcLoginConfirmListener(MineFragment fragment, String msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    @Override
    public void onCancel() {
        MineFragment.postPcLogin(fragment, 0, msg);
    }

    @Override
    public void onSuccess() {
        PostRequest isCode = HttpClient.post("https://sso.portal.example/api/auth/is-code")
                .tag(this);
        isCode.params("code", msg);
        isCode.headers("Authorization", "Bearer " + LoginManager.getToken());
        isCode.execute(new IsCodeCallback(this));
    }
}
