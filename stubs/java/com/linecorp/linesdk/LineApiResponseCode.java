// Stand-in for the LINE SDK (not served by any registry here): only the members this app calls.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL
}
