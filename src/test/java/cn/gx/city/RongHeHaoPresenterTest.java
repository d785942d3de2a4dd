/*
 * Tests the account-list presenter and screen against the stub server: loading and paging
 * accounts, subscribing and cancelling, and a search by name. request sends a GET or POST through
 * ApiClient and waits for its successful answer; followed uses it to read the user's subscriptions
 * back from the server, so each change is checked at the server and not only by a toast. The
 * paging test adds an interceptor that records each requested page number and drops the second
 * request.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.ronghehao.activity.RongHeHaoListActivity;
import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.OneKeyResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubserver.StubServerRule;

/** The account list: pages of accounts from the server, subscribe and cancel on one of them, search by name. */
@RunWith(RobolectricTestRunner.class)
public class RongHeHaoPresenterTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Polls the supplier while running the main looper, and fails after 10 s; the supplier is
     * called again for the returned value.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (value.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return value.get();
    }

    /**
     * result is set only in onSuccess, so a request that fails never fills it and await fails
     * after 10 s.
     */
    private <T> T request(String path, Map<String, Object> params, Class<T> type, boolean post) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        (post ? ApiClient.post(path, params, type) : ApiClient.get(path, params, type))
                .subscribe(new ResponseCallback<T>() {
                    @Override
                    public void onSuccess(T t) {
                        result.set(t);
                    }
                });
        return await(result::get);
    }

    /**
     * Fetches the subscription list fresh on every call and returns true when any row has this id.
     */
    private boolean followed(int id) throws InterruptedException {
        for (RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean row
                : request(ApiClient.SUBSCRIBE_HEADER, null, RongHeHaoSubscribeHeaderResp.class, false).getData().getList_rows()) {
            if (row.getRonghehao_id() == id) return true;
        }
        return false;
    }

    @Test
    public void listLoadsAccountsAndSubscribeThenCancelReachTheServer() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13700002222");
        // Signs in first (SMS, issued code, login, saved token), since subscribing is done as this
        // user.
        request(ApiClient.SMS_SEND, params, BaseResp.class, true);
        params.put("code", stub.server.issuedSmsCode("13700002222"));
        OneKeyResp login = request(ApiClient.LOGIN_SMS, params, OneKeyResp.class, true);
        UserManager.saveToken(RuntimeEnvironment.getApplication(), login.getData().getAccess_token());

        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        RongHeHaoPresenter presenter = new RongHeHaoPresenter(activity, null);
        AtomicReference<List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean>> shown = new AtomicReference<>();
        presenter.attachView(new RongHeHaoView() {
            @Override
            public void onRefreshLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items) {
                shown.set(items);
            }

            @Override
            public void onMoreLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items) {
            }
        });

        // loadInitialData delivers its first page through onRefreshLoaded, which stores it in
        // shown.
        presenter.loadInitialData();
        RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean first = await(shown::get).get(0);
        assertFalse(first.getName().isEmpty());
        // The account is checked as not followed first, so a later true can only come from
        // subscribe.
        assertFalse(followed(first.getRonghehao_id()));

        presenter.subscribe(first.getRonghehao_id());
        // The toast shows the presenter's result; followed then checks that the change reached the
        // server.
        await(() -> "订阅成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(followed(first.getRonghehao_id()));

        presenter.cancelSubscribe(first.getRonghehao_id());
        await(() -> "取消订阅成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(followed(first.getRonghehao_id()));
    }

    @Test
    public void searchForANameListsOnlyTheMatch() throws Exception {
        RongHeHaoListActivity activity = Robolectric.buildActivity(RongHeHaoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four accounts are expected before searching; setting the text then filters, and the
        // second wait lasts until the count changes.
        await(() -> list.getAdapter().getItemCount() == 4 ? true : null);
        ((EditText) activity.findViewById(R.id.et_search)).setText("文旅");
        await(() -> list.getAdapter().getItemCount() != 4 ? true : null);
        // Exact width and at most 1280 high; the layout creates the row views read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("文旅之声", ((TextView) list.getChildAt(0).findViewById(R.id.ronghehao_name)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageNextTime() throws Exception {
        // A CopyOnWriteArrayList, because the interceptor adds from a network thread while the
        // test thread reads its size.
        List<String> pages = new CopyOnWriteArrayList<>();
        // The second request (the first load-more) is lost as on a dropped connection.
        stub.intercept(chain -> {
            pages.add(chain.request().url().queryParameter("page"));
            // The second request is the first load-more; throwing IOException makes it fail as a
            // dropped connection would.
            if (pages.size() == 2) throw new IOException("offline");
            return chain.proceed(chain.request());
        });
        RongHeHaoPresenter presenter = new RongHeHaoPresenter(Robolectric.buildActivity(Host.class).setup().get(), null);
        // The listener is taken before the first load, and its onLoadMore drives paging below.
        OnRefreshLoadMoreListener listener = presenter.createRefreshListener();
        presenter.loadInitialData();
        await(() -> pages.size() == 1 ? true : null);
        listener.onLoadMore(null);
        await(() -> pages.size() == 2 ? true : null);
        // Lets the failure's callback run on the main looper before the retry, so the next page
        // number follows from how the failure was handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        listener.onLoadMore(null);
        await(() -> pages.size() == 3 ? true : null);
        // Page 1, the dropped page 2, then page 2 again: asking for "3" would mean the page count
        // moved on although the load failed.
        assertEquals(List.of("1", "2", "2"), pages);
    }
}
