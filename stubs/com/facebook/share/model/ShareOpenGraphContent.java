// Stand-in for com.facebook.share.model.ShareOpenGraphContent of the Facebook SDK (Open Graph sharing, gone from
// facebook-share 16.0.0, which the build uses); only the members the code calls. It extends 16.0.0's ShareContent so
// ShareDialog.show accepts it; 16.0.0 has no handler for it, so showing it does not share.
package com.facebook.share.model;

public final class ShareOpenGraphContent extends ShareContent<ShareOpenGraphContent, ShareOpenGraphContent.Builder> {
    private final ShareOpenGraphAction action;
    private final String previewPropertyName;

    private ShareOpenGraphContent(Builder builder) {
        super(builder);
        this.action = builder.action;
        this.previewPropertyName = builder.previewPropertyName;
    }

    public static final class Builder extends ShareContent.Builder<ShareOpenGraphContent, Builder> {
        ShareOpenGraphAction action;
        String previewPropertyName;

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public String getPreviewPropertyName() {
            return previewPropertyName;
        }

        public void setPreviewPropertyName(String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
        }

        @Override
        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }
}
