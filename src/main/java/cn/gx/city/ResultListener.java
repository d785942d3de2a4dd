package cn.gx.city;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Callback for a result on the given RefreshLayout. The layout is declared non-null. As the
 * RefreshLayout's refresh listener, a refresh is such a result.
 */
public interface ResultListener extends OnRefreshListener {
    void onResult(@NonNull RefreshLayout layout);

    @Override
    default void onRefresh(@NonNull RefreshLayout layout) {
        onResult(layout);
    }

    /**
     * A coded result (see StringUtils.notifyListener); a listener that does not take one ignores it.
     */
    default void onResult(ResultEvent event) {
    }
}
