package cn.gx.city;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * 可以被设置为 {@link ProxySelector#setDefault(ProxySelector) 默认 ProxySelector} 的 ProxySelector 子类，
 * 它会验证每个请求的 host 与 port 是否与给定的 host 和 port 相同，
 * 如果相同则进行直连，否则将代理选择交给原始 ProxySelector 完成。
 */
public class HostProxySelector extends ProxySelector {
    /**
     * This is one shared list of fixed size. Callers of select cannot add to it or remove from it.
     */
    private static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);

    /**
     * 实际用于选择代理的原始 ProxySelector。
     */
    private final ProxySelector delegate;

    /**
     * 需要直连的主机名。
     */
    private final String host;

    /**
     * 需要直连的端口号。
     */
    private final int port;

    /**
     * 构造函数。
     *
     * @param delegate 原始 ProxySelector。
     * @param host     需要直连的主机名。
     * @param port     需要直连的端口号。
     */
    public HostProxySelector(
            ProxySelector delegate,
            String host,
            int port) {
        this.delegate = Checks.requireNonNull(delegate);
        this.host = Checks.requireNonNull(host);
        this.port = port;
    }

    /**
     * 以当前默认 ProxySelector 为原始 ProxySelector，安装为新的默认 ProxySelector。
     *
     * @param host 需要直连的主机名。
     * @param port 需要直连的端口号。
     */
    public static void install(
            String host,
            int port) {
        // The current default is captured before it is replaced. Installing twice chains the
        // selectors, with the newer one wrapping the older.
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector newDefault = new HostProxySelector(previous, host, port);
        ProxySelector.setDefault(newDefault);
    }

    /**
     * 直接将连接失败回退到原始 ProxySelector。
     * @param uri 地址
     * @param sa 地址
     * @param ioe 异常
     */
    @Override public void connectFailed(
            URI uri,
            SocketAddress sa,
            IOException ioe) {
        delegate.connectFailed(uri, sa, ioe);
    }

    /**
     * 如果 URI 的 host 与 port 匹配，则直连。
     * @param uri 地址
     * @return 不为空的 <code>List<Proxy></code>
     */
    @Override public List<Proxy> select(
            URI uri) {
        // URI.getPort() returns -1 when no port is written in the URI. A URI that relies on the
        // default port matches only if port is -1. The host comparison is case-sensitive.
        return host.equals(uri.getHost()) && port == uri.getPort()
                ? NO_PROXY_LIST : delegate.select(uri);
    }
}
