/*
 * Declares game and room server calls. Each method's @Route gives its endpoint path, and its
 * ApiResult type parameter gives the model expected back. Parameters, where present, are the
 * request bodies. reconnect, playSAWA, cancelSearch and both leave methods take none.
 */
package org.pelrirel.balootmasters.game.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.common.model.RoomRequest;
import org.pelrirel.balootmasters.common.model.SearchingModel;
import org.pelrirel.balootmasters.game.model.BidSuitRequest;
import org.pelrirel.balootmasters.game.model.BidTrumpRequest;
import org.pelrirel.balootmasters.game.model.CardSplit;
import org.pelrirel.balootmasters.game.model.CommendPartnerRequest;
import org.pelrirel.balootmasters.game.model.LeaveResponse;
import org.pelrirel.balootmasters.game.model.PlayCardRequest;
import org.pelrirel.balootmasters.game.model.ReconnectGameState;
import org.pelrirel.balootmasters.game.model.SendEmoteRequest;
import org.pelrirel.balootmasters.game.model.SentEmoteResponse;
import org.pelrirel.balootmasters.game.model.SuccessModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface GameService extends BaseService {

    @Route("/emote/send")
    ApiResult<SentEmoteResponse> sendEmote(SendEmoteRequest request);

    /**
     * Both sendBid overloads share /game/bid. Java picks one by the argument's static type, so
     * suit bids and trump bids reach the same endpoint.
     */
    @Route("/game/bid")
    ApiResult<SuccessModel> sendBid(BidSuitRequest request);

    @Route("/game/bid")
    ApiResult<SuccessModel> sendBid(BidTrumpRequest request);

    @Route("/game/playCard")
    ApiResult<SuccessModel> playCard(PlayCardRequest request);

    @Route("/game/split")
    ApiResult<SuccessModel> split(CardSplit request);

    @Route("/game/commend")
    ApiResult<SuccessModel> commendPartner(CommendPartnerRequest request);

    @Route("/game/reconnect")
    ApiResult<ReconnectGameState> reconnect();

    @Route("/game/sawa")
    ApiResult<SuccessModel> playSAWA();

    @Route("/room/search")
    ApiResult<SearchingModel> searchForRoom(RoomRequest request);

    @Route("/room/cancelSearch")
    ApiResult<BaseModel> cancelSearch();

    /**
     * leaveGame and leaveRoom share /room/leave and differ only in result type: LeaveResponse here
     * and plain BaseModel below.
     */
    @Route("/room/leave")
    ApiResult<LeaveResponse> leaveGame();

    @Route("/room/leave")
    ApiResult<BaseModel> leaveRoom();
}
