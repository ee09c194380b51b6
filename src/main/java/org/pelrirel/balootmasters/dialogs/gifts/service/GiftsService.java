/*
 * Declares two routed calls returning a GiftsModel inside an ApiResult: one loads gifts with no
 * input, the other sends a SendGiftRequest.
 */
package org.pelrirel.balootmasters.dialogs.gifts.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel;
import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface GiftsService extends BaseService {
    @Route("/gift/load")
    ApiResult<GiftsModel> loadGifts();

    @Route("/gift/send")
    ApiResult<GiftsModel> sendGifts(SendGiftRequest request);
}
