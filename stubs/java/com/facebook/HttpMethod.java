// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
