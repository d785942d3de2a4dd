package cn.gx.city;

import com.lzy.okgo.request.GetRequest;

/**
 * HttpClient under its other name: h(url) starts a GET whose body is text.
 */
public class sn4 {
    public static GetRequest<String> h(String url) {
        return HttpClient.get(url);
    }
}
