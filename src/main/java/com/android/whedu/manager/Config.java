/*
 * Holds app-wide settings: which build variant is active and the server base URL the API classes
 * prefix their paths with.
 */
package com.android.whedu.manager;

public class Config {
    public final static int IS_A = 0;
    public final static int IS_R = 1;

    public static int curVersion = IS_A;//是否是R版本

    /**
     * Returns A or R for the two known values and an empty string for any other curVersion.
     */
    public static String getVersion_name() {
        String str = "";
        switch (curVersion) {
            case IS_A:
                str = "A";
                break;
            case IS_R:
                str = "R";
                break;
            default:
                break;
        }
        return str;
    }

    public static String SERVER_HOST = "";

    static {
        // Replaces the empty default as the class loads.
        SERVER_HOST = "https://server.example/api";
    }

}
