/*
 * Holds a token string, an expire string and two int fields.
 */
package com.android.whedu.bean;

public class TokenInfo {

    public TokenInfo() {
    }

    public int isFirstLogin;
    public String token;
    public int amount;

    public String expire;
}
