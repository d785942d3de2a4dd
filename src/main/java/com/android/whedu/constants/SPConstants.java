/*
 * Keys for stored text values. Each value equals its field name, and all nine are distinct;
 * renaming a value means entries stored under the old key are no longer found.
 */
package com.android.whedu.constants;

/**
 * 文本类型数据的存储
 */
public class SPConstants {
    public static final String UserInfo = "UserInfo";

    public static final String Token = "Token";

    public static final String GeXingHua = "GeXingHua";

    public static final String Phone = "Phone";

    public static final String DaoJiShi = "DaoJiShi";

    public static final String fontLv = "fontLv";

    public static final String HOME_SEARCH_HISTORY = "HOME_SEARCH_HISTORY";

    public static final String HasAccept = "HasAccept";

    public static final String HasAcceptLogin = "HasAcceptLogin";
}
