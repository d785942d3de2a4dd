package cn.gx.city;

/**
 * Stand-in for the Weibo SDK's access token, under the name this app uses.
 */
public class WeiboToken {
    private final String uid;

    public WeiboToken(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
