/*
 * An abstract request type for rating, with one concrete form carrying a star count that has
 * value-based equality, hashing and text output.
 */
package org.pelrirel.balootmasters.dialogs.rate.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public abstract class RateRequest implements BaseRequest {
    public static final class RateRequestWithStars extends RateRequest {
        public final int stars;

        public RateRequestWithStars(int stars) {
            this.stars = stars;
        }

        @Override
        public String toString() {
            return "RateRequestWithStars(stars=" + stars + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The instanceof test rejects any other RateRequest form, so only two star requests
            // can be equal.
            if (!(obj instanceof RateRequestWithStars)) {
                return false;
            }

            final RateRequestWithStars other = (RateRequestWithStars) obj;
            return stars == other.stars;
        }

        @Override
        public int hashCode() {
            // Returning the star count itself keeps equal requests on equal hashes, for example 4
            // stars hashes to 4.
            return stars;
        }
    }
}
