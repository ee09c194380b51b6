/*
 * Holds a gallery response: the number of free slots and the image list, which may be null.
 */
package org.pelrirel.balootmasters.profilegallery.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class GalleryModel(
    val availableGallerySlots : Int,
    val gallery : Array<ImageItem>?
) : BaseModel()
