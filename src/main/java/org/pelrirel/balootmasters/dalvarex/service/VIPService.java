/*
 * Declares the server calls for VIP tables. Each method is bound through its @Route to a path,
 * takes at most one request body and returns an ApiResult wrapping the answer's model. Two paths
 * are declared twice, so a caller picks the body shape by the argument type it passes.
 */
package org.pelrirel.balootmasters.dalvarex.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.dalvarex.model.CreateDalvaRexRequest;
import org.pelrirel.balootmasters.dalvarex.model.CreateDalvaRexResponse;
import org.pelrirel.balootmasters.dalvarex.model.InviteData;
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse;
import org.pelrirel.balootmasters.dalvarex.model.InviteFriend;
import org.pelrirel.balootmasters.dalvarex.model.InviteFriends;
import org.pelrirel.balootmasters.dalvarex.model.ReserveResponse;
import org.pelrirel.balootmasters.dalvarex.model.RoomRequest;
import org.pelrirel.balootmasters.dalvarex.model.RoomRequestNoSlot;
import org.pelrirel.balootmasters.dalvarex.model.VIPModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

/**
 * The VIP private tables ("DalvaRex").
 */
public interface VIPService extends BaseService {

    @Route("/vip/load")
    ApiResult<VIPModel> loadVIP();

    @Route("/vip/create")
    ApiResult<CreateDalvaRexResponse> createRoom(CreateDalvaRexRequest request);

    /**
     * Same path as the next method; this body also names a seat slot.
     */
    @Route("/vip/join")
    ApiResult<BaseModel> joinRoom(RoomRequest request);

    @Route("/vip/join")
    ApiResult<BaseModel> joinRoom(RoomRequestNoSlot request);

    /**
     * Its answer carries the lobby, slot and secret key that DalvaRexView puts into a share
     * intent.
     */
    @Route("/vip/reserveSlot")
    ApiResult<ReserveResponse> reserveSlot(RoomRequest request);

    @Route("/vip/remove")
    ApiResult<BaseModel> removeFromRoom(RoomRequest request);

    @Route("/vip/inviteFriend")
    ApiResult<BaseModel> inviteFriend(InviteFriend request);

    @Route("/vip/inviteGlobalChat")
    ApiResult<BaseModel> inviteViaGlobalChat();

    @Route("/vip/loadFriendsForInvite")
    ApiResult<InviteFriends> loadFriendsForInvite();

    /**
     * Checks an invite with its slot and key; the overload below sends the lobby id alone.
     */
    @Route("/vip/validateInvite")
    ApiResult<InviteDataResponse> validateInvite(InviteData request);

    @Route("/vip/validateInvite")
    ApiResult<InviteDataResponse> validateInvite(RoomRequestNoSlot request);
}
