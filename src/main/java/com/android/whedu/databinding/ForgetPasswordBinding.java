/*
 * Declares the view fields and the bindable ForgetPasswordViewModel for the forget-password
 * layout, and offers static inflate and bind helpers that create the binding from
 * R.layout.fragment_forget_password. Subclasses supply setVMode, which stores the model and
 * triggers rebinding; getVMode only returns what was last stored.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.Bindable;
import cn.gx.city.ForgetPasswordViewModel;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView sendSmsCodeText;
    @NonNull
    public final EditText verifyCode;
    @NonNull
    public final ImageView verifyCodeImage;
    // variable
    @Bindable
    public ForgetPasswordViewModel vMode;

    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cl
            , Button forgetPasswordLoginBtn
            , EditText forgetPasswordPassword
            , EditText forgetPasswordPhone
            , EditText forgetPasswordSmsCode
            , TextView forgetPasswordSmsCodeSend
            , EditText forgetPasswordVerifyCode
            , ImageView forgetPasswordVerifyCodeImage
    ) {
        // The local field count tells the base class how many observation slots the subclass may
        // register; the Impl passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view comes in positionally, so the subclass must pass them in exactly this order or
        // the fields receive views of the wrong role.
        this.constraintLayout = cl;
        this.loginButton = forgetPasswordLoginBtn;
        this.password = forgetPasswordPassword;
        this.phone = forgetPasswordPhone;
        this.smsCode = forgetPasswordSmsCode;
        this.sendSmsCodeText = forgetPasswordSmsCodeSend;
        this.verifyCode = forgetPasswordVerifyCode;
        this.verifyCodeImage = forgetPasswordVerifyCodeImage;
    }

    //bindings
    public abstract void setVMode(@Nullable ForgetPasswordViewModel VMode);
    @Nullable
    public ForgetPasswordViewModel getVMode() {
        return vMode;
    }
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads behave the same but take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, builds its binding and casts it, so the layout resource must be the
        // one whose binding is this type.
        return ((ForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component));
    }
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return ((ForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component));
    }
    public static ForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, looked up by the layout resource
        // id; the view must come from that layout for the cast to hold.
        return ((ForgetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forget_password));
    }
}
