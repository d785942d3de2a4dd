/*
 * Fragment that inflates fragment_model and holds its MultiStateView, which the companion binder
 * fills in; initView, initData and getData have empty bodies.
 */
package com.android.whedu.ui.fragment;

import butterknife.BindView;

import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class A_ModelFragment extends BaseFragment {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_model;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    private void getData(){

    }

}
