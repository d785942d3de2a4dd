package cn.gx.city;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;

/**
 * Base of the data-bound fragments. onCreateView inflates getLayoutId() into {@code binding};
 * onViewCreated then runs the hooks in this order: the presenter is made (createPresenter,
 * initPresenter, initViewModel), the arguments are handed over (restoreArguments,
 * onArgumentsReady, initArguments), the views are set up (initView, initViews), the data
 * (initData), the listeners and buses (initEvent, registerBus, bindEvents, initListener), the
 * observers (initObserve, observeViewModel, observeRecommendList), then onInitialized and
 * onAfterBind; last the presenter's init, onViewReady and loadData. The presenter, the binding
 * and the context go by several names ({@code presenter}/{@code mPresenter}/{@code viewModel},
 * {@code binding}/{@code mBinding}/{@code mBody}); each name holds the same object.
 * A fragment that inflates its own view (getLayoutId() 0) overrides onCreateView.
 */
public abstract class BaseFragment<P, B extends ViewDataBinding> extends HostFragment {

    protected final String TAG = getClass().getSimpleName();

    protected P presenter;
    protected P mPresenter;
    protected P viewModel;

    protected B binding;
    protected B mBinding;
    protected B mBody;

    protected Context mContext;

    private boolean lazyLoaded;

    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding = binding;
        mBody = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createPresenter();
        initPresenter();
        initViewModel();
        syncPresenter();
        // the layout's variable vMode is the presenter (its click handlers among others)
        if (binding != null) {
            binding.setVariable(BR.vMode, presenter);
        }

        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        restoreArguments(arguments);
        onArgumentsReady(arguments);
        initArguments(arguments);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }

        initView(savedInstanceState);
        initView();
        initViews();
        initData();
        initData(savedInstanceState);

        initEvent();
        registerBus();
        bindEvents();
        initListener();

        initObserve();
        observeViewModel();
        observeRecommendList();

        onInitialized();
        onAfterBind();

        if (presenter instanceof BasePresenter2) {
            BasePresenter2<?> p = (BasePresenter2<?>) presenter;
            p.init();
            p.onViewReady();
            p.loadData();
        }
    }

    /**
     * Whichever name the subclass assigned, all names now hold that presenter.
     */
    private void syncPresenter() {
        P p = presenter != null ? presenter : mPresenter != null ? mPresenter : viewModel;
        presenter = p;
        mPresenter = p;
        viewModel = p;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !lazyLoaded && isResumed()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof BasePresenter2) {
            ((BasePresenter2<?>) presenter).onDestroy();
        }
        super.onDestroy();
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    public void initViewModel() {
    }

    public void restoreArguments(Bundle arguments) {
    }

    public void onArgumentsReady(Bundle arguments) {
    }

    public void initArguments(Bundle arguments) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initEvent() {
    }

    public void registerBus() {
    }

    public void bindEvents() {
    }

    public void initListener() {
    }

    public void initObserve() {
    }

    public void observeViewModel() {
    }

    public void observeRecommendList() {
    }

    public void onInitialized() {
    }

    public void onAfterBind() {
    }

    /**
     * Runs once, the first time the fragment is both resumed and visible to the user.
     */
    public void onLazyLoad() {
    }
}
