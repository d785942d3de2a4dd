package cn.gx.city;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava's io scheduler under another name.
 */
public class HeavyIoScheduler {

    public static Scheduler getDefault() {
        return Schedulers.io();
    }
}
