/*
 * Declares two backend calls on BaseService: loading partner-invite friend data as
 * InviteFriendsModel, and sending an InvitePartnerFriendsRequest that yields InviteResponse. Each
 * @Route gives the request path, and results come wrapped in ApiResult.
 */
package org.pelrirel.balootmasters.invitefriends.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.invitefriends.model.InviteFriendsModel;
import org.pelrirel.balootmasters.login.mainlogin.model.InvitePartnerFriendsRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface InviteFriendsService extends BaseService {

    @Route("/friends/loadPartnerInvites")
    ApiResult<InviteFriendsModel> loadInviteFriends();
    @Route("/friends/invitePartnerFriends")
    ApiResult<InviteResponse> invitePartnerFriends(InvitePartnerFriendsRequest request);
}
