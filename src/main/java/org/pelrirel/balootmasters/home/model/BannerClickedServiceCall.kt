/*
 * Wraps the stored banner id in a BannerClickRequest for HomeService.bannerClicked;
 * HomeViewModel.bannerClicked pairs it with BannerClickedResultHandler, so the reply is dropped.
 */
package org.pelrirel.balootmasters.home.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.home.service.HomeService

/**
 * Sends the id of the clicked banner.
 */
class BannerClickedServiceCall(private val bannerId: Int) : (HomeService) -> ApiResult<BaseModel> {
    override fun invoke(p1: HomeService): ApiResult<BaseModel> {
        return p1.bannerClicked(BannerClickRequest(bannerId))
    }
}
