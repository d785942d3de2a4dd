package cn.gx.city;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Presenter of an activity screen. The screen attaches its view; its base class then runs
 * init, onStart, initData and loadInitialData once after its own setup, and release when it is
 * destroyed.
 */
public class BasePresenter<V> {

    protected final String TAG = getClass().getSimpleName();

    protected RxAppCompatActivity activity;
    protected ViewDataBinding binding;
    protected V view;

    public BasePresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void attach(V view) {
        attachView(view);
    }

    public void init() {
    }

    public void onStart() {
    }

    public void initData() {
    }

    public void loadInitialData() {
    }

    public void release() {
    }
}
