package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.e1;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;

/**
 * Holds the two views of R.layout.dialog_share. The observed-field count is passed in by the
 * subclass.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @e1
    public final Button shareCancel;
    @e1
    public final RecyclerView shareRecyclerview;
    /**
     * The argument order must match the casts in ShareDialogBindingImpl's super call.
     */
    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button shareCancel, RecyclerView shareRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCancel = shareCancel;
        this.shareRecyclerview = shareRecyclerview;
    }
    @e1
    public static ShareDialogBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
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
    public static ShareDialogBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
        boolean attachToRoot, @g1 Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }
    @e1
    public static ShareDialogBinding inflate(@e1 LayoutInflater inflater) {
        return inflate(inflater, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @e1
    public static ShareDialogBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
        // Inflates with no parent, so the new root is attached to nothing.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }
    public static ShareDialogBinding bind(@e1 View view) {
        return bind(view, n50.i());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static ShareDialogBinding bind(@e1 View view, @g1 Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // R.layout.dialog_share.
        return (ShareDialogBinding)bind(component, view, R.layout.dialog_share);
    }
}
