package org.pelrirel.balootmasters.util.gson

/**
 * A user's, club's or option's picture: an image name, or a Facebook user id when
 * isFacebookAvatar is set. Either one fills the "%@" of the matching ResourceLoader template.
 */
data class Avatar(val avatar: String?, val isFacebookAvatar: Boolean)
