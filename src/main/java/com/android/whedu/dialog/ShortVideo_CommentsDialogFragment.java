/*
 * Lists the comments of one short video in pages of SIZE, with pull-to-refresh, load-more and a
 * retry view, and posts new comments. initView wires the listeners and loads page 1. load merges
 * each page into the comments list, records the page reached and switches the state view, while
 * add posts a comment and then reloads page 1. binding is nulled in onDestroyView and the load
 * callbacks check it first, so a reply that arrives after the view is gone is dropped.
 */
package com.android.whedu.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeMain_VideoCommentsAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.HomeVideo_CommentsInfo;
import com.android.whedu.databinding.DialogShortvideoCommentsBinding;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The comments of a short video ("info", a CommSourceInfo), a page at a time (pull to refresh,
 * load more); the input line writes a new one. Closing reports (null), so the caller can refetch
 * the video's counts.
 */
public class ShortVideo_CommentsDialogFragment extends BaseDialogFragment {

    /**
     * Page size; a reply with fewer rows than this turns load-more off.
     */
    private static final int SIZE = 20;

    private DialogShortvideoCommentsBinding binding;
    private HomeMain_VideoCommentsAdapter adapter;
    /**
     * Every row loaded so far, in page order; the adapter gets this list after each page.
     */
    private final List<HomeVideo_CommentsInfo> comments = new ArrayList<>();
    private CommSourceInfo info;
    /**
     * Last page loaded successfully. Load-more asks for page + 1, so a failed load leaves this
     * value unchanged and the same page is asked for again.
     */
    private int page = 1;

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new ShortVideo_CommentsDialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shortvideo_comments;
    }

    @Override
    protected void initView(View view) {
        binding = DialogShortvideoCommentsBinding.bind(view);
        // The map must hold a CommSourceInfo under "info"; its id keys both the fetch and the
        // post.
        info = (CommSourceInfo) map.get("info");
        adapter = new HomeMain_VideoCommentsAdapter(getContext(), null);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        binding.smartrefreshlayout.setOnRefreshListener(layout -> load(1));
        binding.smartrefreshlayout.setOnLoadMoreListener(layout -> load(page + 1));
        binding.multiplestatusView.setOnRetryListener(v -> load(1));
        binding.viewBg.setOnClickListener(v -> dismiss());
        binding.tvInput.setOnClickListener(v ->
                CommentsInput_DialogFragment.showDialog(getChildFragmentManager(), null).setCallback(text -> add((String) text)));
        binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        load(1);
    }

    private void load(final int toPage) {
        Api_Home_Manager.shortvideo_comments(getContext(), info.id, toPage, SIZE, new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_CommentsInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeVideo_CommentsInfo>> responce) {
                if (binding == null) return;
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
                List<HomeVideo_CommentsInfo> rows = responce.getData().rows;
                // A page-1 reply (refresh, retry, or after posting) replaces the list, and later
                // pages append. For example, 20 rows then 7 rows leave 27 in the list, page at 2,
                // and load-more off.
                if (toPage == 1) comments.clear();
                comments.addAll(rows);
                page = toPage;
                // A full page of 20 keeps load-more on even when nothing follows; the next, empty
                // reply then turns it off.
                binding.smartrefreshlayout.setEnableLoadMore(rows.size() >= SIZE);
                adapter.setData(comments);
                binding.multiplestatusView.setViewState(comments.isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeVideo_CommentsInfo>> responce) {
                if (binding == null) return;
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
                CommToast.showToast(getContext(), responce.msg);
                // If rows are already shown, a failure only toasts and keeps them; the error view
                // appears only when nothing is loaded.
                if (comments.isEmpty()) binding.multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }

    private void add(String content) {
        Api_Home_Manager.shortvideo_comments_add(getContext(), info.id, content, new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(getContext(), responce.msg);
                // Reloads from page 1 whatever was loaded before, so any deeper pages are dropped.
                load(1);
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommToast.showToast(getContext(), responce.msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including the background tap, so the caller hears null once
        // per close and can refetch the video's counts.
        result(null);
    }
}
