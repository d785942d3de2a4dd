package cn.gx.city;

/**
 * RxJava's Consumer under the name some files use; such a consumer subscribes to the served
 * library's observables as it is.
 */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
