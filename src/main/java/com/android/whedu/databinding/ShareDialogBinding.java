/*
 * Base binding for the dialog_share layout; it holds the cancel button and recycler view as public
 * fields and offers static inflate and bind factories. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads
 * delegate to ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.android.whedu.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button shareCancel;
    @NonNull
    public final RecyclerView shareRecyclerview;
    /**
     * Subclasses pass in views they have already located; _localFieldCount is the number of
     * observable fields they watch.
     */
    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button shareCancel, RecyclerView shareRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCancel = shareCancel;
        this.shareRecyclerview = shareRecyclerview;
    }
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }
    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
      * This method receives DataBindingComponent instance as type Object instead of
      * type DataBindingComponent.
      */
    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a dialog_share layout.
        return (ShareDialogBinding)bind(component, view, R.layout.dialog_share);
    }
}
