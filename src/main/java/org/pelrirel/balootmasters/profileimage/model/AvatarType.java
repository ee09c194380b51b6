/*
 * Avatar source kinds that Gson maps to the JSON codes "1" to "3".
 */
package org.pelrirel.balootmasters.profileimage.model;

import com.google.gson.annotations.SerializedName;

public enum AvatarType {
    @SerializedName("1")
    Avatar,
    @SerializedName("2")
    FacebookConnect,
    @SerializedName("3")
    UploadAvatar
}
