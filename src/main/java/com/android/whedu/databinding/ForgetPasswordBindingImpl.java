/*
 * Binds a ForgetPasswordViewModel to five text fields, a login button, a send-code TextView and a
 * verify-code image. Five ObservableField values in vMode.model (sendSmsCodeText, verifyCode,
 * phone, password, smsCode) each own one observation slot and one dirty bit, so a change to one
 * field sets only its own bit, and executeBindings re-reads and rewrites just that view. Changing
 * vMode or a full rebind sets bits that every field's mask includes, so all fields are re-read.
 * Each text view has an inverse listener that writes user edits back into its model field; these
 * are attached only on the full rebind that the constructor requests. One click listener forwards
 * clicks on the button, the send-code text and the image to vMode.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.ForgetPasswordModel;
import cn.gx.city.ForgetPasswordViewModel;
import cn.gx.city.InverseBindingListener;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.TextViewBindingAdapter;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private ForgetPasswordClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Writes the password EditText's text into vMode.model.password, giving up silently if any
        // link of the chain is null.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // password.getText()
            String passwordTextString = null;
            // vMode
            ForgetPasswordViewModel vMode = ForgetPasswordBindingImpl.this.vMode;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model
            ForgetPasswordModel vModeModel = null;
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // vMode.model.password
            ObservableField<String> vModeModelPassword = null;
            // vMode.model.password != null
            boolean vModeModelPasswordJavaLangObjectNull = false;

            passwordTextString = TextViewBindingAdapter.getTextString(password);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelPassword = vModeModel.password;

                    vModeModelPasswordJavaLangObjectNull = (vModeModelPassword) != (null);
                    if (vModeModelPasswordJavaLangObjectNull) {

                        // The set notifies slot 3, raising bit 0x8 and scheduling a rebind from
                        // the value just written.
                        vModeModelPassword.set(passwordTextString);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        // Writes the phone EditText's text into vMode.model.phone; a null vMode, model or field
        // drops the edit.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // vMode
            ForgetPasswordViewModel vMode = ForgetPasswordBindingImpl.this.vMode;
            // vMode.model
            ForgetPasswordModel vModeModel = null;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // vMode.model.phone
            ObservableField<String> vModeModelPhone = null;
            // phone.getText()
            String phoneTextString = null;
            // vMode.model.phone != null
            boolean vModeModelPhoneJavaLangObjectNull = false;

            phoneTextString = TextViewBindingAdapter.getTextString(phone);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelPhone = vModeModel.phone;

                    vModeModelPhoneJavaLangObjectNull = (vModeModelPhone) != (null);
                    if (vModeModelPhoneJavaLangObjectNull) {

                        vModeModelPhone.set(phoneTextString);
                    }
                }
            }
        }
    };
    private InverseBindingListener smsCodeTextAttrChanged = new InverseBindingListener() {
        // Writes the SMS code EditText's text into vMode.model.smsCode under the same null checks.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // vMode
            ForgetPasswordViewModel vMode = ForgetPasswordBindingImpl.this.vMode;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model
            ForgetPasswordModel vModeModel = null;
            // smsCode.getText()
            String smsCodeTextString = null;
            // vMode.model.smsCode
            ObservableField<String> vModeModelSmsCode = null;
            // vMode.model.smsCode != null
            boolean vModeModelSmsCodeJavaLangObjectNull = false;

            smsCodeTextString = TextViewBindingAdapter.getTextString(smsCode);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelSmsCode = vModeModel.smsCode;

                    vModeModelSmsCodeJavaLangObjectNull = (vModeModelSmsCode) != (null);
                    if (vModeModelSmsCodeJavaLangObjectNull) {

                        vModeModelSmsCode.set(smsCodeTextString);
                    }
                }
            }
        }
    };
    private InverseBindingListener sendSmsCodeTextAttrChanged = new InverseBindingListener() {
        // Copies the send-code TextView's text into vMode.model.sendSmsCodeText, so text set on
        // that view by other code is also written back to the model.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // vMode.model.sendSmsCodeText
            ObservableField<String> vModeModelSendSmsCode = null;
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // sendSmsCodeText.getText()
            String sendSmsCodeTextString = null;
            // vMode.model.sendSmsCodeText != null
            boolean vModeModelSendSmsCodeJavaLangObjectNull = false;
            // vMode
            ForgetPasswordViewModel vMode = ForgetPasswordBindingImpl.this.vMode;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model
            ForgetPasswordModel vModeModel = null;

            sendSmsCodeTextString = TextViewBindingAdapter.getTextString(sendSmsCodeText);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelSendSmsCode = vModeModel.sendSmsCodeText;

                    vModeModelSendSmsCodeJavaLangObjectNull = (vModeModelSendSmsCode) != (null);
                    if (vModeModelSendSmsCodeJavaLangObjectNull) {

                        vModeModelSendSmsCode.set(sendSmsCodeTextString);
                    }
                }
            }
        }
    };
    private InverseBindingListener verifyCodeTextAttrChanged = new InverseBindingListener() {
        // Writes the verify-code EditText's text into vMode.model.verifyCode; any null along
        // vMode.model.verifyCode drops the edit.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // vMode
            ForgetPasswordViewModel vMode = ForgetPasswordBindingImpl.this.vMode;
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.model.verifyCode
            ObservableField<String> vModeModelVerifyCode = null;
            // vMode.model != null
            boolean vModeModelJavaLangObjectNull = false;
            // vMode.model
            ForgetPasswordModel vModeModel = null;
            // verifyCode.getText()
            String verifyCodeTextString = null;
            // vMode.model.verifyCode != null
            boolean vModeModelVerifyCodeJavaLangObjectNull = false;

            verifyCodeTextString = TextViewBindingAdapter.getTextString(verifyCode);

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {

                    vModeModelVerifyCode = vModeModel.verifyCode;

                    vModeModelVerifyCodeJavaLangObjectNull = (vModeModelVerifyCode) != (null);
                    if (vModeModelVerifyCodeJavaLangObjectNull) {

                        vModeModelVerifyCode.set(verifyCodeTextString);
                    }
                }
            }
        }
    };
    // bit 0x1: sendSmsCodeText, 0x2: verifyCode, 0x4: phone, 0x8: password, 0x10: smsCode,
    // 0x20: vMode changed, 0x40: full rebind
    private long mDirtyFlags = -1L;
    public ForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven child views at 1 to 7, which the private
        // constructor casts in the base class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves observation slots 0 to 4, one for each model field watched in
        // executeBindings.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
        );
        // Clearing the tags removes the markers used to find the views, so they no longer carry
        // binding metadata.
        this.constraintLayout.setTag(null);
        this.loginButton.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        this.smsCode.setTag(null);
        this.sendSmsCodeText.setTag(null);
        this.verifyCode.setTag(null);
        this.verifyCodeImage.setTag(null);
        setRootTag(root);
        // Sets flags to 0x40 so the first pass binds everything and attaches all five text
        // watchers.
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
        // Only id 9, the id setVMode announces, is accepted; any other id returns false.
        if (9 == variableId) {
            setVMode((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable ForgetPasswordViewModel VMode) {
        this.vMode = VMode;
        synchronized(this) {
            // Bit 0x20 is part of every field mask in executeBindings (0x61 to 0x70), so a new
            // presenter re-reads all five fields and retargets the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 sendSmsCodeText, 1 verifyCode, 2
        // phone, 3 password, 4 smsCode.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelSendSmsCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVModeModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVModeModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVModeModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVModeModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelSendSmsCodeText(ObservableField<String> VModeModelSendSmsCodeText, int fieldId) {
        // Only the whole-object notification (fieldId 0) from ObservableField.set marks the view
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelVerifyCode(ObservableField<String> VModeModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPhone(ObservableField<String> VModeModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPassword(ObservableField<String> VModeModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelSmsCode(ObservableField<String> VModeModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, because the full-rebind bit already covers every other
            // bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String vModeModelSendSmsCodeGet = null;
        String vModeModelSmsCodeGet = null;
        String vModeModelVerifyCodeGet = null;
        ForgetPasswordViewModel vMode = this.vMode;
        String vModeModelPasswordGet = null;
        String vModeModelPhoneGet = null;
        ForgetPasswordModel vModeModel = null;

        // Snapshot and clear under the lock so notifications that land during the view updates set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vModeModelSmsCode = null;
        ObservableField<String> vModeModelVerifyCode = null;
        ObservableField<String> vModeModelPhone = null;
        ObservableField<String> vModeModelPassword = null;
        ForgetPasswordBindingImpl.ForgetPasswordClickListener vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener = null;
        ObservableField<String> vModeModelSendSmsCode = null;

        // 0x7f covers all seven bits, so with no pending bit nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listener is retargeted only when vMode changed or on a full bind; a null vMode
            // leaves the local null, which clears the listeners below.
            if ((dirtyFlags & 0x60L) != 0 && vMode != null) {
                if (clickListener == null) {
                    // One listener instance is kept and reused across passes, only pointed at the
                    // current presenter.
                    clickListener = new ForgetPasswordClickListener();
                }
                vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener = clickListener.setValue(vMode);
            }

            if (vMode != null) {
                // read vMode.model
                vModeModel = vMode.model;
            }

            // Each mask is the field's own bit plus 0x60; example: a phone edit alone gives
            // dirtyFlags 0x4, so 0x61, 0x62, 0x68 and 0x70 all miss and only the 0x64 branch
            // re-reads the phone.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vModeModel != null) {
                    // read vMode.model.sendSmsCodeText
                    vModeModelSendSmsCode = vModeModel.sendSmsCodeText;
                }
                // Moves slot 0 to the current field so a replaced model no longer sends updates; a
                // null field leaves the slot empty.
                updateRegistration(0, vModeModelSendSmsCode);

                if (vModeModelSendSmsCode != null) {
                    vModeModelSendSmsCodeGet = vModeModelSendSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vModeModel != null) {
                    // read vMode.model.verifyCode
                    vModeModelVerifyCode = vModeModel.verifyCode;
                }
                updateRegistration(1, vModeModelVerifyCode);

                if (vModeModelVerifyCode != null) {
                    vModeModelVerifyCodeGet = vModeModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vModeModel != null) {
                    // read vMode.model.phone
                    vModeModelPhone = vModeModel.phone;
                }
                updateRegistration(2, vModeModelPhone);

                if (vModeModelPhone != null) {
                    vModeModelPhoneGet = vModeModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vModeModel != null) {
                    // read vMode.model.password
                    vModeModelPassword = vModeModel.password;
                }
                updateRegistration(3, vModeModelPassword);

                if (vModeModelPassword != null) {
                    vModeModelPasswordGet = vModeModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vModeModel != null) {
                    // read vMode.model.smsCode
                    vModeModelSmsCode = vModeModel.smsCode;
                }
                updateRegistration(4, vModeModelSmsCode);

                if (vModeModelSmsCode != null) {
                    vModeModelSmsCodeGet = vModeModelSmsCode.get();
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
                    // The same listener goes to all three views, so vMode.onClick has to tell them
                    // apart by the view it receives.
                    loginButton.setOnClickListener(vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener);
                    sendSmsCodeText.setOnClickListener(vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener);
                    verifyCodeImage.setOnClickListener(vModeJavaLangObjectNullVModeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.password, vModeModelPasswordGet);
        }
        // Watchers are attached only on the full rebind; a vMode change alone does not reattach
        // them, since the listeners read vMode fresh on each edit.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three null arguments leave the other text-watcher callbacks unset, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.smsCode, null, null, null, smsCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sendSmsCodeText, null, null, null, sendSmsCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyCode, null, null, null, verifyCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.phone, vModeModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.smsCode, vModeModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.sendSmsCodeText, vModeModelSendSmsCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.verifyCode, vModeModelVerifyCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class ForgetPasswordClickListener implements View.OnClickListener{
        private ForgetPasswordViewModel vMode;

        /**
         * Returns null for a null presenter, so passing the result to setOnClickListener clears
         * the listener.
         */
        public ForgetPasswordClickListener setValue(ForgetPasswordViewModel value) {
            this.vMode = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter.
            this.vMode.onClick(arg0);
        }
    }
}
