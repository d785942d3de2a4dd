package cn.gx.city;

import androidx.databinding.ObservableBoolean;

/**
 * The account-deletion screen's model: whether the agreement is ticked (LogoffBindingImpl reads
 * and writes isCheck).
 */
public class PrivacyState {

    public final ObservableBoolean isCheck = new ObservableBoolean();
}
