/*
 * Immutable request body naming the clicked banner by its id. HomeService.bannerClicked sends it,
 * and equality compares only that id.
 */
package org.pelrirel.balootmasters.home.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class BannerClickRequest implements BaseRequest{

    public final int bannerId;

    public BannerClickRequest(int bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerClickRequest)) return false;

        BannerClickRequest that = (BannerClickRequest) o;

        return bannerId == that.bannerId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so banner 7 hashes to 7, and equal requests always hash
        // alike.
        return bannerId;
    }

    @Override
    public String toString() {
        return "BannerClickRequest(bannerId=" + bannerId + ')';
    }
}
