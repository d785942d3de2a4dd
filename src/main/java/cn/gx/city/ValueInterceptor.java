package cn.gx.city;

import androidx.core.view.WindowInsetsCompat;

public interface ValueInterceptor {
	/**
	 * A single-method interface, usable as a lambda.
	 */
	@g1
	WindowInsetsCompat intercept(@e1 WindowInsetsCompat insetsCompat);
}
