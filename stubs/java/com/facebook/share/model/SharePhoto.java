// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {

    private SharePhoto() {
    }

    public static final class Builder {

        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
