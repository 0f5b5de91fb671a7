package com.obneno.sns;

import stubserver.StubServer;

/**
 * Starts the stand-in server once per test JVM on a free port and points the app's endpoint at it.
 */
public final class TestServer {
    private TestServer() {
    }

    public static String ensureStarted() {
        try {
            String endpoint = StubServer.start(0);
            System.setProperty("sns.api.endpoint", endpoint);
            return endpoint;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
