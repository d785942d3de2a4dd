package com.android.whedu.mvvm.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-bound dialogs: onCreate binds getLayoutId() into {@code binding}, sets its root
 * as the content, then runs initView and initData.
 */
public abstract class BaseDataBindingDialog<B extends ViewDataBinding> extends Dialog {

    protected B binding;

    public BaseDataBindingDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
