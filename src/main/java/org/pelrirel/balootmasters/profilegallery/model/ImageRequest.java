/*
 * Request value that names one gallery image by numeric id together with the owning user id,
 * compared and hashed by both fields.
 */
package org.pelrirel.balootmasters.profilegallery.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ImageRequest implements BaseRequest {
    public final int imageId;
    public final String userId;

    public ImageRequest(int _imageId, String _userId) {
        this.imageId = _imageId;
        this.userId = _userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRequest)) return false;

        ImageRequest otherImageRequest = (ImageRequest)other;
        if(imageId != otherImageRequest.imageId) return false;
        if(!Intrinsics.areEqual(userId, otherImageRequest.userId)) return false;
        return true;
    }

    /**
     * Uses the same scheme as TrophiesRequest: imageId*31 plus the user id's hash, with null as 0,
     * so image 5 with a null id hashes to 155; int overflow on large ids wraps.
     */
    @Override public int hashCode() {
       int result = imageId * 31;
      result = result + ((userId == null) ? 0 : userId.hashCode());
      return result;
  }
    @Override
    public String toString() {
        return "ImageRequest(" + "imageId=" + imageId + ", " + "userId=" + userId + ')';
    }

}
