/*
 * Adapts an iterator of T into one yielding WrappedElement, wrapping each element in a new
 * ElementWrapper on next and delegating hasNext and remove.
 */
package cn.gx.city;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<WrappedElement> {

	private Iterator<T> iterator;

	public WrappingIterator(Iterator<T> iterator) {
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public WrappedElement next() {
		return new ElementWrapper<>(iterator.next());
	}

	@Override
	public void remove() {
		iterator.remove();
	}
}
