package stubserver;

import com.android.baselibrary.manager.ServerConfig;

import org.junit.rules.ExternalResource;

/**
 * A test's stub server: started in this JVM on a free port before each test, with the app's server
 * setting pointed at it, and stopped after the test.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }
}
