/*
 * Drives a paged list filtered by a search keyword, plus subscribe and unsubscribe actions on
 * single items. The initial load, pull-to-refresh and each search edit all fetch page 1, and
 * load-more fetches the page after the current one. All of these go through loadPage, which
 * records the page and passes results to the view. Subscribe and unsubscribe show a short toast on
 * success and ignore failures. Every request is bound to the activity's lifecycle.
 */
package cn.gx.city;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class RongHeHaoPresenter extends BasePresenter<RongHeHaoView> {

    public boolean loading = false;
    /**
     * The last page asked for. It is 1 after any refresh, search or initial load, and it is the
     * base that onLoadMore adds one to.
     */
    private int page;
    /**
     * Search text sent with every page request; it is null until the first edit, so earlier loads
     * send null.
     */
    private String keyword;

    public final SubscribeRepository repository = new SubscribeRepository();

    public RongHeHaoPresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
    }

    /**
     * page is stored before the request is sent. A failed later page is given back, so the next
     * onLoadMore asks for it again.
     */
    private void loadPage(int page) {
        this.page = page;
        // The request is cut off when the activity is destroyed.
        repository.load(
                page, keyword, activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<RongHeHaoSubscribeHeaderResp>() {
                    @Override
                    public void onSuccess(RongHeHaoSubscribeHeaderResp resp) {
                        if (view != null) {
                            // This is the page captured when the request was made, not the field.
                            // A late reply for page 1 therefore still replaces the list even if
                            // another page has been asked for since.
                            if (page == 1) {
                                view.onRefreshLoaded(resp.getData().getList_rows());
                            } else {
                                view.onMoreLoaded(resp.getData().getList_rows());
                            }
                        }
                    }

                    // A failure leaves the list unchanged; a failed later page is asked for again.
                    @Override
                    public void onFailure(int errCode, String message) {
                        // The page is rolled back only if no other request has moved the field
                        // since. For example, load-more asks for page 3 and fails, page goes from
                        // 3 to 2, and the next load-more asks for 3 again. If a refresh has
                        // already reset page to 1, the stale failure leaves it alone.
                        if (page > 1 && page == RongHeHaoPresenter.this.page) {
                            RongHeHaoPresenter.this.page--;
                        }
                    }
                }
        );
    }

    @Override
    public void loadInitialData() {
        loadPage(1);
    }

    public OnRefreshLoadMoreListener createRefreshListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This reads the field, which loadPage updates at once, so two quick load-mores
                // before any reply ask for pages 2 and 3 in turn.
                loadPage(page + 1);
            }
        };
    }

    public TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from page 1 with the typed text; later pages keep it.
                keyword = s.toString();
                loadPage(1);
            }
        };
    }

    public void onClick(View view) {
        // Only the back button is handled; clicks on other views do nothing.
        if (view.getId() == R.id.ronghehao_list_back) {
            activity.finish();
        }
    }

    public void cancelSubscribe(int id) {
        // Success only shows a toast and the list is not reloaded; failures show nothing.
        repository.cancel(
                id, activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        Toast.makeText(activity, "取消订阅成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                    }
                }
        );
    }

    public void subscribe(int id) {
        // Same as cancelSubscribe: a toast on success, no list reload, and nothing on failure.
        repository.subscribe(
                id, activity.bindUntilEvent(ActivityEvent.DESTROY),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        Toast.makeText(activity, "订阅成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                    }
                }
        );
    }
}
