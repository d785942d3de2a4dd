/*
 * Shows a menu page as two vertical lists: the first object of each loaded batch goes to the top
 * list and every later object goes to the bottom list, each with its own adapter. initViewModel
 * creates and attaches the view model with this fragment and its binding, and bindEvents then
 * observes the view model's pages data. The object batch arrives through the MenuView callback
 * onMenuObjectsLoaded.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.BaseMvvmFragment;
import cn.gx.city.BottomMenuAdapter;
import cn.gx.city.Logger2;
import cn.gx.city.MenuView;
import cn.gx.city.SecondViewModel;
import cn.gx.city.TopMenuAdapter;
import cn.gx.city.BaseQuickAdapter;

import com.android.whedu.R;
import com.android.whedu.databinding.SecondBinding;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseMvvmFragment<SecondViewModel, SecondBinding> implements MenuView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    public void initView() {

    }

    /**
     * 初始化ViewModel
     */
    @Override
    public void initViewModel() {
        // bindEvents dereferences viewModel, so this must have run before bindEvents is called.
        viewModel = new SecondViewModel(this, binding);
        viewModel.attach(this);
    }


    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void bindEvents() {
        viewModel.uiState.pagesLiveData.observe(this, this::onMenuPagesLoaded);
    }


    private void onMenuPagesLoaded(List<MenuResp.DataBean.PagesBean> pagesBeans) {

    }

    @Override
    public void onMenuObjectsLoaded(List<MenuPageResp.DataBean.ObjectsBean> result1) {
        Logger2.log("服务"+new Gson().toJson(result1));
        // An empty batch returns before get(0) would fail, and the lists keep whatever they showed
        // before.
        if (result1.size()==0){
            return;
        }
        // Each call builds new layout managers and adapters, so a second batch replaces both lists
        // instead of appending to them.
        binding.topList.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter topAdapter=new TopMenuAdapter();
        binding.topList.setAdapter(topAdapter);

        List<MenuPageResp.DataBean.ObjectsBean> topList=new ArrayList<>();
        topList.add(result1.get(0));
        topAdapter.setNewData(topList);


        binding.bottomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter bottomAdapter=new BottomMenuAdapter();
        binding.bottomList.setAdapter(bottomAdapter);

        List<MenuPageResp.DataBean.ObjectsBean> bottomList=new ArrayList<>();
        // Only indices 1 to size-1 are copied: with 4 objects, index 0 goes to the top list and 1
        // to 3 go to the bottom; with 1 object the bottom list is empty.
        for (int i=0;i<result1.size();i++){
            if (i>0){
                bottomList.add(result1.get(i));
            }
        }
        bottomAdapter.setNewData(bottomList);

    }

    public void reset() {

    }
}
