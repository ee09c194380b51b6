/*
 * Declares the club API calls, each bound by Route to a server path and returning an ApiResult of
 * its response model. Loading, joining, liking and member loading take a ClubRequest; accepting or
 * cancelling join requests, kicking and promoting take a ProfileRequest, and these answer with a
 * MembersModel.
 */
package org.pelrirel.balootmasters.club.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.club.model.ClubModel;
import org.pelrirel.balootmasters.club.model.ClubRequest;
import org.pelrirel.balootmasters.club.model.Description;
import org.pelrirel.balootmasters.club.model.DuelModel;
import org.pelrirel.balootmasters.club.model.LeaveModel;
import org.pelrirel.balootmasters.club.model.MembersModel;
import org.pelrirel.balootmasters.clubs.model.ChangeRequirementsRequest;
import org.pelrirel.balootmasters.clubs.model.JoinClubModel;
import org.pelrirel.balootmasters.profile.model.ProfileRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ClubService extends BaseService {

    @Route("/clubs/load")
    ApiResult<ClubModel> loadClubGeneralInfo(ClubRequest request);

    @Route("/clubs/join")
    ApiResult<JoinClubModel> joinClub(ClubRequest request);

    /**
     * Takes no request object; leaveClub, expandClub and loadDuel are the only calls here without
     * one.
     */
    @Route("/clubs/leave")
    ApiResult<LeaveModel> leaveClub();

    @Route("/clubs/like")
    ApiResult<BaseModel> likeClub(ClubRequest request);

    @Route("/clubs/loadMembers")
    ApiResult<MembersModel> loadMembers(ClubRequest request);

    @Route("/clubs/expand")
    ApiResult<MembersModel> expandClub();

    @Route("/clubs/acceptJoin")
    ApiResult<MembersModel> acceptRequest(ProfileRequest request);

    @Route("/clubs/cancelJoin")
    ApiResult<MembersModel> deleteRequest(ProfileRequest request);

    @Route("/clubs/kick")
    ApiResult<MembersModel> removeMember(ProfileRequest request);

    @Route("/clubs/promoteLeader")
    ApiResult<MembersModel> promoteLeader(ProfileRequest request);

    /**
     * The Description body goes to the setInfo path; this and setJoinRequirements answer with a
     * ClubModel, the same type loadClubGeneralInfo returns.
     */
    @Route("/clubs/setInfo")
    ApiResult<ClubModel> setDescription(Description description);

    @Route("/clubs/setRequirements")
    ApiResult<ClubModel> setJoinRequirements(ChangeRequirementsRequest request);

    @Route("/clubs/loadDuel")
    ApiResult<DuelModel> loadDuel();
}
