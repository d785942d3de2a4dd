package cn.gx.city;

import androidx.databinding.ViewDataBinding;

/**
 * Presenter of a fragment. The fragment attaches its view; its base class then runs init,
 * onViewReady and loadData once its view is set up, and onDestroy when it is destroyed.
 */
public class BasePresenter2<V> {

    protected final String TAG = getClass().getSimpleName();

    protected HostFragment fragment;
    protected ViewDataBinding binding;
    protected V view;

    public BasePresenter2(HostFragment fragment, ViewDataBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * For a view that is itself the fragment (the sections of the home pages).
     */
    @SuppressWarnings("unchecked")
    public BasePresenter2(BaseView view, ViewDataBinding binding) {
        this.view = (V) view;
        this.binding = binding;
        if (view instanceof HostFragment) {
            this.fragment = (HostFragment) view;
        }
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void attach(V view) {
        attachView(view);
    }

    public void init() {
    }

    public void onViewReady() {
    }

    public void loadData() {
    }

    public void onDestroy() {
    }
}
