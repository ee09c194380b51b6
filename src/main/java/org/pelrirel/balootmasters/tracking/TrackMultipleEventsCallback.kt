package org.pelrirel.balootmasters.tracking

import app.network.api.ApiResult

/**
 * A single shared object; failed sends are neither retried nor reported.
 */
object TrackMultipleEventsCallback : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        // The result of sending the tracked events is ignored.
    }

}
