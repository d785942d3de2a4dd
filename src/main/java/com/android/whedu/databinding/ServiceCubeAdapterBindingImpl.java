/*
 * Fills one service-cube item. The constructor finds the root LinearLayout, an ImageView and a
 * TextView, then requests a first pass. setAdapterData stores the item, raises dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the bits under this object's lock; if
 * bit 0x1 or 0x2 was set, it copies the item's title and image into the views through the
 * cn.gx.city binding adapters.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.net.resp.MenuPageResp;

public class ServiceCubeAdapterBindingImpl extends ServiceCubeAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are located by their layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.ImageView image;

    public ServiceCubeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3: slot 0 is the root, slot 1 the image and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceCubeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is needed only to locate the view during mapping, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass and overwrites the all-ones start value set by the
                // field initializer.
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
        // Id 1 is the only one handled; any other id returns false.
        if (1 == variableId) {
            setAdapterData((MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData) {
        this.adapterData = AdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners on that property see the new
        // item.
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
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterDataTitle = null;
        java.lang.String adapterDataImage = null;
        com.android.whedu.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = this.adapterData;

        // Mask 0x3 covers both bits: after setAdapterData alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still passed to the adapters
                // below.
                if (adapterData != null) {
                    // read adapterData.title
                    adapterDataTitle = adapterData.getTitle();
                    // read adapterData.image
                    adapterDataImage = adapterData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.gx.city.ImageBindingAdapters.setImageUrl(this.image, adapterDataImage);
            cn.gx.city.TextBindingAdapters.setText(this.title, adapterDataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
