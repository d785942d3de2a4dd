package com.android.whedu.responce;

import java.util.List;

/**
 * A page of a list answer: its rows.
 */
public class BaseListData<T> {

    public List<T> rows;
}
