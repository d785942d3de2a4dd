/*
 * Callback interface taking a view and its window insets, returning insets or null.
 */
package cn.gx.city;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public interface InsetsListener {
    @Nullable
    public WindowInsetsCompat onApplyInsets(@NonNull View v, @NonNull WindowInsetsCompat insets);
}
