/*
 * CacheStore that keeps nothing: putCache discards, get always returns null, release does nothing.
 */
package cn.gx.city;

public class NullCache implements CacheStore {
    @Override
    public void putCache(String key, CacheEntry data) {

    }

    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void release() {

    }
}
