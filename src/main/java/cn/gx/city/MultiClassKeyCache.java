/*
 * Caches class lists keyed by a triple of classes, using Glide's MultiClassKey. All access to the
 * ArrayMap takes its lock, because ArrayMap has no internal synchronization.
 */
package cn.gx.city;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassKeyCache {
    /**
     * Holds at most one spare key. getAndSet(null) hands it to a single caller, so two threads
     * never mutate the same instance. A caller that finds the slot empty allocates a new key.
     */
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Returns null when the triple was never stored or the cache was cleared. The pooled key is
     * reset to the new classes before lookup and returned to the slot afterwards.
     */
    @Nullable
    public List<Class<?>> get(@NonNull Class<?> clazz1, @NonNull Class<?> clazz2,
                              @NonNull Class<?> clazz3) {
        // Reuse the pooled key instance when one is available.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(clazz1, clazz2, clazz3);
        } else {
            key.set(clazz1, clazz2, clazz3);
        }
        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // Return the key to the pool.
        reusableKey.set(key);

        return result;
    }

    /**
     * A fresh key is always allocated here, because a stored key must never be reused and reset by
     * get. A later put with the same triple replaces the earlier list.
     */
    public void put(@NonNull Class<?> clazz1, @NonNull Class<?> clazz2, @NonNull Class<?> clazz3,
                    @NonNull List<Class<?>> classes) {
        MultiClassKey key = new MultiClassKey(clazz1, clazz2, clazz3);
        synchronized (cache) {
            cache.put(key, classes);
        }
    }
}
