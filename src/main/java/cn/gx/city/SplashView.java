/*
 * Screen contract: skip, and receive an integer ash setting.
 */
package cn.gx.city;

public interface SplashView extends BaseView {

    /***
     * 跳
     */
    public void skip();

    public void setAshSetting(int ashSetting);
}
