package com.android.baselibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.interface_.CommCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the older screens' dialogs: each subclass's static showDialog hands its arguments in a
 * map, the dialog shows getLayoutId() across the screen's width, and reports its result to the
 * callback set with setCallback.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Map<String, Object> map = new HashMap<>();
    protected CommCallBack callback;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected static BaseDialogFragment show(FragmentManager manager, BaseDialogFragment dialog, Map<String, Object> map) {
        if (map != null) {
            dialog.map = map;
        }
        dialog.show(manager, dialog.getClass().getSimpleName());
        return dialog;
    }

    public void setCallback(CommCallBack callback) {
        this.callback = callback;
    }

    /** Hands result to the callback, when one is set. */
    protected void result(Object result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
