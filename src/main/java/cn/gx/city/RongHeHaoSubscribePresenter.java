/*
 * Presenter behind a subscription screen that talks to the server through SubscribeApi and pushes
 * each result to the view. Every request is bound to the fragment until its view is destroyed.
 * init starts from the login state, and checkNeedRecommend then either shows the recommendation
 * grid or loads the subscription header. Paging fields, the recommendation page and the
 * bulk-subscribe counters are shared between the callbacks and the click handler. Each callback
 * runs once per response, so bulk subscribing counts responses to detect the end of a batch.
 */
package cn.gx.city;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.ronghehao.activity.RongHeHaoListActivity;
import com.android.whedu.net.resp.CheckNeedRecommendResp;
import com.android.whedu.net.resp.RongHeHaoRecommendListResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.List;

public class RongHeHaoSubscribePresenter extends BasePresenter2<SubscribeView> {

    /**
     * Last page requested for the subscribed list; load-more asks for this plus one.
     */
    private int currentPage = 1;
    /**
     * Next recommendation page to request; changeRecommendPage advances or resets it from the
     * server's has_next flag.
     */
    private int recommendPage = 1;

    //已完成的订阅数量
    private int completedCount = 0;
    /**
     * Number of ids in the current one-key batch; the success toast and header reload fire when
     * completedCount reaches it, for example on the third success after three ids are selected.
     */
    private int subscribeCount;

    /**
     * Sort order sent with load-more requests.
     */
    public int readOrder = 1;

    /**
     * Besides making the requests, the api object holds the recommendData live data that receives
     * recommendation rows.
     */
    public final SubscribeApi api = new SubscribeApi();

    public RongHeHaoSubscribePresenter(HostFragment f, ViewDataBinding binding) {
        super(f, binding);
    }


