package cn.gx.city;

import com.android.whedu.net.resp.UserInfoResp;
import com.android.whedu.net.resp.UserPageResp;

import java.util.List;

/**
 * What the mine screen shows of the presenter's results: the logged-out header, the user's function
 * pages, the user info or its failure.
 */
public interface MineView extends BaseView {

    void clearUserInfo();

    void onUserPagesLoaded(List<UserPageResp.DataBean> dataBeanList);

    void onUserInfoLoaded(UserInfoResp userInfoResp);

    void onUserInfoFailed();
}
