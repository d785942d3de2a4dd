/*
 * Flowable operator that subscribes its upstream with each downstream subscriber wrapped in a
 * WrappingSubscriber.
 */
package cn.gx.city;

public final class SubscribeAdapter2<T> extends AbstractFlowableWithUpstream<T, T> {

    public SubscribeAdapter2(Flowable<T> source) {
        super(source);
    }

    // Subscribes the upstream with the subscriber wrapped.
    @Override
    public void subscribeActual(Subscriber<? super T> actual) {
        source.subscribe(new WrappingSubscriber<>(actual));
    }
}
