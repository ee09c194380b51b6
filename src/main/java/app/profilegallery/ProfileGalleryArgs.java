/*
 * Argument holder backed by a HashMap, of which only the "userId" entry is read. equals, hashCode
 * and toString all go through that one key.
 */
package app.profilegallery;

import java.util.HashMap;

import app.util.helpers.AppUtils;

public class ProfileGalleryArgs {
    public final HashMap arguments = new HashMap();

    public String getUserId() {
        // Returns null when the key is absent, and a non-String value under the key makes the cast
        // throw.
        return (String) this.arguments.get("userId");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProfileGalleryArgs.class != obj.getClass()) {
            return false;
        }
        ProfileGalleryArgs profileGalleryArgs = (ProfileGalleryArgs) obj;
        // A key stored with a null value and a missing key both give a null userId, but this check
        // still tells them apart.
        if (this.arguments.containsKey("userId") != profileGalleryArgs.arguments.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null) {
            if (!getUserId().equals(profileGalleryArgs.getUserId())) {
                return false;
            }
            return true;
        } else if (profileGalleryArgs.getUserId() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a null userId hashes to 31.
        return 31 + (getUserId() != null ? getUserId().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("ProfileGalleryArgs{userId=");
        sb.append(getUserId());
        sb.append("}");
        return sb.toString();
    }
}
