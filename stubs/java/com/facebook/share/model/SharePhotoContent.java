// Stand-in for the Facebook SDK (its service isn't here): only the members this app calls.
package com.facebook.share.model;

public final class SharePhotoContent {

    private SharePhotoContent() {
    }

    public static final class Builder {

        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
