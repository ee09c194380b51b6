/*
 * Sends a batch of tracked event ids to the tracking service in one call; the request is built at
 * invocation, so changes made to the list before then are included.
 */
package org.pelrirel.balootmasters.tracking

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.tracking.model.AddSentRequest
import org.pelrirel.balootmasters.tracking.service.TrackingService

class TrackMultipleEventsCall(
    private val trackedEvents: ArrayList<Int>
) : (TrackingService) -> ApiResult<BaseModel> {

    override fun invoke(service: TrackingService): ApiResult<BaseModel> {
        return service.addSentEvents(AddSentRequest(trackedEvents))
    }
}
