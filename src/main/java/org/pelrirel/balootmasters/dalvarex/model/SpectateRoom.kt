/*
 * Wraps a single room id string, which may be null.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SpectateRoom(val roomId: String?) : BaseModel()
