package cn.gx.city;

/**
 * A {@link MessageEvent} under another name, so subscribers of MessageEvent receive it.
 */
public class BusEvent<T> extends MessageEvent<T> {

    public BusEvent(int code) {
        super(code);
    }
}
