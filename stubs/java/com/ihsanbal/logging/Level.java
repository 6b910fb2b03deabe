// Stand-in for ihsanbal LoggingInterceptor 3.x (not served by any registry here): only the members this app calls.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** The request line, and the response status, URL and time taken. */
    BASIC,
    /** BASIC plus the request and response headers. */
    HEADERS,
    /** HEADERS plus the request and response bodies. */
    BODY
}
