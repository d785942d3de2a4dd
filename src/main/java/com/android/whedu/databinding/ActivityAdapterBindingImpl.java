/*
 * Concrete binding for adapter_activity. It holds the root ConstraintLayout and the poster
 * ImageView, and it sends the bound bean's poster string to ImageLoader. setAdapterData stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, and if either bit is set it reloads the image.
 */
package com.android.whedu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.ImageLoader;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

public class ActivityAdapterBindingImpl extends ActivityAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView posterImage;

    public ActivityAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 2 slots: the root goes in slot 0 and the poster image in
        // slot 1. No include or ID map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag after the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Assigning it drops any pending 0x1, which
                // costs nothing because the 0x3 mask in executeBindings treats both bits the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false and leaves
        // the state unchanged.
        if (1 == variableId) {
            setAdapterData((com.android.whedu.net.resp.ActivityListResp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable com.android.whedu.net.resp.ActivityListResp.DataBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.whedu.net.resp.ActivityListResp.DataBean adapterData = mAdapterData;
        java.lang.String adapterDataPoster = null;

        // The mask 0x3 is 0x1 (bean set) | 0x2 (invalidateAll). With a null bean the poster stays
        // null, and that null is still passed to ImageLoader below together with the 6.
        if ((dirtyFlags & 0x3L) != 0) {

                if (adapterData != null) {
                    // read adapterData.poster
                    adapterDataPoster = adapterData.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.posterImage, adapterDataPoster, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
