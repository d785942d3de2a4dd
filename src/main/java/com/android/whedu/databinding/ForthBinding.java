/*
 * Declares the view fields and the bindable ForthPresenter for R.layout.fragment_forth: a top bar
 * with a search TextView, a SmartRefreshLayout with its ClassicsHeader, and two RecyclerViews.
 * Static inflate and bind helpers create the binding from that layout, and subclasses implement
 * setVMode to store the presenter and start rebinding.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.Bindable;
import cn.gx.city.ForthPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ForthBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout firstTopLayout;
    @NonNull
    public final TextView firstTopSearch;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final SmartRefreshLayout newsSmartRefreshLayout;
    @NonNull
    public final ClassicsHeader newsSmartRefreshLayoutHeader;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RecyclerView rvBottom;
    @NonNull
    public final RecyclerView rvTop;
    // variable
    @Bindable
    public ForthPresenter vMode;

    public ForthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout firstTopLayout
            , TextView firstTopSearch
            , LinearLayout llMid
            , SmartRefreshLayout newsSmartRefreshLayout
            , ClassicsHeader newsSmartRefreshLayoutHeader
            , RelativeLayout rl
            , RecyclerView rvBottom
            , RecyclerView rvTop
    ) {
        // The local field count passed here sets how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Views arrive positionally, so callers must pass them in the declared order for each
        // field to receive its matching view.
        this.firstTopLayout = firstTopLayout;
        this.firstTopSearch = firstTopSearch;
        this.llMid = llMid;
        this.newsSmartRefreshLayout = newsSmartRefreshLayout;
        this.newsSmartRefreshLayoutHeader = newsSmartRefreshLayoutHeader;
        this.rl = rl;
        this.rvBottom = rvBottom;
        this.rvTop = rvTop;
    }

    //bindings
    public abstract void setVMode(@Nullable ForthPresenter VMode);
    @Nullable
    public ForthPresenter getVMode() {
        // Returns whatever setVMode last stored, null until then.
        return vMode;
    }
    @NonNull
    public static ForthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads take one explicitly and
        // otherwise work the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_forth and casts the resulting binding, which holds only if
        // that layout's binding is this type.
        return ((ForthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forth, root, attachToRoot, component));
    }
    @NonNull
    public static ForthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return ((ForthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forth, null, false, component));
    }
    public static ForthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForthBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an already inflated view, found by the fragment_forth layout id;
        // the view must come from that layout.
        return ((ForthBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forth));
    }
}
