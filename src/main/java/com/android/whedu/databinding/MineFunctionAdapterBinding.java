package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The type Mine function adapter binding.
 */
public abstract class MineFunctionAdapterBinding extends ViewDataBinding {

    /**
     * All four view fields are final and set only in the constructor.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * The root view of the adapter_mine_function layout, held in slot 0.
     */
    @NonNull
    public final ConstraintLayout ll;
    @NonNull
    public final LinearLayout mineFunctionItemLayout;
    @NonNull
    public final TextView tvName;
    /**
     * The Adapter data.
     */
    @Bindable
    public MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData;

    /**
     * Instantiates a new Mine function adapter binding.
     *
     * @param _bindingComponent    the binding component
     * @param _root                the root
     * @param _localFieldCount     the local field count
     * @param ivImage              the iv image
     * @param ll                   the ll
     * @param mineFunctionItemLayout the mine function item layout
     * @param tvName               the tv name
     */
    public MineFunctionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ConstraintLayout ll, LinearLayout mineFunctionItemLayout, TextView tvName
    ) {
        // The superclass must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ll = ll;
        this.mineFunctionItemLayout = mineFunctionItemLayout;
        this.tvName = tvName;
    }

    /**
     * Bind mine function adapter binding.
     *
     * @param view the view
     * @return the mine function adapter binding
     */
    public static MineFunctionAdapterBinding bind(@NonNull View view) {
        // Uses the default binding component through the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate mine function adapter binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the mine function adapter binding
     */
    @NonNull
    public static MineFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates with the default component. The parent and attach flag are passed unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind mine function adapter binding.
     *
     * @param view                    the view
     * @param bindingComponent        the binding component
     * @return the mine function adapter binding
     */
    @Deprecated
    public static MineFunctionAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from adapter_mine_function.
        return (MineFunctionAdapterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_mine_function);
    }

    /**
     * Inflate mine function adapter binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the mine function adapter binding
     */
    @Deprecated
    @NonNull
    public static MineFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root may be null. Then nothing is attached, whatever attachToRoot says.
        return (MineFunctionAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_function, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate mine function adapter binding.
     *
     * @param inflater the inflater
     * @return the mine function adapter binding
     */
    @NonNull
    public static MineFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate mine function adapter binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the mine function adapter binding
     */
    @Deprecated
    @NonNull
    public static MineFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // With no parent and attach false, the root's XML layout parameters are not applied. A
        // list adapter usually wants the three-argument form with its parent instead.
        return (MineFunctionAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mine_function, null, false, bindingComponent);
    }

    /**
     * Gets adapter data.
     *
     * @return the adapter data
     */
    public @Nullable
    MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
        // Returns whatever was last passed to setAdapterData, including null.
        return adapterData;
    }

    /**
     * Sets adapter data.
     *
     * @param adapterData the adapter data
     */
    public abstract void setAdapterData(@Nullable MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);
}
