/*
 * Registers one listener whose onMessage overloads differ by event type and carry different
 * subscribe annotations, then posts through several bus entry points. A post from the main thread
 * is expected to arrive before post returns. A MAIN-mode post from another thread is expected to
 * wait until the main looper runs. After unregister, nothing more reaches the listener.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /**
     * Each overload takes a different parameter type, so each posted event type is expected to
     * reach exactly one method.
     */
    public static class Listener {
        final List<String> got = new ArrayList<>();
        Thread mainModeThread;

        /**
         * The test expects the BusEvent posted from the background thread to arrive here.
         */
        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(MessageEvent<?> event) {
            got.add("MAIN " + event.getCode());
            mainModeThread = Thread.currentThread();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(String event) {
            got.add("Subscribe " + event);
        }

        @EventSubscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(Integer event) {
            got.add("EventSubscribe " + event);
        }

        @OnEvent(threadMode = ThreadMode.MAIN)
        public void onMessage(Long event) {
            got.add("OnEvent " + event);
        }

        /**
         * No threadMode is given here, so the annotation's default mode applies.
         */
        @org.greenrobot.eventbus.Subscribe
        public void onMessage(Boolean event) {
            got.add("greenrobot " + event);
        }
    }

    @Test
    public void postsReachMethodsMarkedWithAnyAliasOnTheThreadModeAsked() throws Exception {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);

        EventBus.getDefault().post("a");
        EventHub.getDefault().post(2);
        EventDispatcher.getDefault().post(3L);
        org.greenrobot.eventbus.EventBus.getDefault().post(true);
        // The entries are checked right after posting with no looper idle, so each delivery
        // happened during its post call.
        assertEquals(List.of("Subscribe a", "EventSubscribe 2", "OnEvent 3", "greenrobot true"), listener.got);

        // A MAIN-mode method gets a post from another thread on the main thread.
        listener.got.clear();
        Thread poster = new Thread(() -> EventBus.getDefault().post(new BusEvent<>(4)));
        poster.start();
        poster.join();
        // Still empty after join: the MAIN-mode delivery from the other thread is queued, not run.
        assertEquals(List.of(), listener.got);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("MAIN 4"), listener.got);
        assertSame(Looper.getMainLooper().getThread(), listener.mainModeThread);

        EventBus.getDefault().unregister(listener);
        EventBus.getDefault().post("b");
        // "b" was not added, so unregister removed every method of the listener.
        assertEquals(List.of("MAIN 4"), listener.got);
    }
}
