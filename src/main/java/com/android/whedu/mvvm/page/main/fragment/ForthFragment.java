/*
 * Shows a two-list page: a top RecyclerView of column entries and a bottom RecyclerView of page
 * features, both filled by ForthPresenter through the ForthView callbacks. Pull-to-refresh is
 * handled by the presenter's listener, and onRefreshFinished ends the refresh animation and
 * redraws both lists. Load-more is turned off.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.BaseFragment;
import cn.gx.city.ForthView;
import cn.gx.city.ForthPresenter;
import cn.gx.city.PageFeatureAdapter;
import cn.gx.city.LogUtils2;
import cn.gx.city.ColumnAdapter;

import com.android.whedu.R;
import com.android.whedu.databinding.ForthBinding;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.PageFeatureListResp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ForthFragment extends BaseFragment<ForthPresenter, ForthBinding> implements ForthView {
    public ColumnAdapter newsAdapter;
    public PageFeatureAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forth;
    }

    @Override
    public void initData() {

    }

    @Override
    public void createPresenter() {
        presenter = new ForthPresenter(this, binding);
        presenter.attach(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initObserve() {
        presenter.model.menuLiveData.observe(this, menuResp -> handleMenu(menuResp));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageLoaderHelper.setup(getActivity(), binding.rl);
        binding.rvTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new ColumnAdapter();//-栏目
        binding.rvTop.setAdapter(newsAdapter);
        binding.rvBottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new PageFeatureAdapter();
        binding.rvBottom.setAdapter(videoAdapter);
        // The presenter owns the refresh logic and reports back through onRefreshFinished.
        binding.newsSmartRefreshLayout.setOnRefreshListener(presenter.getRefreshListener());
        binding.newsSmartRefreshLayout.setEnableLoadMore(false);
        binding.firstTopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlPath = "https://h5.example/#/pages/search/search";
                // Opens the search page in WebActivity.
                WebActivity.launchWithInfoId(getActivity(), urlPath, false, true,"\u641c\u7d22");
            }
        });
    }

    private void handleMenu(MenuResp menuResp) {
    }

    @Override
    public void onMenuPageObjects(List<MenuPageResp.DataBean.ObjectsBean> objects) {
        LogUtils2.log("首页-栏目" + new Gson().toJson(objects));
        // An empty list leaves the top list as it was; otherwise only the first object is shown.
        if (objects.size() == 0) return;
        List<MenuPageResp.DataBean.ObjectsBean> objectsBeanList = new ArrayList<>();
        objectsBeanList.add(objects.get(0));
        newsAdapter.setList(objectsBeanList);
    }

    @Override
    public void onPageFeatures(List<PageFeatureListResp.DataBean.PagesBean> objects) {
        LogUtils2.log("首页-栏目-新闻" + new Gson().toJson(objects));
        // Replaces the bottom list with the presenter's features.
        videoAdapter.setList(objects);
    }

    @Override
    public void onRefreshFinished() {
        binding.newsSmartRefreshLayout.finishRefresh();
        // Guards against the refresh ending before initView has created the adapters.
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }
}
