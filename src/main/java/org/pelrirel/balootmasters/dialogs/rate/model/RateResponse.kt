/*
 * Server reply to a rating request, carrying the granted reward amount.
 */
package org.pelrirel.balootmasters.dialogs.rate.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class RateResponse(val reward: Int) : BaseModel()
