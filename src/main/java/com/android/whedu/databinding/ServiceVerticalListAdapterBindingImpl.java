/*
 * Fills one vertical-list item. The constructor finds the root ConstraintLayout, an image and two
 * text views, passes the image up and requests a first pass. setAdapterData stores the item,
 * raises dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings takes and
 * clears the bits under this object's lock, reads the title, description and image once per pass,
 * and hands them to the cn.gx.city text and image adapters. hasPendingBindings is true while any
 * bit remains set.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.net.resp.MenuPageResp;

public class ServiceVerticalListAdapterBindingImpl extends ServiceVerticalListAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are located by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;

    public ServiceVerticalListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4: slot 0 is the root, slot 1 the image, slot 2 the title and slot 3 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceVerticalListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        // The image field is set by the superclass constructor, which has already run, so its tag
        // can be cleared here with the others.
        this.verticalListImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass and overwrites the all-ones start value from the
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
        // Id 1 is the only one handled; any other id returns false and nothing changes.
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
            // Bit 0x1 is ORed in rather than assigned, so a pending full pass from bit 0x2
            // survives; the flags become 0x3 until executeBindings runs.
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
            // Taking and clearing the bits in one locked step lets a setter that runs during this
            // pass set bit 0x1 again and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterDataDescription = null;
        java.lang.String adapterDataImage = null;
        com.android.whedu.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = this.adapterData;
        java.lang.String adapterDataTitle = null;

        // Either bit starts a read: for example, dirtyFlags 0x2 from invalidateAll gives 0x2 & 0x3
        // = 2, so the item is read even if it never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and are still passed to the
                // adapters, so the views receive null rather than keeping the old values.
                if (adapterData != null) {
                    // read adapterData.description
                    adapterDataDescription = adapterData.getDescription();
                    // read adapterData.image
                    adapterDataImage = adapterData.getImage();
                    // read adapterData.title
                    adapterDataTitle = adapterData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.gx.city.TextBindingAdapters.setText(this.titleText, adapterDataTitle);
            cn.gx.city.TextBindingAdapters.setText(this.descriptionText, adapterDataDescription);
            cn.gx.city.ImageBindingAdapters.setImageUrl(this.verticalListImage, adapterDataImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
