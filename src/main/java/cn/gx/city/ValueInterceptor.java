package cn.gx.city;

public interface ValueInterceptor {
	/**
	 * A single-method interface, usable as a lambda.
	 */
	@g1
	m10 intercept(@e1 m10 insetsCompat);
}
