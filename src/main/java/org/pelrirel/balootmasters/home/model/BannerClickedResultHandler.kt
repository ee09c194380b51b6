/*
 * Completion handler for banner-click reports that ignores the reply, whether it succeeded or
 * failed.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

object BannerClickedResultHandler : (ApiResult<BaseModel>) -> Unit {
    override fun invoke(p1: ApiResult<BaseModel>) {
        // Do nothing
    }

}
