/*
 * Keeps the title TextView and the back button in step with a ForgetOrBindPresenter. Model-to-view
 * updates go through dirty bits: setVMode and notifications from the observed title field set bits
 * in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * rewrites only the views they select. View-to-model updates run the other way through
 * titleTextAttrChanged, which copies the TextView's text back into the model field. That watcher
 * is attached only on a full rebind, which the constructor requests through invalidateAll.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.gx.city.ForgetOrBindModel;
import cn.gx.city.ForgetOrBindPresenter;
import cn.gx.city.InverseBindingListener;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.TextViewBindingAdapter;

import com.android.whedu.R;

/**
 * Binds a ForgetOrBindPresenter to its layout. The title text is two-way bound to
 * vMode.model.title, and the back button's clicks go to vMode.
 */
public class ForgetOrBindBindingImpl extends ForgetOrBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the array that mapBindings fills: the toolbar lands in slot 3
        // and the fragment container in slot 4, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_or_bind_toolbar, 3);
        sViewsWithIds.put(R.id.forget_or_bind_container, 4);
    }
    // views
    @NonNull
    private final TextView title;
    // variables
    private ForgetOrBindClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleTextAttrChanged = new InverseBindingListener() {
        // Copies the view's text into vMode.model.title; if vMode, its model or the title field is
        // null at that moment, the edit is dropped without error.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // vMode
            ForgetOrBindPresenter vMode = ForgetOrBindBindingImpl.this.vMode;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model
            ForgetOrBindModel vModeModel = null;
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // vMode.model.title
            ObservableField<String> vModeModelTitle = null;
            // vMode.model.title != null
            boolean vModeModelTitleJavaLangObjectNull = false;
            // title.getText()
            String titleTextString = null;

            titleTextString = TextViewBindingAdapter.getTextString(title);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelTitle = vModeModel.title;

                    vModeModelTitleJavaLangObjectNull = (vModeModelTitle) != (null);
                    if (vModeModelTitleJavaLangObjectNull) {

                        // Setting the field notifies its observers, which reaches onFieldChange
                        // through registration slot 0 and sets bit 0x1, so a rebind follows from
                        // the value just written.
                        vModeModelTitle.set(titleTextString);
                    }
                }
            }
        }
    };
    // bit 0x1: vMode.model.title changed, 0x2: vMode changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ForgetOrBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array of views found under the inflated root, and the private
        // constructor casts those slots to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgetOrBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that updateRegistration(0,
        // ...) uses for the title field.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[4]
                , (RelativeLayout) bindings[3]
        );
        this.activityWebBack.setTag(null);
        this.cl.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4, so the first executeBindings does a
        // full bind that also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setVMode passes to notifyPropertyChanged; any other
        // id is refused with false.
        if (9 == variableId) {
            setVMode((ForgetOrBindPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable ForgetOrBindPresenter VMode) {
        this.vMode = VMode;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the model and title and retarget the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelTitle(ObservableField<String> VModeModelTitle, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; other
        // property ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: the full-rebind bit covers every pending bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String vModeModelTitleGet = null;
        ForgetOrBindPresenter vMode = this.vMode;
        ForgetOrBindBindingImpl.ForgetOrBindClickListener vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener = null;
        ForgetOrBindModel vModeModel = null;
        ObservableField<String> vModeModelTitle = null;

        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a title change alone gives dirtyFlags 0x1, which passes this 0x7 test and
        // updates the text but fails the 0x6 and 0x4 tests, so the listener and watcher stay
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vMode != null) {
                    // read vMode.model
                    vModeModel = vMode.model;
                }
                if (vModeModel != null) {
                    // read vMode.model.title
                    vModeModelTitle = vModeModel.title;
                }
                // Moves observation slot 0 to the current title field, so a replaced presenter or
                // model stops feeding updates; a null leaves the slot unobserved.
                updateRegistration(0, vModeModelTitle);

                if (vModeModelTitle != null) {
                    // read vMode.model.title.get()
                    vModeModelTitleGet = vModeModelTitle.get();
                }

                // With a null vMode the local listener stays null, so the setOnClickListener call
                // below clears the back button's listener.
                if ((dirtyFlags & 0x6L) != 0 && vMode != null) {
                    if (clickListener == null) {
                        clickListener = new ForgetOrBindClickListener();
                    }
                    vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener = clickListener.setValue(vMode);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityWebBack.setOnClickListener(vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, vModeModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class ForgetOrBindClickListener implements View.OnClickListener{
        private ForgetOrBindPresenter vMode;

        public ForgetOrBindClickListener setValue(ForgetOrBindPresenter value) {
            this.vMode = value;
            // Returning null for a null presenter lets callers pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.vMode.onClick(arg0);
        }
    }
}
