package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * The type Main home tab 3 dialog binding.
 */
public abstract class MainHomeTab3DialogBinding extends ViewDataBinding {

    /**
     * All six view fields are final and assigned exactly once, in the constructor.
     */
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView ivClose;
    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTab3;
    @NonNull
    public final RelativeLayout rlTab4;

    /**
     * Instantiates a new Main home tab 3 dialog binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param iv3               the iv 3
     * @param iv4               the iv 4
     * @param ivClose           the iv close
     * @param recyclerView      the recycler view
     * @param rlTab3            the rl tab 3
     * @param rlTab4            the rl tab 4
     */
    public MainHomeTab3DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv3, ImageView iv4, ImageView ivClose, RecyclerView recyclerView
        , RelativeLayout rlTab3, RelativeLayout rlTab4
    ) {
        // The superclass must be initialised before the view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
    }

    /**
     * Bind main home tab 3 dialog binding.
     *
     * @param view the view
     * @return the main home tab 3 dialog binding
     */
    public static MainHomeTab3DialogBinding bind(@NonNull View view) {
        // Uses the default binding component. The two-argument overload does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate main home tab 3 dialog binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the main home tab 3 dialog binding
     */
    @NonNull
    public static MainHomeTab3DialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default component. The parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind main home tab 3 dialog binding.
     *
     * @param view                    the view
     * @param bindingComponent        the binding component
     * @return the main home tab 3 dialog binding
     */
    @Deprecated
    public static MainHomeTab3DialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from dialog_main_home_tab3.
        return (MainHomeTab3DialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_main_home_tab3);
    }

    /**
     * Inflate main home tab 3 dialog binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the main home tab 3 dialog binding
     */
    @Deprecated
    @NonNull
    public static MainHomeTab3DialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or in the parent-less variant below.
        return (MainHomeTab3DialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_home_tab3, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate main home tab 3 dialog binding.
     *
     * @param inflater the inflater
     * @return the main home tab 3 dialog binding
     */
    @NonNull
    public static MainHomeTab3DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate main home tab 3 dialog binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the main home tab 3 dialog binding
     */
    @Deprecated
    @NonNull
    public static MainHomeTab3DialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // With no parent and attach false, the root's layout parameters from the XML are not
        // applied. The caller must add the root view itself.
        return (MainHomeTab3DialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_home_tab3, null, false, bindingComponent);
    }
}
