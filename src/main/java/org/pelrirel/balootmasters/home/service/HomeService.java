/*
 * Declares home-screen server calls by @Route path, each returning an ApiResult of the model sent
 * back. loadHome and takeReward both yield a HomeModel. takeReward and takeDuelReward send no
 * body, while the other calls take their matching request object.
 */
package org.pelrirel.balootmasters.home.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.home.model.BannerClickRequest;
import org.pelrirel.balootmasters.home.model.CollectUserDataRequest;
import org.pelrirel.balootmasters.home.model.DuelRewardModel;
import org.pelrirel.balootmasters.home.model.HomeModel;
import org.pelrirel.balootmasters.home.model.HomeRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface HomeService extends BaseService {

    @Route("/home/load")
    ApiResult<HomeModel> loadHome(HomeRequest request);

    @Route("/home/clickBanner")
    ApiResult<BaseModel> bannerClicked(BannerClickRequest request);

    @Route("/user/takeReward")
    ApiResult<HomeModel> takeReward();

    @Route("/user/saveUserData")
    ApiResult<BaseModel> saveUserData(CollectUserDataRequest request);

    @Route("/clubs/claimDuelReward")
    ApiResult<DuelRewardModel> takeDuelReward();
}
