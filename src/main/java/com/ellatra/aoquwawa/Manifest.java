/*
 * Holds the name of one custom permission as a string constant.
 */
package com.ellatra.aoquwawa;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "games.wawa.permission.C2D_MESSAGE";
    }
}
