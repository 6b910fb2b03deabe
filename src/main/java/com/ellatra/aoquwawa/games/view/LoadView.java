/*
 * Immutable holder for one int, fixed at construction and returned unchanged by its getter.
 */
package com.ellatra.aoquwawa.games.view;

public class LoadView {
    private final int visible;

    public LoadView(int visible) {
        this.visible = visible;
    }

    public int getVisible() {
        return visible;
    }
}
