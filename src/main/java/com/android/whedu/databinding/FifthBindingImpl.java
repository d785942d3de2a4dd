/*
 * Binds a MinePresenter to the fragment_fifth views in two ways: one click listener shared by six
 * views, and a two-way link between the mineName text and the presenter's repository name field.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The name field is watched through observable slot 0, which is
 * re-registered on each pass, and edits typed into mineName flow back into that field through
 * modelCallback.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.BindingAdapters;
import cn.gx.city.CheckedChangeListener;
import cn.gx.city.MinePresenter;
import cn.gx.city.MineRepository;
import cn.gx.city.Nullable;
import cn.gx.city.NonNull;

import com.android.whedu.R;

public class FifthBindingImpl extends FifthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; indices 0 to 6 are not listed because
     * mapBindings finds those views by their binding tags, which gives 36 slots in all, 0 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.mine_jifen, 8);
        sViewsWithIds.put(R.id.ll_mid, 9);
        sViewsWithIds.put(R.id.ll_histories, 10);
        sViewsWithIds.put(R.id.tv_history, 11);
        sViewsWithIds.put(R.id.ll_favs, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.ll_subrip, 14);
        sViewsWithIds.put(R.id.tv_folLow, 15);
        sViewsWithIds.put(R.id.ll_msg, 16);
        sViewsWithIds.put(R.id.tv_news, 17);
        sViewsWithIds.put(R.id.set, 18);
        sViewsWithIds.put(R.id.first_top_msg, 19);
        sViewsWithIds.put(R.id.tv_add, 20);
        sViewsWithIds.put(R.id.function_recyclerview, 21);
        sViewsWithIds.put(R.id.mine_activity_layout, 22);
        sViewsWithIds.put(R.id.mine_activity_title, 23);
        sViewsWithIds.put(R.id.mine_no_activity_layout, 24);
        sViewsWithIds.put(R.id.mine_activity_recyclerview, 25);
        sViewsWithIds.put(R.id.rl_setted, 26);
        sViewsWithIds.put(R.id.tv_1, 27);
        sViewsWithIds.put(R.id.tv_2, 28);
        sViewsWithIds.put(R.id.ll_question, 29);
        sViewsWithIds.put(R.id.ll_feed_back, 30);
        sViewsWithIds.put(R.id.ll_set, 31);
        sViewsWithIds.put(R.id.rl_show, 32);
        sViewsWithIds.put(R.id.iv_sanjian, 33);
        sViewsWithIds.put(R.id.ll_fatoutiao, 34);
        sViewsWithIds.put(R.id.ll_fashipin, 35);
    }
    // variables
    private FifthClickListener clickListener;

    /**
     * mapBindings walks the inflated tree and returns 36 entries, so every index read below must
     * be under 36 and each cast must match the view's class in the layout.
     */
    public FifthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FifthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for
        // VMode.repository.name; the array entries are passed in the superclass parameter order,
        // for example index 0 is the root RelativeLayout rl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags of the seven views that mapBindings found by tag, indices 0 to
        // 6.
        this.mineActivityMore.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineInfo.setTag(null);
        this.mineName.setTag(null);
        this.mineNoActivityMore.setTag(null);
        this.minePersonalCenter.setTag(null);
        this.rl.setTag(null);
        // Marks the root view so that this binding can later be looked up from it.
        setRootTag(root);
        // Comes last, after every view field is set, so the first pass finds all views and runs
        // every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, yet 0x4 passes both the 0x6 and 0x7 masks in
                // executeBindings, so a full invalidation rebinds the listeners and the text and
                // also installs the text watcher, which no other flag does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one from a field change not yet processed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is routed to setVMode, and the cast throws if the value is not a
        // MinePresenter; any other id returns false and changes nothing.
        if (9 == variableId) {
            setVMode((MinePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable MinePresenter VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // Flag 1 makes the next pass rebuild the click listeners and re-read the name chain,
            // but it does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about id 9 before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in executeBindings for the name field, has a handler; changes
        // from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelName(androidx.databinding.ObservableField<java.lang.String> VModeModelName, int fieldId) {
        // fieldId 0 sets flag 0 and returns true, so the library requests a rebind; any other
        // fieldId returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets setters on other threads add bits
        // during this pass; those bits are kept for a later pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModeModelNameGet = null;
        MinePresenter vMode = mVMode;
        FifthBindingImpl.FifthClickListener vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter = null;
        MineRepository vModeModel = null;
        androidx.databinding.ObservableField<java.lang.String> vModeModelName = null;

        // Example: after only a name change the flags are 0x1, so this block re-reads the text but
        // skips the listener step, and the listener block below is skipped too.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // One FifthClickListener is created on first use and then reused with the new
                    // presenter; with a null presenter the variable stays null, so the six views
                    // below lose their listener.
                    if (vMode != null) {
                        // read VMode.handleClick(android.view.View)
                        vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter = (((clickListener == null) ? (clickListener = new FifthClickListener()) : clickListener).setModel(vMode));
                    }
            }


                    // The chain VMode.repository.name is read one link at a time; a null at any
                    // link leaves the text value null.
                    if (vMode != null) {
                        // read VMode.model
                        vModeModel = vMode.repository;
                    }


                    if (vModeModel != null) {
                        // read VMode.model.name
                        vModeModelName = vModeModel.name;
                    }
                    // Registering even a null value moves slot 0 off the field watched before, so
                    // changes to an old repository's name stop marking this binding dirty.
                    updateRegistration(0, vModeModelName);


                    if (vModeModelName != null) {
                        // read VMode.model.name.get()
                        vModeModelNameGet = vModeModelName.get();
                    }
        }
        // Runs for flags 1 and 2 only; a name-only change, 0x1, leaves the current click listeners
        // in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mineActivityMore.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
            this.mineAvatar.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
            this.mineInfo.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
            this.mineName.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
            this.mineNoActivityMore.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
            this.minePersonalCenter.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelHandleClickAndroidViewViewAndroidComAndroidWhEduMainMineMinePresenter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three flags re-applies the text, passing null when the presenter,
            // repository or field is missing.
            BindingAdapters.setText(this.mineName, vModeModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation installs the watcher, so it is not attached again on every
            // presenter change; modelCallback carries edits back to the presenter.
            BindingAdapters.setTextWatcher(this.mineName, null, null, null, this.modelCallback);
        }
    }
    /**
     * Created by a field initializer, so it already exists when the constructor calls
     * invalidateAll; onChanged copies the current mineName text into VMode.repository.name.
     */
    private CheckedChangeListener modelCallback = new CheckedChangeListener() {
        @Override
        public void onChanged() {
            // Set value of android.widget.TextView.setText(null|java.lang.CharSequence) of class android.widget.TextView into modelName for VMode
            String taYwMinemineNameInputietClassAndroidWidgetTextViewtextJavaLangStringModelName = BindingAdapters.getText(mineName);
            // VMode
            MinePresenter vMode = mVMode;
            // if vMode != null
            if (vMode != null) {
                // model
                MineRepository vModeModel = vMode.repository;
                // if model != null
                if (vModeModel != null) {
                    // modelName
                    androidx.databinding.ObservableField<java.lang.String> vModeModelName = vModeModel.name;
                    // if modelName != null
                    boolean vModeModelNameJavaLangObjectNull = false;



                    vModeModelNameJavaLangObjectNull = (vModeModelName) != (null);
                    // A null at any link drops the edit: the text stays in the view but the
                    // presenter field is not written.
                    if (vModeModelNameJavaLangObjectNull) {




                        // Writing the field can come back through slot 0 as a field change,
                        // setting flag 0 and scheduling a pass that sets the text on mineName
                        // again.
                        vModeModelName.set(taYwMinemineNameInputietClassAndroidWidgetTextViewtextJavaLangStringModelName);
                    }
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class FifthClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks go to; it is replaced on each pass that has flag 1 or 2 and a
         * non-null VMode.
         */
        private MinePresenter model;

        public FifthClickListener setModel(MinePresenter model) {
            this.model = model;
            // Returns itself so the result can go straight into setOnClickListener, or null when
            // given a null model.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The same handler serves all six views, and the clicked view is passed on to
            // handleClick.
            this.model.handleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VMode.model.name
        flag 1 (0x2L): VMode
        flag 2 (0x4L): null
    flag mapping end*/
}
