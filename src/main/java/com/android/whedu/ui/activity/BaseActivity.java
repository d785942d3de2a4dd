package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * Base of the older screens: onCreate sets getLayoutId() as the content, binds the views
 * (ButterKnife finds the screen's _ViewBinding class), sets mContext, applies the immersive
 * status bar unless isImmersion() says no, then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isImmersion() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // not unbound: the screens still use their views in onDestroy, after super.onDestroy()
        ButterKnife.bind(this);
        mContext = this;
        if (isImmersion()) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        }
        initView();
        initData();
    }

    protected void StartActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
