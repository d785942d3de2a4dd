package cn.gx.city;

/**
 * What the login presenter shows on its screen: which link bar is visible and which login mode
 * the switch text offers.
 */
public interface LoginView extends BaseView {

    void setLoginBarVisibility(int visibility);

    void updateLoginTypeText(int loginType);
}
