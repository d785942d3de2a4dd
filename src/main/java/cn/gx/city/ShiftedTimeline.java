/*
 * Delegates timed queries to a source l13, moved by offsetUs: incoming times have the offset
 * subtracted and returned times have it added back.
 */
package cn.gx.city;

import java.util.List;
import androidx.annotation.Nullable;

public abstract class ShiftedTimeline extends li2 implements l13 {
	private long offsetUs;
	@Nullable
	private l13 source;


	@Override
	public int a(final long timeUs) {
		return p93.g(this.source).a(timeUs - this.offsetUs);
	}

	@Override
	public List<i13> b(final long timeUs) {
		return p93.g(this.source).b(timeUs - this.offsetUs);
	}

	@Override
	public long c(final int index) {
		return p93.g(this.source).c(index) + this.offsetUs;
	}

	@Override
	public int d() {
		return p93.g(this.source).d();
	}

	@Override
	public void f() {
		super.f();
		this.source = null;
	}

	public void init(final long timeUs, final l13 source, final long offsetUs) {
		this.b = timeUs;
		this.source = source;
		// Long.MAX_VALUE means no explicit offset, so timeUs is used; with offset 1000, a(1500)
		// queries the source at 500.
		this.offsetUs = (offsetUs == Long.MAX_VALUE) ? timeUs : offsetUs;
	}
}
