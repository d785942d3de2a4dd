/*
 * Hosts either the forgot-password flow or the phone-binding flow in one container, choosing which
 * from the intent. handleIntent reads the fragment type and an optional openid, then showFragment
 * sets the presenter model's title and adds the matching fragment. The openid is used only by the
 * phone-binding fragment.
 */
package com.android.whedu.mvvm.page.login.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cn.gx.city.BindPhoneFragment;
import cn.gx.city.ForgetOrBindPresenter;
import cn.gx.city.ForgetOrBindView;
import cn.gx.city.ForgetPasswordFragment;
import cn.gx.city.ImageLoaderHelper;

import com.android.whedu.R;
import com.android.whedu.databinding.ForgetOrBindBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;

public class ForgetOrBindActivity
        extends BaseMVVMActivity<ForgetOrBindPresenter, ForgetOrBindBinding>
        implements ForgetOrBindView {
// 定义一个常量用于传递 fragment 类型
    public static final String EXTRA_FRAGMENT_TYPE = "fragment_type";
    public static final int FRAGMENT_TYPE_FORGET_PASSWORD = 1;
    public static final int FRAGMENT_TYPE_BIND_PHONE = 2;
    public static final String EXTRA_OPENID = "openid";
    private String openId;

    /**
     * Any type other than 1 or 2 adds no fragment and leaves the title unchanged, and that
     * includes the default 0 when the extra is absent. It relies on presenter already existing,
     * since it writes to presenter.model.
     */
    private void showFragment(int fragmentType) {
        switch (fragmentType) {
            case FRAGMENT_TYPE_FORGET_PASSWORD:
                presenter.model.title.set("忘记密码");
                addFragment(ForgetPasswordFragment.newInstance());
                break;
            case FRAGMENT_TYPE_BIND_PHONE:
                presenter.model.title.set("绑定手机");
                addFragment(BindPhoneFragment.newInstance(openId));

                break;
            default:
                break;
        }
    }


    /**
     * Uses add rather than replace, so each call stacks another fragment in
     * forget_or_bind_container.
     */
    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.forget_or_bind_container, fragment)
                .show(fragment)
                .commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_or_bind;
    }


    @Override
    public void initPresenter() {
        this.presenter = new ForgetOrBindPresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        ImageLoaderHelper.applyStatusBarPadding(this,binding.cl);
    }

    @Override
    public void handleIntent(Intent intent) {
        int fragmentType = intent.getIntExtra(EXTRA_FRAGMENT_TYPE, 0);
        // Read before showFragment because the bind-phone branch passes openId to its fragment; it
        // is null when the extra is missing.
        openId=intent.getStringExtra(EXTRA_OPENID);
        showFragment(fragmentType);
    }

    @Override
    public void initData() {

    }


    @Override
    public Toolbar getToolbar() {
        return null;
    }

}
