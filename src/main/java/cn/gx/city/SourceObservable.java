/*
 * Adapts a ReactiveSource into a ReactiveType by passing each subscribing observer straight to the
 * source.
 */
package cn.gx.city;

public final class SourceObservable<T> extends ReactiveType<T> {

  public final ReactiveSource<T> source;

  public SourceObservable(ReactiveSource<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super T> observer) {
    source.subscribe(observer);
  }
}
