package cn.gx.city;

/**
 * A result handed to a {@link ResultListener}: its code and two texts.
 */
public class ResultEvent {

    public final int code;
    public final String first;
    public final String second;

    public ResultEvent(int code, String first, String second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }
}
