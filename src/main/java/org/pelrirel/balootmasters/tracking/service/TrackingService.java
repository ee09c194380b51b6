package org.pelrirel.balootmasters.tracking.service;

import app.network.api.a;
import app.network.api.b;

import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.tracking.model.AddSentRequest;

public interface TrackingService extends BaseService {

    /**
     * Sends the whole AddSentRequest in one call; the reply is typed as BaseModel, so only its
     * base fields are read.
     */
    @b("/trackerEvent/addSentEvents")
    a<BaseModel> addSentEvents(AddSentRequest addSentRequest);
}
