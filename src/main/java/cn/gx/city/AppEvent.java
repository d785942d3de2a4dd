package cn.gx.city;

/**
 * A {@link MessageEvent} under another name, so subscribers of MessageEvent receive it.
 */
public class AppEvent<T> extends MessageEvent<T> {

    public AppEvent(int code) {
        super(code);
    }
}
