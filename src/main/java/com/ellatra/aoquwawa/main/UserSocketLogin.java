/*
 * Immutable holder for one user id string, fixed at construction and returned unchanged by its
 * getter.
 */
package com.ellatra.aoquwawa.main;

public class UserSocketLogin {
    private final String userId;

    public UserSocketLogin(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
