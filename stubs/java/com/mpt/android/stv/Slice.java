// Stand-in for android-stv (com.mpt.android.stv, not served by any registry here): only the members this app calls.
package com.mpt.android.stv;

import android.graphics.Typeface;

/** One piece of text with its own color, typeface style and size in pixels; unset color and size keep the view's. */
public class Slice {

    private final String text;
    private final Integer textColor;
    private final int style;
    private final int textSize;

    private Slice(Builder builder) {
        text = builder.text;
        textColor = builder.textColor;
        style = builder.style;
        textSize = builder.textSize;
    }

    String getText() {
        return text;
    }

    Integer getTextColor() {
        return textColor;
    }

    int getStyle() {
        return style;
    }

    int getTextSize() {
        return textSize;
    }

    public static class Builder {
        private final String text;
        private Integer textColor;
        private int style = Typeface.NORMAL;
        private int textSize;

        public Builder(String text) {
            this.text = text;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }
}
