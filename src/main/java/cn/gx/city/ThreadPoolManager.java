/*
 * Holds a ThreadPoolExecutor sized from the processor count, with a priority queue for waiting
 * tasks. Each new instance builds its own executor in an instance initializer.
 */
package cn.gx.city;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 内部线程池管理器，就是对 java.util.concurrent.ThreadPoolExecutor 的封装
 */
public final class ThreadPoolManager {

    // 核心线程数
    public static final int CORE_POOL_SIZE;
    // 最大线程数
    public static final int MAX_POOL_SIZE;
    //线程池队列的排序，用自定义的比较器排序
    public static final Comparator QUEUE_COMPARATOR;

    public ThreadPoolExecutor executor = null;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // For example, with 4 processors the core size is 5 and the maximum is 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
        // Every pair of tasks compares as equal, so the queue imposes no order between them.
        QUEUE_COMPARATOR = (o1, o2) -> {
            Runnable runnable1 = (Runnable) o1;
            Runnable runnable2 = (Runnable) o2;
            return 0;
        };
    }


    {
        // The field initializer has already set executor to null, so this check always passes and
        // each instance creates a new executor.
        if (executor == null) {
            // 5 is only the starting capacity; PriorityBlockingQueue grows, so queued tasks are
            // not limited to five.
            executor = new ThreadPoolExecutor(
                    // 基本/核心线程数，核心数+1
                    CORE_POOL_SIZE,
                    // 最大线程数，核心数*2 + 1
                    MAX_POOL_SIZE,
                    // 当线程空闲时，保持线程存活的时间
                    1,
                    // 保持存活时间的单位
                    TimeUnit.SECONDS,
                    // 存放线程池队列的容器
                    new PriorityBlockingQueue(5, QUEUE_COMPARATOR));
        }
    }

}
