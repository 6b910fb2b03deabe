/*
 * Immutable holder of macAdd, classify and marblesStrength values, set once in a constructor and
 * read through getters.
 */
package com.ellatra.aoquwawa.games;

@SuppressWarnings("unused")
public class TypePlayGame {
    private final String macAdd;
    private final int classify;
    private final int marblesStrength;

    /**
     * The two-argument form leaves marblesStrength at 0.
     */
    public TypePlayGame(String macAdd, int classify) {
        this.macAdd = macAdd;
        this.classify = classify;
        this.marblesStrength = 0;
    }


    public int getClassify() {
        return classify;
    }

    public String getMacAdd() {
        return macAdd;
    }

    public int getMarblesStrength() {
        return marblesStrength;
    }

    public TypePlayGame(String macAdd, int classify, int marblesStrength) {
        this.macAdd = macAdd;
        this.classify = classify;
        this.marblesStrength = marblesStrength;
    }
}
