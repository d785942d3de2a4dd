package cn.gx.city;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData under its short member names: f() reads, q() sets, j() observes.
 */
public class ob0<T> extends MutableLiveData<T> {

    public T f() {
        return getValue();
    }

    public void q(T value) {
        setValue(value);
    }

    public void j(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
