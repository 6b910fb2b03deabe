// Stand-in for the LINE SDK (not served by any registry here): only the members this app calls.
package com.linecorp.linesdk;

public class LineIdToken {

    private final String email;

    public LineIdToken(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
