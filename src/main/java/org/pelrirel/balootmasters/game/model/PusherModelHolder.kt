/*
 * Wraps an optional PusherModel payload as a BaseModel, so pushed data fits code that expects
 * BaseModel.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.pusher.PusherModel

data class PusherModelHolder(val pusherData: PusherModel?) : BaseModel()
