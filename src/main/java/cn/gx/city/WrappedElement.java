package cn.gx.city;

/**
 * An element as WrappingIterator hands it out; it declares nothing itself.
 */
public interface WrappedElement {
}
