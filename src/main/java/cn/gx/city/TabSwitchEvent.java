package cn.gx.city;

/**
 * A {@link MessageEvent} under another name, so subscribers of MessageEvent receive it.
 */
public class TabSwitchEvent<T> extends MessageEvent<T> {

    public TabSwitchEvent(int code) {
        super(code);
    }
}
