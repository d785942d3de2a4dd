package com.android.whedu.mvvm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import cn.gx.city.BasePresenter;

import com.android.whedu.BR;

/**
 * Base of the data-bound screens. onCreate binds getLayoutId() into {@code binding}, then runs
 * initPresenter, initStatusBar, handleIntent and initIntent (with the starting Intent), initView,
 * initData and initEvents, and last the presenter's init, onStart, initData and loadInitialData.
 * The presenter goes by two names, {@code presenter} and {@code viewModel}; both hold the same
 * object.
 */
public abstract class BaseMVVMActivity<P, B extends ViewDataBinding> extends RxAppCompatActivity {

    protected final String tag = getClass().getSimpleName();

    protected P presenter;
    protected P viewModel;
    protected B binding;

    public abstract int getLayoutId();

    public abstract Toolbar getToolbar();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initData();

    public void initStatusBar() {
    }

    public void handleIntent(Intent intent) {
    }

    public void initIntent(Intent intent) {
    }

    public void initEvents() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        initPresenter();
        P p = presenter != null ? presenter : viewModel;
        presenter = p;
        viewModel = p;
        // the layout's variable vMode is the presenter (its click handlers among others)
        binding.setVariable(BR.vMode, p);
        initStatusBar();
        handleIntent(getIntent());
        initIntent(getIntent());
        initView();
        initData();
        initEvents();
        if (presenter instanceof BasePresenter) {
            BasePresenter<?> bp = (BasePresenter<?>) presenter;
            bp.init();
            bp.onStart();
            bp.initData();
            bp.loadInitialData();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).release();
        }
        super.onDestroy();
    }
}
