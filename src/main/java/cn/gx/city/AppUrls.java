package cn.gx.city;

import com.android.baselibrary.manager.ServerConfig;

/**
 * Addresses of the app's own pages: the user agreement and the privacy policy, pages of the H5
 * host (a placeholder that ServerConfig points at the server).
 */
public class AppUrls {

    public static final String userAgreementUrl = ServerConfig.rewrite("https://h5.example/h5/user_agreement");

    public static final String privacyPolicyUrl = ServerConfig.rewrite("https://h5.example/h5/privacy_policy");
}
