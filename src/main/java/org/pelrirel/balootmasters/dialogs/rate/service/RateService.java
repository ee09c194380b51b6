/*
 * Declares one routed call that posts a RateRequest and returns a RateResponse wrapped in
 * ApiResult.
 */
package org.pelrirel.balootmasters.dialogs.rate.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.dialogs.rate.model.RateRequest;
import org.pelrirel.balootmasters.dialogs.rate.model.RateResponse;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface RateService extends BaseService {
    @Route("/home/rateApp")
    ApiResult<RateResponse> rateApp(RateRequest request);
}
