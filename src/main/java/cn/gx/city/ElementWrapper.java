package cn.gx.city;

/**
 * Wraps one item of the iterator that WrappingIterator maps.
 */
public class ElementWrapper<T> implements WrappedElement {
    public final T item;

    public ElementWrapper(T item) {
        this.item = item;
    }
}
