// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook.share;

public interface Sharer {

    final class Result {
    }
}
