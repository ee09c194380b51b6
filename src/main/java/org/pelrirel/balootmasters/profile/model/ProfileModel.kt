/*
 * Holds one player's profile as shown to the viewer: the user, like count, whether chat, likes and
 * reports are allowed, block state in both directions, gallery images with free slots, and
 * exchange rates.
 */
package org.pelrirel.balootmasters.profile.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.store.model.ExchangeRates

/**
 * Only isFriend is a var, so friendship can change on an existing instance, while every other
 * property is fixed at construction.
 */
data class ProfileModel(
        val user: User?,
        val likes: Int,
        val canChat: Boolean,
        val canLike: Boolean,
        var isFriend: Boolean,
        val experience: Experience?,
        val info: String?,
        val statistics: Statistic?,
        val isBlocked: Boolean,
        val isBlockedByMe: Boolean,
        val canReport: Boolean,
        val gallery: Array<ImageItem>?,
        val availableGallerySlots: Int,
        val exchangeRates: ExchangeRates?
) : BaseModel()
