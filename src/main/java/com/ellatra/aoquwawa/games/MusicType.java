/*
 * An immutable pair of ints, type and classify, set once in the constructor and read back through
 * getters.
 */
package com.ellatra.aoquwawa.games;

/**
 * 对应播放音乐的参数属性
 */
public class MusicType {
    private int type, classify;

    public MusicType(int type, int classify){
        this.type = type;
        this.classify = classify;
    }

    public int getType() {
        return type;
    }

    public int getClassify() {
        return classify;
    }
}
