/*
 * Declares the purchase call: sendPurchase posts a PurchaseRequest to the /payment/buy route and
 * yields an ApiResult wrapping a plain BaseModel.
 */
package org.pelrirel.balootmasters.billing;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.billing.model.PurchaseRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface BillingService extends BaseService {

    @Route("/payment/buy")
    ApiResult<BaseModel> sendPurchase(PurchaseRequest request);
}
