package com.android.baselibrary.manager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * The one setting that points every request of the app at its server: the system property
 * {@code whedu.server}, host and port (e.g. {@code 127.0.0.1:8090}). The hosts written in the code
 * are placeholders; the client layers (OkGoUtil, HttpClient, ApiClient) pass each URL through
 * {@link #rewrite(String)}, which puts this server in their place and keeps path and query.
 */
public class ServerConfig {
    public static final String PROPERTY = "whedu.server";
    public static final String DEFAULT_SERVER = "localhost:8090";

    private static final Set<String> PLACEHOLDER_HOSTS = new HashSet<>(Arrays.asList(
            "server.example", "api.example", "media.example", "share-api.example",
            "sso.portal.example", "h5.example", "h5.app.example", "h5.portal.example", "mall.app.example",
            "portal.example", "app.sample-portal.example", "web.portal.example", "content.example"));

    /** host:port of the server, read on every call so it can be set at any time. */
    public static String server() {
        return System.getProperty(PROPERTY, DEFAULT_SERVER);
    }

    /** http://host:port of the server. */
    public static String baseUrl() {
        return "http://" + server();
    }

    /** The URL with a placeholder host replaced by the server; other URLs are returned as given. */
    public static String rewrite(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null || !PLACEHOLDER_HOSTS.contains(parsed.host())) return url;
        HttpUrl server = HttpUrl.parse(baseUrl());
        return parsed.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build()
                .toString();
    }
}
