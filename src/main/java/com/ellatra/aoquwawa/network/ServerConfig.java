package com.ellatra.aoquwawa.network;

import java.net.URI;

/**
 * The one place that reads where the servers are. System property "wawa.server" (e.g.
 * http://127.0.0.1:8080) replaces the scheme, host and port of every HTTP address the app uses;
 * "wawa.socket" replaces the game socket's address. Unset, the addresses stay as written.
 */
public class ServerConfig {

    public static String url(String address) {
        return replaceOrigin(address, System.getProperty("wawa.server"));
    }

    public static String socket(String address) {
        return replaceOrigin(address, System.getProperty("wawa.socket"));
    }

    /**
     * A bare host name (e.g. one to ping): the host of "wawa.server" when that is set.
     */
    public static String host(String host) {
        String server = System.getProperty("wawa.server");
        if (server == null || server.isEmpty()) {
            return host;
        }
        return URI.create(server).getHost();
    }

    /**
     * "https://host.example:19001/a/b?c=d" with origin "http://127.0.0.1:8080" gives
     * "http://127.0.0.1:8080/a/b?c=d".
     */
    private static String replaceOrigin(String address, String origin) {
        if (origin == null || origin.isEmpty()) {
            return address;
        }
        int hostStart = address.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : address.indexOf('/', hostStart + 3);
        String rest = pathStart < 0 ? "" : address.substring(pathStart);
        String base = origin.endsWith("/") ? origin.substring(0, origin.length() - 1) : origin;
        return base + rest;
    }
}
