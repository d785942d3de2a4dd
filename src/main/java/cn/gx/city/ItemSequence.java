package cn.gx.city;

import kotlin.sequences.Sequence;

/**
 * A lazily iterated sequence of items, as Kotlin's Sequence.
 */
public interface ItemSequence<T> extends Sequence<T> {
}
