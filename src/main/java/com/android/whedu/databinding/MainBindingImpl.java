/*
 * Binds the main layout's views to fields and wires one click handler from a SplashPresenter. The
 * constructor maps the inflated view tree into an array by slot index, hands each slot to the
 * superclass fields, then marks everything dirty so the first binding pass runs. setVMode stores
 * the presenter and sets dirty bit 0x1. executeBindings takes and clears the shared mDirtyFlags
 * under the lock and, when bit 0x1 or 0x2 is set, attaches or clears the click listener on
 * mainSplashJump.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.SplashPresenter;

import com.android.whedu.R;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_navigation_view, 2);
        sViewsWithIds.put(R.id.main_host_fragment, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.home_service_btn, 5);
        sViewsWithIds.put(R.id.home_service_icon, 6);
        sViewsWithIds.put(R.id.home_service_icon2, 7);
        sViewsWithIds.put(R.id.home_service_name, 8);
        sViewsWithIds.put(R.id.home_video_btn, 9);
        sViewsWithIds.put(R.id.home_video_icon, 10);
        sViewsWithIds.put(R.id.home_video_name, 11);
        sViewsWithIds.put(R.id.home_find_btn, 12);
        sViewsWithIds.put(R.id.home_find_icon, 13);
        sViewsWithIds.put(R.id.home_find_name, 14);
        sViewsWithIds.put(R.id.home_mine_btn, 15);
        sViewsWithIds.put(R.id.home_mine_icon, 16);
        sViewsWithIds.put(R.id.home_mine_name, 17);
        sViewsWithIds.put(R.id.home_zqy_btn, 18);
        sViewsWithIds.put(R.id.home_zqy_icon2, 19);
        sViewsWithIds.put(R.id.home_zqy_name, 20);
        sViewsWithIds.put(R.id.main_launcher_image, 21);
        sViewsWithIds.put(R.id.main_splash_image, 22);
        sViewsWithIds.put(R.id.home_zqy_icon, 23);
        sViewsWithIds.put(R.id.rl_dialog, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.rl_tab3, 26);
        sViewsWithIds.put(R.id.iv_3, 27);
        sViewsWithIds.put(R.id.rl_tab4, 28);
        sViewsWithIds.put(R.id.iv_4, 29);
        sViewsWithIds.put(R.id.iv_close, 30);
    }
    // listeners
    private VModeClickListener vModeClickListener;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 31 must exceed the highest slot used, 30 for iv_close, or mapping would
        // have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, which differs from
        // slot order: for example, the first argument is slot 12, home_find_btn. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            );
        // Clears the tags that mapping relied on so the views' tags are free afterwards.
        // setRootTag then records this binding on the root so it can be looked up from the view.
        this.mainSplashJump.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 guarantees that the first executeBindings passes its 0x3 mask even
        // before any presenter is set, so the click listener starts out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. 0x2 alone still
                // passes the 0x3 mask, so a full rebind follows.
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
        if (9 == variableId) {
            setVMode((SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable SplashPresenter VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 9 on this binding, then schedules a rebind. The 0x1
        // bit set above is what makes that rebind update the listener.
        notifyPropertyChanged(9);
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
            // The flags are copied and zeroed inside the lock. A setVMode that arrives during the
            // rest of this pass therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashPresenter vMode = this.mVMode;
        VModeClickListener vModeJavaLangObjectNullCls = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the listener variable stays null, so setOnClickListener
                // below receives null and removes any earlier handler.
                if (vMode != null) {
                    // read vMode::onClick

                    if (vModeClickListener == null) {
                        // The listener is created once and reused; each pass only swaps the
                        // presenter it forwards clicks to.
                        vModeClickListener = new VModeClickListener();
                    }
                    vModeJavaLangObjectNullCls = vModeClickListener.setVMode2(vMode);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mainSplashJump.setOnClickListener(vModeJavaLangObjectNullCls);
        }
    }
    // Listener Stub Implementations
    public static class VModeClickListener implements android.view.View.OnClickListener{
        /**
         * This is the presenter that clicks are forwarded to, and it is set only through
         * setVMode2.
         */
        private SplashPresenter vMode;

        public VModeClickListener setVMode2(SplashPresenter vMode) {
            this.vMode = vMode;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, which clears the handler rather than installing this one.
            return ((vMode) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vMode.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMode
        flag 1 (0x2L): null
    flag mapping end*/
}
