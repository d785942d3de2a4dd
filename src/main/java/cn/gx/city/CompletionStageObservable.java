/*
 * Turns a CompletionStage into a one-result source for uz5 observers. N1 registers a
 * CompletionObserver on the stage through an atomic reference, and the stage's outcome becomes an
 * onSuccess or onError call. Disposing clears that reference, which is also what isDisposed
 * checks.
 */
package cn.gx.city;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.jdk8.FlowableFromCompletionStage;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public final class CompletionStageObservable<T> extends rz5<T> {
	public final CompletionStage<T> source;

	public CompletionStageObservable(final CompletionStage<T> source) {
		this.source = source;
	}

	@Override
	public void N1(final uz5<? super T> observer) {
		final FlowableFromCompletionStage.BiConsumerAtomicReference<T> whenRef = new FlowableFromCompletionStage.BiConsumerAtomicReference<>();
		final CompletionObserver<T> cs = new CompletionObserver<>(observer, whenRef);
		// The reference must hold cs before whenComplete is registered, because an
		// already-completed stage may run the consumer during that call.
		whenRef.lazySet(cs);
		// cs is passed to the observer through d before whenComplete is registered, so it arrives
		// ahead of any result.
		observer.d(cs);
		this.source.whenComplete(whenRef);
	}

	public static final class CompletionObserver<T> implements Disposable, BiConsumer<T, Throwable> {
		public final uz5<? super T> downstream;
		public final FlowableFromCompletionStage.BiConsumerAtomicReference<T> reference;

		public CompletionObserver(final uz5<? super T> downstream, final FlowableFromCompletionStage.BiConsumerAtomicReference<T> reference) {
			this.downstream = downstream;
			this.reference = reference;
		}

		@Override
		public boolean isDisposed() {
			return this.reference.get() == null;
		}

		@Override
		public void dispose() {
			this.reference.set(null);
		}

		@Override
		public void accept(final T value, final Throwable error) {
			if (error != null) {
				this.downstream.onError(error);
			} else if (value != null) {
				this.downstream.onSuccess(value);
			} else {
				// A stage completed with null and no error, e.g. completedFuture(null), is
				// reported as onError with a NullPointerException, so onSuccess is never given
				// null.
				this.downstream.onError(new NullPointerException("The CompletionStage terminated with null."));
			}
		}
	}
}
