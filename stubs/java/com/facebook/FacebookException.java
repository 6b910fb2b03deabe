// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
