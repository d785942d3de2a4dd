/*
 * Base binding for the fragment_small_live layout. It holds ten views, among them a video list, a
 * comment list, a message field and a pull-to-refresh layout with its header. It also holds a
 * bindable LiveViewModel that subclasses set through setVMode and that getVMode returns. Inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it, and those call ViewDataBinding.inflateInternal with the fragment_small_live layout id. bind
 * casts the binding found for an existing view.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.android.whedu.R;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmallLiveBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMsg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llDiscuss;
    @NonNull
    public final SmartRefreshLayout newsSmartRefreshLayout;
    @NonNull
    public final ClassicsHeader newsSmartRefreshLayoutHeader;
    @NonNull
    public final RecyclerView rvDiscuss;
    @NonNull
    public final VideoPlayRecyclerView rvVideo;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvNoDiscuss;
    // variables
    @Bindable
    public LiveViewModel vMode;
    /**
     * The subclass supplies every view already located, in this parameter order; the constructor
     * only stores them.
     */
    public SmallLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMsg, ImageView ivClose, LinearLayout llBottom
        , RelativeLayout llDiscuss, SmartRefreshLayout newsSmartRefreshLayout
        , ClassicsHeader newsSmartRefreshLayoutHeader, RecyclerView rvDiscuss
        , VideoPlayRecyclerView rvVideo, TextView tvAdd, TextView tvNoDiscuss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llDiscuss = llDiscuss;
        this.newsSmartRefreshLayout = newsSmartRefreshLayout;
        this.newsSmartRefreshLayoutHeader = newsSmartRefreshLayoutHeader;
        this.rvDiscuss = rvDiscuss;
        this.rvVideo = rvVideo;
        this.tvAdd = tvAdd;
        this.tvNoDiscuss = tvNoDiscuss;
    }
    /**
     * Abstract; getVMode returns the vMode field, so it shows a new view model only once an
     * implementation stores it there.
     */
    public abstract void setVMode(@Nullable LiveViewModel VMode);
    @Nullable
    public LiveViewModel getVMode() {
        // Null until a view model has been stored.
        return vMode;
    }
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the component as Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<SmallLiveBinding>inflateInternal(inflater, R.layout.fragment_small_live, root, attachToRoot, component);
    }
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<SmallLiveBinding>inflateInternal(inflater, R.layout.fragment_small_live, null, false, component);
    }
    public static SmallLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static SmallLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_small_live layout.
        return (SmallLiveBinding)bind(component, view, R.layout.fragment_small_live);
    }
}
