package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_small_live and the LiveViewModel variable vMode, which stays null
 * until setVMode is called.
 */
public abstract class SmallLiveBinding extends ViewDataBinding {
    @e1
    public final EditText etMsg;
    @e1
    public final ImageView ivClose;
    @e1
    public final LinearLayout llBottom;
    @e1
    public final RelativeLayout llDiscuss;
    @e1
    public final SmartRefreshLayout newsSmartRefreshLayout;
    @e1
    public final ClassicsHeader newsSmartRefreshLayoutHeader;
    @e1
    public final RecyclerView rvDiscuss;
    @e1
    public final VideoPlayRecyclerView rvVideo;
    @e1
    public final TextView tvAdd;
    @e1
    public final TextView tvNoDiscuss;
    // variables
    @e50
    public LiveViewModel vMode;
    /**
     * The argument order must match the order in which the subclass passes the views. Each
     * parameter is stored in the field of the same name.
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
     * Implementations store the value in vMode. getVMode reads the field directly.
     */
    public abstract void setVMode(@g1 LiveViewModel VMode);
    @g1
    public LiveViewModel getVMode() {
        return vMode;
    }
    @e1
    public static SmallLiveBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
        boolean attachToRoot) {
        // Uses n50.i() as the component. The deprecated overload takes the component as Object.
        return inflate(inflater, root, attachToRoot, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @e1
    public static SmallLiveBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
        boolean attachToRoot, @g1 Object component) {
        return ViewDataBinding.<SmallLiveBinding>inflateInternal(inflater, R.layout.fragment_small_live, root, attachToRoot, component);
    }
    @e1
    public static SmallLiveBinding inflate(@e1 LayoutInflater inflater) {
        return inflate(inflater, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @e1
    public static SmallLiveBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
        // Inflates with no parent, so the new root is attached to nothing.
        return ViewDataBinding.<SmallLiveBinding>inflateInternal(inflater, R.layout.fragment_small_live, null, false, component);
    }
    public static SmallLiveBinding bind(@e1 View view) {
        return bind(view, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static SmallLiveBinding bind(@e1 View view, @g1 Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // R.layout.fragment_small_live.
        return (SmallLiveBinding)bind(component, view, R.layout.fragment_small_live);
    }
}
