package cn.gx.city;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * The fragment presenters work for: RxLifecycle's RxFragment, whose bindUntilEvent they bind
 * their requests with.
 */
public abstract class HostFragment extends RxFragment {
}
