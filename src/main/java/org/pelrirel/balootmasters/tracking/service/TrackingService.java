/*
 * Declares one remote call that posts an AddSentRequest to the trackerEvent addSentEvents route
 * and returns an ApiResult wrapping a BaseModel.
 */
package org.pelrirel.balootmasters.tracking.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.tracking.model.AddSentRequest;

public interface TrackingService extends BaseService {

    @Route("/trackerEvent/addSentEvents")
    ApiResult<BaseModel> addSentEvents(AddSentRequest addSentRequest);
}
