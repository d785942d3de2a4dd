/*
 * Wraps a parameterless GET of the USER_INFO endpoint, parsed as UserInfoResp, in an
 * ApiClient.Call.
 */
package cn.gx.city;

import com.android.whedu.net.resp.UserInfoResp;

/**
 * The signed-in user's record.
 */
public class UserInfoApi {

    public ApiClient.Call<UserInfoResp> getUserInfo() {
        return new ApiClient.Call<>(ApiClient.get(ApiClient.USER_INFO, null, UserInfoResp.class));
    }
}
