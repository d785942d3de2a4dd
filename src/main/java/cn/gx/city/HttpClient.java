package cn.gx.city;

import com.android.baselibrary.manager.ServerConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Starts OkGo requests for URLs written in the code; their placeholder hosts are pointed at the
 * server of ServerConfig.
 */
public class HttpClient {
    public static <T> GetRequest<T> get(String url) {
        return OkGo.get(ServerConfig.rewrite(url));
    }

    public static <T> PostRequest<T> post(String url) {
        return OkGo.post(ServerConfig.rewrite(url));
    }
}
