package cn.gx.city;

import io.reactivex.rxjava3.core.Observer;

/**
 * RxJava's Observer under another name.
 */
public interface Observer2<T> extends Observer<T> {
}
