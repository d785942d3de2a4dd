/*
 * Header callbacks: a style refresh keyed by an int segment, the home image, user info and sign-in
 * status responses, and a call with no data for the default avatar.
 */
package cn.gx.city;

import com.android.whedu.net.resp.HomeImgResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.UserInfoResp;

/**
 * The home header as its presenter sees it.
 */
public interface HomeView extends BaseView {

    void refreshHeaderStyle(int segment);

    void onHomeImg(HomeImgResp homeImgResp);

    void onUserInfo(UserInfoResp userInfoResp);

    void onSignStatus(SingStatusResp singStatusResp);

    void showDefaultAvatar();
}
