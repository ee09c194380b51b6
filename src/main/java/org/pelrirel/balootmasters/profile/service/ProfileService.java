/*
 * Declares the network calls behind profile, gallery, trophy, club and donation features. Each
 * method takes at most one request object and returns an ApiResult. ProfileRequest is the most
 * reused argument: it names the user for profile, gallery, like and block calls, and it also names
 * the member that club actions such as acceptJoin, kick and sendInvite work on. Related calls
 * share reply models, so a change call returns the same type as the matching load call.
 */
package org.pelrirel.balootmasters.profile.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.club.model.ClubModel;
import org.pelrirel.balootmasters.club.model.ClubRequest;
import org.pelrirel.balootmasters.club.model.Description;
import org.pelrirel.balootmasters.club.model.LeaveModel;
import org.pelrirel.balootmasters.club.model.MembersModel;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClaimClubRequest;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesRequest;
import org.pelrirel.balootmasters.clubs.model.ChangeRequirementsRequest;
import org.pelrirel.balootmasters.clubs.model.JoinClubModel;
import org.pelrirel.balootmasters.profile.model.BlockModel;
import org.pelrirel.balootmasters.profile.model.DonateRequest;
import org.pelrirel.balootmasters.profile.model.DonationCompleted;
import org.pelrirel.balootmasters.profile.model.DonationsModel;
import org.pelrirel.balootmasters.profile.model.LoadDonationRequest;
import org.pelrirel.balootmasters.profile.model.PartnersModel;
import org.pelrirel.balootmasters.profile.model.ProfileModel;
import org.pelrirel.balootmasters.profile.model.ProfileRequest;
import org.pelrirel.balootmasters.profile.tabs.trophies.model.ClaimRequest;
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophiesRequest;
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophiesTabModel;
import org.pelrirel.balootmasters.profilegallery.model.GalleryModel;
import org.pelrirel.balootmasters.profilegallery.model.ImageRequest;
import org.pelrirel.balootmasters.recentgames.model.LoadRecentGamesModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

/**
 * Profile, gallery, trophy, club and donation calls. Each method is bound to the path in its
 * Route annotation, not to its name, and returns an ApiResult typed by its reply model.
 */
public interface ProfileService extends BaseService {
    @Route("/settings/loadPartners")
    ApiResult<PartnersModel> loadPartners();

    /**
     * The ProfileRequest type may be null when it was built from a userId alone.
     */
    @Route("/user/profile")
    ApiResult<ProfileModel> loadProfile(ProfileRequest profileRequest);

    /**
     * Takes no request object, so nothing here chooses whose games are returned.
     */
    @Route("/user/loadGameHistory")
    ApiResult<LoadRecentGamesModel> loadRecent();

    @Route("/trophies/load")
    ApiResult<TrophiesTabModel> loadTrophies(TrophiesRequest trophiesRequest);

    /**
     * Replies with the same TrophiesTabModel type as loadTrophies.
     */
    @Route("/trophies/claim")
    ApiResult<TrophiesTabModel> claim(ClaimRequest claimRequest);

    /**
     * Reuses ProfileRequest, so the gallery is chosen by the same userId as the profile.
     */
    @Route("/gallery/load")
    ApiResult<GalleryModel>
            loadGallery(ProfileRequest profileRequest);

    /**
     * Liking and deleting both reply with a GalleryModel, the same type loadGallery returns.
     */
    @Route("/gallery/like")
    ApiResult<GalleryModel>
            likeImage(ImageRequest
                             imageRequest);

    @Route("/gallery/delete")
    ApiResult<GalleryModel>
            deleteImage(ImageRequest imageRequest);

    @Route("/user/likeProfile")
    ApiResult<ProfileModel> likeProfile(ProfileRequest profileRequest);

    /**
     * Replies with a bare BaseModel, so there is no typed payload to read.
     */
    @Route("/user/likeProfileSuccess")
    ApiResult<BaseModel> likeProfileSuccess(ProfileRequest profileRequest);

    @Route("/user/block")
    ApiResult<BlockModel> blockProfile(ProfileRequest profileRequest);

    @Route("/user/setDescription")
    ApiResult<ProfileModel> setDescription(final org.pelrirel.balootmasters.profile.model.Description description);

    @Route("/clubs/join")
    ApiResult<JoinClubModel> joinClub(ClubRequest clubRequest);

    @Route("/clubs/claimTrophy")
    ApiResult<ClubTrophiesModel> claimClubReward(ClaimClubRequest claimClubRequest);

    @Route("/clubs/loadTrophies")
    ApiResult<ClubTrophiesModel> loadClubTrophies(ClubTrophiesRequest clubTrophiesRequest);

    /**
     * Takes the imported club.model.Description, not the profile one that setDescription uses.
     */
    @Route("/clubs/setInfo")
    ApiResult<ClubModel> setClubDescription(Description description);

    /**
     * Replies with a ClubModel, the same type loadClubGeneralInfo returns.
     */
    @Route("/clubs/setRequirements")
    ApiResult<ClubModel> setJoinRequirements(ChangeRequirementsRequest requirementsRequest);

    @Route("/clubs/load")
    ApiResult<ClubModel> loadClubGeneralInfo(ClubRequest clubRequest);

    @Route("/clubs/like")
    ApiResult<BaseModel> likeClub(ClubRequest clubRequest);

    @Route("/clubs/loadMembers")
    ApiResult<MembersModel> loadMembers(ClubRequest clubRequest);

    /**
     * Accepting, cancelling, promoting and kicking all name the target member through a
     * ProfileRequest, and all reply with the MembersModel type that loadMembers returns.
     */
    @Route("/clubs/acceptJoin")
    ApiResult<MembersModel> acceptRequest(ProfileRequest profileRequest);

    @Route("/clubs/cancelJoin")
    ApiResult<MembersModel> deleteRequest(ProfileRequest profileRequest);

    @Route("/clubs/promoteLeader")
    ApiResult<MembersModel> promoteLeader(ProfileRequest profileRequest);

    @Route("/clubs/kick")
    ApiResult<MembersModel> removeMember(ProfileRequest profileRequest);

    /**
     * Takes no request object and replies with the member list type.
     */
    @Route("/clubs/expand")
    ApiResult<MembersModel> expandClub();

    /**
     * Replies with a bare BaseModel, so there is no typed payload to read.
     */
    @Route("/clubs/sendInvite")
    ApiResult<BaseModel> sendClubInvite(ProfileRequest profileRequest);

    /**
     * Takes no request object, so nothing here names which club is left.
     */
    @Route("/clubs/leave")
    ApiResult<LeaveModel> leaveClub();

    @Route("/user/getDonations")
    ApiResult<DonationsModel> loadDonations(
            LoadDonationRequest loadDonationRequest);

    /**
     * The DonateRequest supplies both the pack id and the toUserId.
     */
    @Route("/user/donate")
    ApiResult<DonationCompleted> doDonation(
            DonateRequest donateRequest);
}
