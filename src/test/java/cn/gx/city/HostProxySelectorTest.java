/*
 * Checks that HostProxySelector sends only its own host and port direct and passes every other URI
 * to the delegate. The delegate here always answers VIA, so any result other than NO_PROXY came
 * from the delegate.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class HostProxySelectorTest {

    /**
     * Unresolved, so building the address does no DNS lookup of this made-up host.
     */
    private static final Proxy VIA = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));

    private final ProxySelector delegate = new ProxySelector() {
        @Override public List<Proxy> select(URI uri) {
            return Collections.singletonList(VIA);
        }

        @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    };

    @Test
    public void goesDirectOnlyForItsHostAndPort() {
        HostProxySelector selector = new HostProxySelector(delegate, "127.0.0.1", 8090);

        assertEquals(Proxy.NO_PROXY, selector.select(URI.create("http://127.0.0.1:8090/api")).get(0));
        assertEquals(VIA, selector.select(URI.create("http://127.0.0.1:8091/api")).get(0));
        assertEquals(VIA, selector.select(URI.create("http://localhost:8090/api")).get(0));
        // no port in the URI: -1, which is not the given port
        assertEquals(VIA, selector.select(URI.create("http://127.0.0.1/api")).get(0));
    }
}
