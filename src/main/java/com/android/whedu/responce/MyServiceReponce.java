package com.android.whedu.responce;

import com.android.whedu.bean.HomeServerListInfo;

import java.util.List;

/**
 * Answer of /user/services: the user's home services and the others.
 */
public class MyServiceReponce {
    public List<HomeServerListInfo> home;
    public List<HomeServerListInfo> other;
}
