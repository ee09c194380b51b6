package org.pelrirel.balootmasters.tracking

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * A single shared object; failed sends are neither retried nor reported.
 */
object TrackMultipleEventsCallback : (ApiResult<BaseModel>) -> Unit {

    override fun invoke(result: ApiResult<BaseModel>) {
        // The result of sending the tracked events is ignored.
    }

}
