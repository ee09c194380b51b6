// Stand-in for com.facebook.share.model.ShareOpenGraphObject of the Facebook SDK (Open Graph sharing, gone from
// facebook-share 16.0.0, which the build uses); only the members the code calls.
package com.facebook.share.model;

import android.os.Bundle;

public final class ShareOpenGraphObject {
    final Bundle bundle;

    private ShareOpenGraphObject(Builder builder) {
        this.bundle = builder.bundle;
    }

    public static final class Builder {
        final Bundle bundle = new Bundle();

        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(this);
        }
    }
}
