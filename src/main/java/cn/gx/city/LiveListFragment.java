/*
 * Shows a paged list of live-stream entries: the first entry of page 1 fills a header with cover,
 * title, status badge and viewer count, and the other entries fill a two-column grid that later
 * pages append to. Pull-to-refresh goes back to page 1, and load-more advances the shared page
 * field, which a failed request can roll back. Tapping the header cover or a grid item opens
 * WebActivity with that entry's target URL when it is non-empty. Views are inflated once and
 * cached in rootView, while the listeners and player sizing are applied on every onCreateView.
 */
package cn.gx.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.LiveWngLoulListResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveListFragment extends BaseFragment {
    private View rootView;
    private ImageView coverImage;
    private SmartRefreshLayout refreshLayout;
    private TextView viewsText;
    private RelativeLayout playerLayout;
    private TextView nameText;
    private LinearLayout stateLayout;
    private TextView titleText;
    private TextView stateText;
    private LinearLayout moreLayout;
    private RecyclerView recyclerView;
    private ImageView statusGif;
    private ConstraintLayout rootLayout;
    private LiveRepository liveApi;
    /**
     * Next page to request; page 1 is special because its first entry goes to the header instead
     * of the grid.
     */
    private int page = 1;
    /**
     * Sent unchanged as the list type with every request.
     */
    private String type = "0";
    public List<LiveWngLoulListResp.DataBean> dataList = new ArrayList<>();
    private LiveWngLoulAdapter adapter;
    /**
     * Target URL of the header entry, set in bindDetail; the cover click does nothing while it is
     * empty or null.
     */
    private String targetUrl;


    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, view lookup and the first request run only on the first call; later calls
        // reuse the cached rootView and the data already loaded into it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_video, container, false);
            coverImage = rootView.findViewById(R.id.iv_icon);
            refreshLayout = rootView.findViewById(R.id.live_refresh_layout);
            viewsText = rootView.findViewById(R.id.tv_views);
            playerLayout = rootView.findViewById(R.id.rl);
            nameText = rootView.findViewById(R.id.tv_name);
            stateLayout = rootView.findViewById(R.id.ll_state);
            titleText = rootView.findViewById(R.id.tv_title);
            stateText = rootView.findViewById(R.id.tv_state);
            moreLayout = rootView.findViewById(R.id.ll_more);
            recyclerView = rootView.findViewById(R.id.rv);
            statusGif = rootView.findViewById(R.id.live_living_gif);
            rootLayout = rootView.findViewById(R.id.cl);
            ImageLoaderHelper.apply(getActivity(), rootLayout);
            nameText.setText("精彩直播");
            moreLayout.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 10));
            adapter = new LiveWngLoulAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new QuickListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(QuickListAdapter baseAdapter, View view, int position) {
                    // Only clicks on the child view with id ll open a page, and only when that
                    // item's target URL is non-empty; the item name becomes the page title.
                    if (view.getId() == R.id.ll) {
                        if (!TextUtils.isEmpty(adapter.getData().get(position).getApp_target_url()))
                            WebActivity.launchWithInfoIdFrom(getActivity(), adapter.getData().get(position).getApp_target_url(), true, true,
                                    adapter.getData().get(position).getName(), "网络直播");
                    }
                }
            });
            // The repository must exist before requestList, which uses it immediately.
            liveApi = new LiveRepository();
            requestList(page, type);
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(targetUrl)) {
                        WebActivity.launchWithInfoIdFrom(getActivity(), targetUrl, true, true,
                                titleText.getText().toString(), "网络直播");
                    }
                }
            });
        }
        // Unlike the views above, both refresh listeners and the 16:9 sizing are set again on
        // every call.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The load-more indicator is closed at once, not when the response arrives.
                refreshLayout.finishLoadMore();
                // The counter advances before the request and steps back if the request fails.
                page++;
                requestList(page, type);
            }
        });
        refreshLayout.setOnRefreshListener(new ResultListener() {
            @Override
            public void onResult(@NonNull RefreshLayout layout) {
                refreshLayout.finishRefresh();
                // Refresh restarts from page 1, which on success clears the grid and rebinds the
                // header.
                page = 1;
                requestList(page, type);
            }
        });
        // Posted so it runs after layout, when getWidth is known; for example, a width of 1080
        // gives a height of (int) 607.5 = 607, a 16:9 box.
        playerLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = playerLayout.getWidth();
                playerLayout.getLayoutParams().width = width;
                playerLayout.getLayoutParams().height = (int) (width * 9.0 / 16.0);
                playerLayout.requestLayout();
            }
        });
        return rootView;
    }

    /**
     * The page parameter shadows the field, so the callbacks below see the page this request was
     * made for, even if the field changes meanwhile.
     */
    private void requestList(int page, final String type) {
        liveApi.getWngLoulList(page, type).enqueue(new ResponseCallback<LiveWngLoulListResp>() {
            @Override
            public void onSuccess(@NonNull LiveWngLoulListResp liveListResp) {
                LogUtils2.log("直播栏目网络直播>" + page);
                // An empty page changes nothing; for load-more, the page field that was already
                // advanced is kept.
                if (liveListResp.getData().size() == 0) {
                    return;
                }
                // On page 1, item 0 fills the header through bindDetail and items 1 onward replace
                // the grid contents; for example, 5 results give 4 grid cells.
                if (page == 1) {
                    dataList.clear();
                    for (int i = 1; i < liveListResp.getData().size(); i++) {
                        dataList.add(liveListResp.getData().get(i));
                    }
                    adapter.setNewData(dataList);
                    bindDetail(liveListResp.getData().get(0));
                } else {
                    // Later pages append every result to the grid, including index 0.
                    List<LiveWngLoulListResp.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < liveListResp.getData().size(); i++) {
                        list.add(liveListResp.getData().get(i));
                    }
                    adapter.addData(list);
                }
            }

            @Override
            public void onFailure(int errorCode, @NonNull String errorMsg) {
                // Steps the field back only for pages past the first, and only if no later load or
                // refresh has moved it: with the field at 3, a failed request for page 3 sets it
                // to 2, but if a refresh has already set it to 1, it stays 1.
                if (page > 1 && LiveListFragment.this.page == page) {
                    LiveListFragment.this.page = page - 1;
                }
            }
        });
    }

    private void bindDetail(LiveWngLoulListResp.DataBean dataBean) {
        // Status 3 and status 2 each get their own badge and text, and any other value is shown as
        // live; the viewer count is hidden only for status 2.
        if (dataBean.getIs_status() == 3) {
            stateLayout.setBackgroundResource(R.mipmap.zhibo_3);
            ImageLoader.loadResource(getActivity(), statusGif, R.mipmap.huifang);
            stateText.setText("回放");
            viewsText.setText(dataBean.getViews() + "人观看");
            viewsText.setVisibility(View.VISIBLE);
        } else if (dataBean.getIs_status() == 2) {
            ImageLoader.loadResource(getActivity(), statusGif, R.mipmap.huifang);
            stateLayout.setBackgroundResource(R.mipmap.zhibo_2);
            stateText.setText("预告");
            viewsText.setVisibility(View.GONE);
        } else {
            ImageLoader.loadResource(getActivity(), statusGif, R.mipmap.live_living_gif);
            stateLayout.setBackgroundResource(R.mipmap.zhibo_1);
            stateText.setText("直播中");
            viewsText.setText(dataBean.getViews() + "人观看");
            viewsText.setVisibility(View.VISIBLE);
        }
        // The cover, title and targetUrl always come from this entry, so tapping the header cover
        // opens it.
        ImageLoader.loadUrl(getActivity(), coverImage, dataBean.getThumb());
        targetUrl = dataBean.getApp_target_url();
        titleText.setText(dataBean.getName());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change.
        LogUtils2.log("第三直播-网络直播页面>>" + (isVisibleToUser ? "可见" : "不可见"));
    }
}