    private void loadSubscribeHeader() {
        // bindUntilEvent ties the request to the fragment's view lifecycle, so a response arriving
        // after the view is destroyed is not delivered.
        api.getSubscribeHeader(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoSubscribeHeaderResp>() {
                    @Override
                    public void onSuccess(RongHeHaoSubscribeHeaderResp resp) {
                        // The null check keeps a response that arrives without an attached view
                        // from being used.
                        if (view != null) {
                            view.showSubscribeHeader(resp);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 订阅
     */
    private void subscribeRonghehao(int id) {
        api.subscribe(id, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        // Only successful responses are counted; the equality test shows the toast
                        // and reloads the header once, on the response that completes the batch.
                        completedCount += 1;
                        if (completedCount == subscribeCount) {
                            Toast.makeText(fragment.getContext(), "订阅成功！", Toast.LENGTH_SHORT).show();
                            loadSubscribeHeader();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 已订阅的融合号列表
     */
    public void loadSubscribeList(int currentPage, int readorder) {
        // The page is stored before the request so onSuccess can choose replace or append. With
        // overlapping loads, only the response for the latest requested page is shown.
        this.currentPage = currentPage;
        api.getSubscribeList(currentPage, readorder, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoSubscribeResp>() {
                    @Override
                    public void onSuccess(RongHeHaoSubscribeResp rongHeHaoSubscribeResp) {
                        if (currentPage != RongHeHaoSubscribePresenter.this.currentPage) {
                            return;
                        }
                        // Page 1 goes to onFollowSucceeded and every later page goes to
                        // showMoreSubscribe.
                        if (currentPage == 1) {
                            view.onFollowSucceeded(rongHeHaoSubscribeResp.getData().getList_rows());
                        } else {
                            view.showMoreSubscribe(rongHeHaoSubscribeResp.getData().getList_rows());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 举报
     */
    public void reportRonghehao(String ronghehao_id) {
        // The response is ignored, so the user gets no result from a report either way.
        api.report(ronghehao_id, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp liveListResp) {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    public OnRefreshLoadMoreListener getRefreshListener() {

        // Pull-to-refresh re-runs the recommendation check instead of reloading page 1, while
        // load-more continues the subscribed list with the stored readOrder.
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                checkNeedRecommend();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadSubscribeList(currentPage + 1, readOrder);
            }
        };
    }

    /**
     * 换一批
     */
    public void changeRecommendPage() {
        LogUtils.debug(TAG, "recommendPage=" + recommendPage);
        this.api.getRecommendList(this.recommendPage, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoRecommendListResp>() {
                    @Override
                    public void onSuccess(RongHeHaoRecommendListResp rongHeHaoRecommendListResp) {
                        // Example: with recommendPage 2, has_next 1 makes the next request use
                        // page 3, has_next 0 goes back to page 1, and any other value leaves the
                        // page unchanged.
                        if (rongHeHaoRecommendListResp.getData().getHas_next() == 1) {
                            ++recommendPage;
                        } else {
                            if (rongHeHaoRecommendListResp.getData().getHas_next() == 0) {
                                recommendPage = 1;
                            }
                        }
                        // The rows go to the live data held by the api object, not through the view.
                        api.recommendData.setValue(rongHeHaoRecommendListResp.getData().getList_rows());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 点赞
     */
    public void likeRonghehao(String ronghehao_id, int position) {
        this.api.like(ronghehao_id, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        if (view != null) {
                            // The position is passed back so the view can update that one row.
                            view.onLikeSucceeded(position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort("点赞失败！");
                    }
                });
    }

    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.subscribe_recommend_more) {
            //推荐列表更多融合号
            Intent intent = new Intent(fragment.getContext(), RongHeHaoListActivity.class);
            // Request code 11 identifies this activity's result when the host receives it.
            ActivityLauncher.startActivityForResult(fragment.getActivity(), intent, 11);
        } else if (id == R.id.subscribe_recommend_one_key_subscribe) {
            //一键订阅
            if (view == null) {
                return;
            }
            // Each selected id gets its own request, all sent at once.
            List<Integer> list = view.getSelectedIds();
            // completedCount is cleared only by resetCompletedCount, so successes from an earlier
            // batch carry over unless that is called before a new batch.
            subscribeCount = list.size();
            for (int i = 0; i < list.size(); i++) {
                subscribeRonghehao(list.get(i));
            }
        } else if (id == R.id.subscribe_recommend_change_another) {
            //换一批推荐
            changeRecommendPage();
        } else if (id == R.id.subscribe_login_btn) {
            //跳转到登陆页
            ActivityLauncher.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }

    public void resetCompletedCount() {
        this.completedCount = 0;
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(String ronghehao_id, int position) {
        this.api.cancelCollect(ronghehao_id, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        if (view != null) {
                            view.onUncollectSucceeded(position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort("取消收藏失败！");
                    }
                });
    }

    /**
     * 取消点赞
     */
    public void cancelLike(String ronghehao_id, int position) {
        this.api.cancelLike(ronghehao_id, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        if (view != null) {
                            view.onUnlikeSucceeded(position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort("取消点赞失败！");
                    }
                });
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // A logged-in user starts the recommendation check; otherwise only the login prompt is
        // shown.
        if (UI.isLoggedIn()) {
            checkNeedRecommend();
        } else {
            if (view != null) {
                view.showLoginPrompt();
            }
        }
    }

    /**
     * 获取是否需要推荐
     */
    public void checkNeedRecommend() {
        this.api.getNeedRecommend(this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<CheckNeedRecommendResp>() {
                    @Override
                    public void onSuccess(CheckNeedRecommendResp checkNeedRecommendResp) {
                        // Serializes the response data to JSON with Gson on every call, only for
                        // the log line.
                        LogUtils2.info("订阅>>>>>"+new Gson().toJson(checkNeedRecommendResp.getData()));
                        // need_recommend 1 shows the recommendation grid; any other value loads
                        // the header of the subscribed list instead.
                        if (checkNeedRecommendResp.getData().getNeed_recommend() == 1) {
                            view.showGridContent();
                        } else {
                            loadSubscribeHeader();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // 401 is treated as not logged in and brings up the login prompt; other
                        // errors are ignored.
                        if (errorCode == 401) {
                            view.showLoginPrompt();
                        }
                    }
                });
    }

    /**
     * 收藏
     */
    public void collectRonghehao(String ronghehao_id, int position) {
        this.api.collect(ronghehao_id, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        if (view != null) {
                            // The position is passed back so the view can mark that row as
                            // collected.
                            view.onCollectSucceeded(position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort("收藏失败！");
                    }
                });
    }

}
