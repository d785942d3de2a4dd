/*
 * Binds one video-section row: it casts the views collected by mapBindings into the base fields
 * and copies the item's title into videosTitle whenever the item changes. setAdapterData stores
 * the item, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and writes the title if bit 0x1 or 0x2 is set. The constructor's
 * invalidateAll sets 0x2, so the first pass runs even with no item.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.TextBindingAdapter;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

public class HomeVideosAdapterBindingImpl extends HomeVideosAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videos_thumb, 2);
        }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeVideosAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at 0, the title at 1 and the thumbnail at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeVideosAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title at slot 1 is found through its binding tag, since only videos_thumb is listed
        // in sViewsWithIds; that tag is cleared here, as the root's is above.
        this.videosTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mAdapterData = AdapterData;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Same id 1 as setVariable, so listeners on that property are told of the change.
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
            // Zeroing inside the same lock means a setAdapterData call during this pass raises a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = mAdapterData;
        java.lang.String adapterDataTitle = null;

        // Mask 0x3 matches the 0x2 left by the constructor (0x2 & 0x3 = 2) and the 0x1 from
        // setAdapterData, so the title is written in either case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (adapterData != null) {
                    // read adapterData.title
                    adapterDataTitle = adapterData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null, adapterDataTitle stays null and is passed on as null.
            TextBindingAdapter.setText(this.videosTitle, adapterDataTitle);
        }
    }
    // dirty flags: 0x1L adapterData changed, 0x2L full rebind; all bits set forces the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
