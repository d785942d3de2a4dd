package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.Bindable;
import cn.gx.city.MinePresenter2;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.widget.tablayout.YwTabLayout;

/**
 * The type My binding.
 */
public abstract class MyBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set only in the constructor.
     */
    @NonNull
    public final YwTabLayout secondTabLayout;
    @NonNull
    public final ViewPager secondViewPager;
    /**
     * The V mode.
     */
    @Bindable
    public MinePresenter2 vMode;

    /**
     * Instantiates a new My binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param secondTabLayout   the second tab layout
     * @param secondViewPager   the second view pager
     */
    public MyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YwTabLayout secondTabLayout, ViewPager secondViewPager
    ) {
        // The superclass must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondTabLayout = secondTabLayout;
        this.secondViewPager = secondViewPager;
    }

    /**
     * Bind my binding.
     *
     * @param view the view
     * @return the my binding
     */
    public static MyBinding bind(@NonNull View view) {
        // Uses the default binding component through the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate my binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the my binding
     */
    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root,
                                    boolean attachToRoot) {
        // Delegates with the default component. The parent and attach flag are passed unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind my binding.
     *
     * @param view                    the view
     * @param bindingComponent        the binding component
     * @return the my binding
     */
    @Deprecated
    public static MyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from activity_my.
        return (MyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my);
    }

    /**
     * Inflate my binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the my binding
     */
    @Deprecated
    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root may be null. Then nothing is attached.
        return (MyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate my binding.
     *
     * @param inflater the inflater
     * @return the my binding
     */
    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate my binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the my binding
     */
    @Deprecated
    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object bindingComponent) {
        // With no parent and attach false, the root's XML layout parameters are not applied. The
        // caller must add the root view itself.
        return (MyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, null, false, bindingComponent);
    }

    /**
     * Gets v mode.
     *
     * @return the v mode
     */
    public @Nullable
    MinePresenter2 getVMode() {
        // Returns whatever was last passed to setVMode, including null.
        return vMode;
    }

    /**
     * Sets v mode.
     *
     * @param vMode the v mode
     */
    public abstract void setVMode(@Nullable MinePresenter2 vMode);
}
