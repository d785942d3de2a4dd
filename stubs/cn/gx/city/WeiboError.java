package cn.gx.city;

/**
 * Stand-in for the Weibo SDK's error, under the name this app uses.
 */
public class WeiboError {
    public final String message;
    public final String detail;

    public WeiboError(String message, String detail) {
        this.message = message;
        this.detail = detail;
    }
}
