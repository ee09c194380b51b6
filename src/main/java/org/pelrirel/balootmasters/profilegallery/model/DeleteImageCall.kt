/*
 * Holds a delete-image request until a ProfileService instance is passed in to run it.
 */
package org.pelrirel.balootmasters.profilegallery.model

import org.pelrirel.balootmasters.profile.service.ProfileService

internal class DeleteImageCall(private val imageId: Int, private val viewModel: ProfileGalleryVM) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // profileId is read when the call runs, not when it is built.
        return (p as ProfileService).deleteImage(ImageRequest(imageId, viewModel.profileId))
    }
}
