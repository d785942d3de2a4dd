/*
 * Takes window insets and returns replacement insets, or null, from intercept.
 */
package cn.gx.city;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;

public interface ValueInterceptor {
	@Nullable
	WindowInsetsCompat intercept(@NonNull WindowInsetsCompat insetsCompat);
}
