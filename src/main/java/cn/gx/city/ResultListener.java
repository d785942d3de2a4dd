package cn.gx.city;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Callback for a result on the given RefreshLayout. The layout is declared non-null.
 */
public interface ResultListener {
    void onResult(@NonNull RefreshLayout layout);

    /**
     * A coded result (see StringUtils.notifyListener); a listener that does not take one ignores it.
     */
    default void onResult(ResultEvent event) {
    }
}
