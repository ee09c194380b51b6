package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.home.service.HomeService

/**
 * bannerId may be null and is passed to the request unchanged.
 */
class BannerClickedServiceCall(private val bannerId: Int?) : (HomeService) -> Any? {
    override fun invoke(p1: HomeService): Any? {
        return p1.bannerClicked(BannerClickRequest(bannerId))
    }
}
