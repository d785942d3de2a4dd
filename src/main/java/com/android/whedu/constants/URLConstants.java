/*
 * Full web addresses, each with its own scheme and host, unlike the relative paths in
 * ApiConstants. The fields are static and non-final, so they are read at runtime. URL_xieyi1 and
 * URL_xieyi2 hold the same string, but each changes on its own.
 */
package com.android.whedu.constants;

public class URLConstants {

    //跳转广告页，小说移动版
    public static String URL_XiaoShuo = "http://m.xshuo7.com/home?shareUserid=SHARE_USER_ID&s_spid=SPID";
    //跳转到购物页面
    public static String URL_GoodList = "https://shop.m.jd.com/mshop/SearchList?venderId=VENDER_ID&vendorId=VENDER_ID&shopId=SHOP_ID&shopCategoryId=SHOP_CATEGORY_ID&sceneval=2&jxsid=JXSID";

    //跳转到隐私协议页面
    public static String URL_xieyi1 = "http://app.sample-portal.example/index/communal/privacy.html";
    //跳转到隐私协议页面
    public static String URL_xieyi2 = "http://app.sample-portal.example/index/communal/privacy.html";

    //x5内核测试页面
    public static String URL_X5_Test = "http://debugtbs.qq.com";

    //客服
    public static String URL_Kefu = "https://cschat.antcloud.com.cn/index.htm?tntInstId=TNT_INST_ID&scene=SCENE_ID";
}
