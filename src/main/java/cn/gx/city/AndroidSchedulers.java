package cn.gx.city;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's AndroidSchedulers under the name some files use.
 */
public class AndroidSchedulers {

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
