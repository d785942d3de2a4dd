package com.android.whedu.responce;

import com.android.whedu.bean.UserInfo;

/**
 * Answer of the legacy logins: the signed-in user, token included.
 */
public class LoginResponce {
    public UserInfo userinfo;
}
