package com.android.whedu.responce;

import java.util.List;

/**
 * One page of a legacy list answer: {@code "data": {"rows": [...]}}.
 */
public class BaseListData<T> {
    public List<T> rows;
}
