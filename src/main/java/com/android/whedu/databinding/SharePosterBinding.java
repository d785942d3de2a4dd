/*
 * Base binding for the activity_share_poster layout. It exposes eight views as public fields, plus
 * a bindable SharePosterPresenter that subclasses set through setVMode and that getVMode returns.
 * The static inflate and bind overloads come in pairs: the ones without a component use
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with the activity_share_poster layout id.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.SharePosterPresenter;

import com.android.whedu.R;
import com.android.whedu.widget.ResizablieImageview;

public abstract class SharePosterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSharePosterCircle;
    @NonNull
    public final ImageView sharePosterBack;
    @NonNull
    public final ImageView sharePosterDownload;
    @NonNull
    public final ResizablieImageview sharePosterPoster;
    @NonNull
    public final LinearLayout sharePosterShareTextLayout;
    @NonNull
    public final ImageView sharePosterWx;
    @NonNull
    public final ImageView shareQq;
    @NonNull
    public final ImageView shareWeibo;
    // variables
    @Bindable
    public SharePosterPresenter vMode;
    /**
     * Views are stored in parameter order; the subclass decides which binding slot feeds each one.
     */
    public SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSharePosterCircle, ImageView sharePosterBack, ImageView sharePosterDownload
        , ResizablieImageview sharePosterPoster, LinearLayout sharePosterShareTextLayout
        , ImageView sharePosterWx, ImageView shareQq, ImageView shareWeibo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSharePosterCircle = llSharePosterCircle;
        this.sharePosterBack = sharePosterBack;
        this.sharePosterDownload = sharePosterDownload;
        this.sharePosterPoster = sharePosterPoster;
        this.sharePosterShareTextLayout = sharePosterShareTextLayout;
        this.sharePosterWx = sharePosterWx;
        this.shareQq = shareQq;
        this.shareWeibo = shareWeibo;
    }
    /**
     * SharePosterBindingImpl stores the presenter, marks the binding dirty and requests a rebind,
     * so the click listeners follow the new presenter.
     */
    public abstract void setVMode(@Nullable SharePosterPresenter VMode);
    @Nullable
    public SharePosterPresenter getVMode() {
        // Returns the field directly; it is null until setVMode stores a presenter.
        return vMode;
    }
    @NonNull
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
    }
    @NonNull
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @NonNull
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
    }
    public static SharePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static SharePosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_share_poster layout.
        return (SharePosterBinding)bind(component, view, R.layout.activity_share_poster);
    }
}
