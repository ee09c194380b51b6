/*
 * Describes one gallery image with its URLs, like count and state, and status; avatar and type
 * default to null.
 */
package org.pelrirel.balootmasters.profilegallery.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.util.gson.Avatar

@Keep
data class ImageItem(
    val imageId: Int,
    val imageUrl: String?,
    val thumbUrl: String?,
    val likesCount: Int,
    val isLiked: Boolean,
    val status: ImageStatus?,
    val avatar: Avatar? = null,
    val type: CustomizationType? = null
)
