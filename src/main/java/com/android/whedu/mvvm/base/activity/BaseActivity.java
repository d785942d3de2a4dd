/*
 * Lets plain screens fill in hooks instead of overriding onCreate, so every subclass starts up in
 * the same order.
 */
package com.android.whedu.mvvm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base of the plain (not data-bound) screens: onCreate sets getLayoutId() as the content, then
 * runs initStatusBar, handleIntent, initView, initData and initListeners.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public abstract int getLayoutId();

    public abstract Toolbar getToolbar();

    public abstract void initView();

    public abstract void initData();

    public void initStatusBar() {
    }

    public void handleIntent(Intent intent) {
    }

    public void initListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Toolbar toolbar = getToolbar();
        // getToolbar may return null for screens without one; then no support action bar is set.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        initStatusBar();
        // handleIntent runs before initView, so values read from the starting Intent are ready
        // when the views are built.
        handleIntent(getIntent());
        initView();
        initData();
        // Listeners are attached last, after initView and initData have run.
        initListeners();
    }
}
