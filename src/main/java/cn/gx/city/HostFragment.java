package cn.gx.city;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * The fragment presenters work for: RxLifecycle's RxFragment, whose bindUntilEvent they bind
 * their requests with ({@code X0} is the same call).
 */
public abstract class HostFragment extends RxFragment {

    public final <T> LifecycleTransformer<T> X0(FragmentEvent event) {
        return bindUntilEvent(event);
    }
}
