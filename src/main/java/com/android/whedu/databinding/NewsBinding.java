package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type News binding.
 */
public abstract class NewsBinding extends ViewDataBinding {

    /**
     * All six view fields are final and set only in the constructor.
     */
    @NonNull
    public final NestedScrollView newScrollview;
    @NonNull
    public final RecyclerView newsRecyclerview;
    @NonNull
    public final SmartRefreshLayout newsSmartRefreshLayout;
    /**
     * The header view inside the refresh layout, kept as its own field.
     */
    @NonNull
    public final ClassicsHeader newsSmartRefreshLayoutHeader;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View newsViewsBg;
    @NonNull
    public final LinearLayout newsViewsLayout;
    /**
     * The V mode.
     */
    @Bindable
    public HomeSectionPresenter vMode;

    /**
     * Instantiates a new News binding.
     *
     * @param _bindingComponent           the binding component
     * @param _root                       the root
     * @param _localFieldCount            the local field count
     * @param newScrollview               the new scrollview
     * @param newsRecyclerview            the news recyclerview
     * @param newsSmartRefreshLayout      the news smart refresh layout
     * @param newsSmartRefreshLayoutHeader the news smart refresh layout header
     * @param newsViewsBg                 the news views bg
     * @param newsViewsLayout             the news views layout
     */
    public NewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView newScrollview, RecyclerView newsRecyclerview
        , SmartRefreshLayout newsSmartRefreshLayout
        , ClassicsHeader newsSmartRefreshLayoutHeader, View newsViewsBg
        , LinearLayout newsViewsLayout
    ) {
        // The superclass must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.newScrollview = newScrollview;
        this.newsRecyclerview = newsRecyclerview;
        this.newsSmartRefreshLayout = newsSmartRefreshLayout;
        this.newsSmartRefreshLayoutHeader = newsSmartRefreshLayoutHeader;
        this.newsViewsBg = newsViewsBg;
        this.newsViewsLayout = newsViewsLayout;
    }

    /**
     * Bind news binding.
     *
     * @param view the view
     * @return the news binding
     */
    public static NewsBinding bind(@NonNull View view) {
        // Uses the default binding component through the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate news binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the news binding
     */
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        // Delegates with the default component. The parent and attach flag are passed unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind news binding.
     *
     * @param view                    the view
     * @param bindingComponent        the binding component
     * @return the news binding
     */
    @Deprecated
    public static NewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from fragment_news.
        return (NewsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_news);
    }

    /**
     * Inflate news binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the news binding
     */
    @Deprecated
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root,
                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root may be null. Then nothing is attached, whatever attachToRoot says.
        return (NewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate news binding.
     *
     * @param inflater the inflater
     * @return the news binding
     */
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate news binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the news binding
     */
    @Deprecated
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // With no parent and attach false, the root's XML layout parameters are not applied. A
        // fragment usually passes its container through the three-argument form instead.
        return (NewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }

    /**
     * Gets v mode.
     *
     * @return the v mode
     */
    public @Nullable
    HomeSectionPresenter getVMode() {
        // Returns whatever the subclass's setVMode last stored, including null.
        return vMode;
    }

    /**
     * Sets v mode.
     *
     * @param vMode the v mode
     */
    public abstract void setVMode(@Nullable HomeSectionPresenter vMode);
}
