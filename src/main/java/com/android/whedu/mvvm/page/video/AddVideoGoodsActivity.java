/*
 * Shows a paged, pull-to-refresh list of goods and returns the tapped item to the caller. initView
 * connects the refresh layout to the view model's listener, which answers through onGoodsRefreshed
 * (replace the list) and onMoreGoodsLoaded (append to it). Both feed the same goods list into the
 * adapter. Tapping an item's "rl" view sets result code 10001 with "_good_name" and "_good_id" and
 * finishes, which AddSmallVideoActivity reads under request code 10000.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.AddVideoView;
import cn.gx.city.AddVideoViewModel;
import cn.gx.city.LogUtils2;
import cn.gx.city.VideoGoodsAdapter;
import cn.gx.city.BaseQuickAdapter;

import com.android.whedu.R;
import com.android.whedu.databinding.AddVideoGoodBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.net.resp.VideoGoodResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

// 定义添加视频商品的Activity
public class AddVideoGoodsActivity extends BaseMVVMActivity<AddVideoViewModel, AddVideoGoodBinding> implements AddVideoView {

    /**
     * Result code set on back press when the view model reports changed data.
     */
    public static final int resultChanged = 11;      // 返回值标记
    /**
     * Accumulates every page loaded so far; cleared only on refresh.
     */
    private final List<VideoGoodResp.listBean> goods = new ArrayList<>();// 视频商品列表
    private VideoGoodsAdapter goodsAdapter;  // 视频商品列表适配器

    @Override
    public Toolbar getToolbar() {return null; }   // 获取 Toolbar 对象
    @Override
    public void handleIntent(Intent intent) {}   // 处理 Intent 传递过来的数据
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_video_good;   // 获取布局文件 ID
    }
    @Override
    public void initData() {}   // 初始化数据

    // 初始化 Presenter 对象
    @Override
    public void initPresenter() {
        // initView uses viewModel, so it relies on this having run first.
        viewModel = new AddVideoViewModel(this, binding);
        viewModel.setCallback(this);  // 传入 this 作为回调对象
    }

    // 文章发布成功的回调方法
    @Override
    public void onArticlePublished(BaseResp value) {

    }

    // 视频提交成功的回调方法
    @Override
    public void onVideoPublished(BaseResp value) {}

    // 加载更多商品的回调方法
    @Override
    public void onMoreGoodsLoaded(VideoGoodResp value) {
        LogUtils2.log("更多选择商品>" + new Gson().toJson(value.getData().getData().getList()));  // 打印加载更多商品数据
        binding.refreshLayout.finishLoadMore();  // 结束加载更多
        // Appends rather than replaces, so page 2 follows page 1 in the list.
        goods.addAll(value.getData().getData().getList());  // 将加载回的商品数据加入商品列表中
        goodsAdapter.replaceData(goods);  // 更新商品列表适配器中的数据
        goodsAdapter.notifyDataSetChanged();  // 通知适配器更新列表数据
    }

    // 刷新商品的回调方法
    @Override
    public void onGoodsRefreshed(VideoGoodResp value) {
        LogUtils2.log("选择商品>" + new Gson().toJson(value.getData().getData().getList()));  // 打印刷新商品数据
        binding.refreshLayout.finishRefresh();  // 结束刷新
        // A refresh starts over, so earlier pages are dropped before the new data is added.
        goods.clear();  // 清空商品列表中原来的数据
        goods.addAll(value.getData().getData().getList());  // 将刷新回的商品数据加入商品列表中
        goodsAdapter.replaceData(goods);  // 更新商品列表适配器中的数据
        goodsAdapter.notifyDataSetChanged();  // 通知适配器更新列表数据
    }

    // 初始化视图
    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));  // 设置列表布局
        goodsAdapter = new VideoGoodsAdapter();  // 初始化适配器
        binding.recyclerView.setAdapter(goodsAdapter);  // 设置适配器
        // The page counter is reset to 1 before the view model's refresh and load-more listener is
        // attached.
        viewModel.setPage(1);  // 设置当前页码为1
        binding.refreshLayout.setOnRefreshLoadMoreListener(viewModel.getRefreshListener());  // 设置刷新与加载监听
        // 视频商品点击事件监听器
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl) {
                    Intent intent = new Intent();
                    intent.putExtra("_good_name", goodsAdapter.getData().get(position).getGoods_name());
                    // The sku id is what gets returned under "_good_id".
                    intent.putExtra("_good_id", goodsAdapter.getData().get(position).getSku_id());
                    setResult(10001, intent);  // 返回数据到上一个页面
                    finish();  // 关闭当前页面
                }
            }
        });
    }

    // 返回时数据有变化则设置返回值
    @Override
    public void onBackPressed() {
        // Only the back-press and destroy paths set resultChanged; tapping an item returns 10001
        // with data instead.
        if (viewModel.dataChanged) setResult(resultChanged);
        super.onBackPressed();
    }

    // Activity 销毁时的操作
    @Override
    public void onDestroy() {
        if (viewModel.dataChanged) setResult(resultChanged);   // 数据有变化时设置返回值
        super.onDestroy();  // 调用父类的 onDestroy() 方法
    }

}
