package cn.gx.city;

/**
 * RxJava's Disposable under the names some files call: {@code e()} disposes, {@code b()} tells
 * whether it is disposed.
 */
public interface b06 {

    boolean b();

    void e();
}
