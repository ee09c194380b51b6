/*
 * Declares the redeem-code call, which takes a RedeemCodeRequest on the /payment/redeemCode route
 * and yields an ApiResult wrapping a RedeemCodeModel.
 */
package org.pelrirel.balootmasters.redeemcode.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeModel;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface RedeemCodeService extends BaseService {
  @Route("/payment/redeemCode")
  ApiResult<RedeemCodeModel> redeemCode(RedeemCodeRequest req);
}
