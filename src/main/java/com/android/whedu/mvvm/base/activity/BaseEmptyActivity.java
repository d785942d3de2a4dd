package com.android.whedu.mvvm.base.activity;

import android.os.Bundle;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base of the screens that set their content themselves: onCreate only runs initImmersionBar.
 */
public abstract class BaseEmptyActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }

    public void initImmersionBar() {
    }
}
