// Stand-in for com.facebook.share.model.ShareOpenGraphAction of the Facebook SDK (Open Graph sharing, gone from
// facebook-share 16.0.0, which the build uses); only the members the code calls.
package com.facebook.share.model;

import android.os.Bundle;

public final class ShareOpenGraphAction {
    final Bundle bundle;

    private ShareOpenGraphAction(Builder builder) {
        this.bundle = builder.bundle;
    }

    public static final class Builder {
        final Bundle bundle = new Bundle();

        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder putParcelable(String key, ShareOpenGraphObject value) {
            bundle.putBundle(key, value == null ? null : value.bundle);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }
}
