/*
 * Holds a like-image request until a ProfileService instance is passed in to run it.
 */
package org.pelrirel.balootmasters.profilegallery.model

import org.pelrirel.balootmasters.profile.service.ProfileService

internal class LikeImageCall(private val imageId: Int, private val viewModel: ProfileGalleryVM) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // viewModel.profileId is read at invoke time, so its current value is sent.
        return (p as ProfileService).likeImage(ImageRequest(imageId, viewModel.profileId))
    }
}
