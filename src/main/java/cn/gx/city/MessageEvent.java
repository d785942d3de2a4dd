package cn.gx.city;

/**
 * An event of the {@link RxBus}: a code saying what happened (read as getCode or getType) and
 * optional data.
 */
public class MessageEvent<T> {

    private final int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public T getData() {
        return data;
    }
}
