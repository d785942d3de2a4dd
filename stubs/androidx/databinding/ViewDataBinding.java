/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served by the
 * registry): the members the base classes call. Placeholder of the base branch; the data-binding
 * stand-in replaces it.
 */
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {

    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void executePendingBindings() {
    }

    public void unbind() {
    }
}
