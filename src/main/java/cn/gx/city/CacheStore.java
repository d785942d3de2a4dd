/*
 * Contract for a string-keyed store of CacheEntry values, with a release step.
 */
package cn.gx.city;

public interface CacheStore {
    void putCache(final String s, CacheEntry cacheEntry);

    CacheEntry get(final String s);

    void release();
}
