/*
 * Declares the club customization API calls, each bound to a server path by its Route annotation.
 * load, like and buy take a CustomizationRequest, setFrame takes a FrameRequest, and every call
 * returns an ApiResult wrapping a CustomizationModel.
 */
package org.pelrirel.balootmasters.zaldevan.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.clubavatar.model.FrameRequest;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ZaldeVanService extends BaseService {
    @Route("/clubs/customisation/load")
    ApiResult<CustomizationModel> load(CustomizationRequest request);

    @Route("/clubs/customisation/like")
    ApiResult<CustomizationModel> like(CustomizationRequest request);

    @Route("/clubs/customisation/buy")
    ApiResult<CustomizationModel> buy(CustomizationRequest request);

    /**
     * Unlike the other three calls, this route sits outside the customisation path.
     */
    @Route("/clubs/setFrame")
    ApiResult<CustomizationModel> setFrame(FrameRequest request);
}
