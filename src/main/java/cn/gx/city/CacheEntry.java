package cn.gx.city;

/**
 * One entry of a CacheStore.
 */
public class CacheEntry {
}
