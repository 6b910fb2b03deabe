// Stand-in for the Branch SDK (not served by any registry here): only the members this app calls.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
