package org.pelrirel.balootmasters.tracking

import app.network.api.ApiResult
import org.pelrirel.balootmasters.tracking.model.AddSentRequest
import org.pelrirel.balootmasters.tracking.service.TrackingService

/**
 * The list is kept by reference, so changes to it before invoke reach the request.
 */
class TrackMultipleEventsCall(
    private val trackedEvents: ArrayList<Int>
) : (TrackingService) -> ApiResult {

    override fun invoke(service: TrackingService): ApiResult {
        return service.addSentEvents(AddSentRequest(trackedEvents))
    }
}
