/*
 * Option-to-value map used as a Glide cache Key: equality and hash come from the map contents, and
 * the disk cache key is built by letting each stored option write its own value into the digest.
 */
package cn.gx.city;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class RequestOptions implements Key {
    private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * The cast relies on set storing each Option<T> only with a T value.
     */
    private static <T> void updateEntry(
            @NonNull Option<T> option,
            @NonNull Object o,
            @NonNull MessageDigest md) {
        option.update((T) o, md);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        for (int i = 0; i < values.size(); i++) {
            updateEntry(values.keyAt(i), values.valueAt(i), md);
        }
    }

    /**
     * An absent option returns its default instead of null.
     */
    @Nullable
    public <T> T getValue(@NonNull Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    /**
     * Entries from other overwrite entries here with the same key.
     */
    public void putAll(@NonNull RequestOptions other) {
        values.putAll(other.values);
    }

    /**
     * Replaces any earlier value and returns this for chaining.
     */
    @NonNull
    public <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions other = (RequestOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
