package org.pelrirel.balootmasters.store.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.store.model.BuySkinRequest;
import org.pelrirel.balootmasters.store.model.BuyWithCurrencyRequest;
import org.pelrirel.balootmasters.store.model.ChangeUsernameRequest;
import org.pelrirel.balootmasters.store.model.ChangeUsernameResponse;
import org.pelrirel.balootmasters.store.model.ExchangeRubiesRequest;
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse;
import org.pelrirel.balootmasters.store.model.StoreModel;
import org.pelrirel.balootmasters.store.model.StoreRequest;

public interface StoreService extends BaseService {
    @Route("/skinShop/load")
    ApiResult<StoreModel> loadSkinShop(StoreRequest model);

    /**
     * Buy and equip share BuySkinRequest, so the same tab and item id select the item for either
     * action.
     */
    @Route("/skinShop/buy")
    ApiResult<StoreModel> buySkinItem(BuySkinRequest model);

    @Route("/skinShop/equip")
    ApiResult<StoreModel> equipSkinItem(BuySkinRequest model);

    @Route("/payment/load")
    ApiResult<StoreModel> loadStore(StoreRequest model);

    /**
     * Takes no request object, unlike every other call here.
     */
    @Route("/payment/loadHistory")
    ApiResult<StoreModel> loadHistory();

    @Route("/payment/buyWithCurrency")
    ApiResult<StoreModel> buyWithCurrency(BuyWithCurrencyRequest model);

    @Route("/user/changeName")
    ApiResult<ChangeUsernameResponse> changeName(ChangeUsernameRequest model);

    @Route("/payment/exchange")
    ApiResult<ExchangeRubiesResponse> exchangeRubies(ExchangeRubiesRequest model);
}
