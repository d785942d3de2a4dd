package cn.gx.city;

import com.android.whedu.net.resp.UserInfoResp;

/**
 * A screen that shows the signed-in user's record.
 */
public interface UserInfoView extends BaseView {

    void onUserInfoLoaded(UserInfoResp bean);
}
