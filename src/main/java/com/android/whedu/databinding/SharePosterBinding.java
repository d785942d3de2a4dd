package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gx.city.SharePosterPresenter;
import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;
import com.android.whedu.widget.ResizablieImageview;

/**
 * Views of R.layout.activity_share_poster plus the vMode variable. The setter is left to the
 * subclass, which also schedules the rebind.
 */
public abstract class SharePosterBinding extends ViewDataBinding {
    @e1
    public final LinearLayout llSharePosterCircle;
    @e1
    public final ImageView sharePosterBack;
    @e1
    public final ImageView sharePosterDownload;
    @e1
    public final ResizablieImageview sharePosterPoster;
    @e1
    public final LinearLayout sharePosterShareTextLayout;
    @e1
    public final ImageView sharePosterWx;
    @e1
    public final ImageView shareQq;
    @e1
    public final ImageView shareWeibo;
    // variables
    @e50
    public SharePosterPresenter vMode;
    /**
     * The argument order must match the casts in SharePosterBindingImpl, which take the eight
     * views from slots 6, 5, 4, 8, 7, 1, 2 and 3 in that order.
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
     * Implementations store the value in vMode and request a rebind. getVMode reads the field
     * directly.
     */
    public abstract void setVMode(@g1 SharePosterPresenter VMode);
    @g1
    public SharePosterPresenter getVMode() {
        return vMode;
    }
    @e1
    public static SharePosterBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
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
    public static SharePosterBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
        boolean attachToRoot, @g1 Object component) {
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
    }
    @e1
    public static SharePosterBinding inflate(@e1 LayoutInflater inflater) {
        return inflate(inflater, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @e1
    public static SharePosterBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
        // Inflates with no parent, so the new root is attached to nothing.
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
    }
    public static SharePosterBinding bind(@e1 View view) {
        return bind(view, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static SharePosterBinding bind(@e1 View view, @g1 Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // R.layout.activity_share_poster.
        return (SharePosterBinding)bind(component, view, R.layout.activity_share_poster);
    }
}
