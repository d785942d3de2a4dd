package com.android.whedu;

import com.android.baselibrary.manager.ServerConfig;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/**
 * The start command (README "Start"): starts the stub server on 127.0.0.1, points the app at it,
 * and runs {@link StartTour} under Robolectric, which starts LauncherActivity as the launcher
 * would and writes each screen it reaches to target/screens (texts, and a PNG of the window).
 * Run with {@code mvn -q test-compile exec:java}.
 */
public class StartMain {

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StubServer server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
        System.out.println("stub server on " + server.hostAndPort());
        boolean ok;
        try {
            Result result = new JUnitCore().run(Request.aClass(StartTour.class));
            for (Failure failure : result.getFailures()) {
                System.out.println("FAILED: " + failure.getTestHeader());
                System.out.println(failure.getTrace());
            }
            ok = result.wasSuccessful();
        } finally {
            server.stop();
        }
        System.out.println(ok ? "start: done, screens in target/screens" : "start: failed");
        // Robolectric leaves non-daemon threads behind; exit explicitly.
        System.exit(ok ? 0 : 1);
    }
}
