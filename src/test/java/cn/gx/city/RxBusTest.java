/*
 * Checks that events posted through any of the bus accessors reach one MessageEvent subscription,
 * that a plain string is filtered out, and that disposing the subscription stops delivery.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RxBusTest {

    @Test
    public void codedEventsPostedUnderAnyBusNameReachMessageEventSubscribersUntilTheirSubscriptionIsDisposed() {
        List<Integer> codes = new ArrayList<>();
        Disposable subscription = RxBus.get().toObservable(MessageEvent.class).subscribe(event -> codes.add(event.getCode()));
        RxUtils.add(subscription);

        EventDispatcher.getInstance().post(new TabSwitchEvent<>(3));
        MessageBus.getInstance().post(new BusEvent<>(4));
        RxBus.getDefault().post(new AppEvent<>(7));
        RxBus.getInstance().post("not an event");
        // Disposing before the last post is why its code 5 is absent from the expected list.
        RxUtils.dispose(subscription);
        RxBus.get().post(new MessageEvent<>(5, "url"));

        assertEquals(List.of(3, 4, 7), codes);
    }
}
