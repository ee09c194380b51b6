/*
 * Carries one club's data as a BaseModel: the Club, flags for own club and leadership, wins and
 * fame points, like count and like permission, avatar and info prices, experience, optional info
 * text and a nested ClubStatistic.
 */
package org.pelrirel.balootmasters.club.model

import org.pelrirel.balootmasters.clubs.model.CreateClubOptions
import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.profile.model.Experience
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ClubModel(
    val wins: Int,
    val isMyClub: Boolean,
    val isLeader: Boolean,
    val club: Club,
    val famePoints: Int,
    val createOptions: CreateClubOptions,
    val likes: Int,
    val canLike: Boolean,
    val avatarPrice: Int,
    val infoPrice: Int,
    val experience: Experience,
    val info: String?,
    val statistics: ClubStatistic
) : BaseModel()
