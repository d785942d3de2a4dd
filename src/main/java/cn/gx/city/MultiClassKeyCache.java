package cn.gx.city;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassKeyCache {
    /**
     * Holds at most one spare lookup key so that get() can reuse it instead of allocating.
     */
    private final AtomicReference<jz1> reusableKey = new AtomicReference<>();

    private final jm<jz1, List<Class<?>>> cache = new jm<>();

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @g1
    public List<Class<?>> get(@e1 Class<?> clazz1, @e1 Class<?> clazz2,
                              @e1 Class<?> clazz3) {
        // Reuse the pooled key instance when one is available.
        jz1 key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new jz1(clazz1, clazz2, clazz3);
        } else {
            key.b(clazz1, clazz2, clazz3);
        }
        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // Return the key to the pool.
        reusableKey.set(key);

        return result;
    }

    public void put(@e1 Class<?> clazz1, @e1 Class<?> clazz2, @e1 Class<?> clazz3,
                    @e1 List<Class<?>> classes) {
        // A fresh key is required here because the map keeps this instance.
        jz1 key = new jz1(clazz1, clazz2, clazz3);
        synchronized (cache) {
            cache.put(key, classes);
        }
    }
}
