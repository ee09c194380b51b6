package org.pelrirel.balootmasters.profile.service;

import app.network.service.Endpoint;
import app.network.service.ServiceCall;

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
 * Endpoint annotation, not to its name, and returns a ServiceCall typed by its reply model.
 */
public interface ProfileService extends BaseService {
    @Endpoint("/settings/loadPartners")
    ServiceCall<PartnersModel> loadPartners();

    @Endpoint("/user/profile")
    ServiceCall<ProfileModel> loadProfile(ProfileRequest profileRequest);

    @Endpoint("/user/loadGameHistory")
    ServiceCall<LoadRecentGamesModel> loadRecent();

    @Endpoint("/trophies/load")
    ServiceCall<TrophiesTabModel> loadTrophies(TrophiesRequest trophiesRequest);

    @Endpoint("/trophies/claim")
    ServiceCall<TrophiesTabModel> claim(ClaimRequest claimRequest);

    @Endpoint("/gallery/load")
    ServiceCall<GalleryModel>
            loadGallery(ProfileRequest profileRequest);

    /**
     * Like and delete both answer with a GalleryModel, the same type the load call returns.
     */
    @Endpoint("/gallery/like")
    ServiceCall<GalleryModel>
            likeImage(ImageRequest
                             imageRequest);

    @Endpoint("/gallery/delete")
    ServiceCall<GalleryModel>
            deleteImage(ImageRequest imageRequest);

    @Endpoint("/user/likeProfile")
    ServiceCall<ProfileModel> likeProfile(ProfileRequest profileRequest);

    /**
     * This call replies with a plain BaseModel, while likeProfile above returns a ProfileModel.
     */
    @Endpoint("/user/likeProfileSuccess")
    ServiceCall<BaseModel> likeProfileSuccess(ProfileRequest profileRequest);

    @Endpoint("/user/block")
    ServiceCall<BlockModel> blockProfile(ProfileRequest profileRequest);

    /**
     * Fully qualified because the imported Description is the club model used by
     * setClubDescription. Swapping the two would pass the wrong request class.
     */
    @Endpoint("/user/setDescription")
    ServiceCall<ProfileModel> setDescription(final org.pelrirel.balootmasters.profile.model.Description description);

    @Endpoint("/clubs/join")
    ServiceCall<JoinClubModel> joinClub(ClubRequest clubRequest);

    @Endpoint("/clubs/claimTrophy")
    ServiceCall<ClubTrophiesModel> claimClubReward(ClaimClubRequest claimClubRequest);

    @Endpoint("/clubs/loadTrophies")
    ServiceCall<ClubTrophiesModel> loadClubTrophies(ClubTrophiesRequest clubTrophiesRequest);

    @Endpoint("/clubs/setInfo")
    ServiceCall<ClubModel> setClubDescription(Description description);

    @Endpoint("/clubs/setRequirements")
    ServiceCall<ClubModel> setJoinRequirements(ChangeRequirementsRequest requirementsRequest);

    @Endpoint("/clubs/load")
    ServiceCall<ClubModel> loadClubGeneralInfo(ClubRequest clubRequest);

    @Endpoint("/clubs/like")
    ServiceCall<BaseModel> likeClub(ClubRequest clubRequest);

    @Endpoint("/clubs/loadMembers")
    ServiceCall<MembersModel> loadMembers(ClubRequest clubRequest);

    /**
     * The member calls below name the target user through a ProfileRequest, and each replies with
     * a MembersModel.
     */
    @Endpoint("/clubs/acceptJoin")
    ServiceCall<MembersModel> acceptRequest(ProfileRequest profileRequest);

    @Endpoint("/clubs/cancelJoin")
    ServiceCall<MembersModel> deleteRequest(ProfileRequest profileRequest);

    @Endpoint("/clubs/promoteLeader")
    ServiceCall<MembersModel> promoteLeader(ProfileRequest profileRequest);

    @Endpoint("/clubs/kick")
    ServiceCall<MembersModel> removeMember(ProfileRequest profileRequest);

    /**
     * expandClub and leaveClub take no request object.
     */
    @Endpoint("/clubs/expand")
    ServiceCall<MembersModel> expandClub();

    @Endpoint("/clubs/sendInvite")
    ServiceCall<BaseModel> sendClubInvite(ProfileRequest profileRequest);

    @Endpoint("/clubs/leave")
    ServiceCall<LeaveModel> leaveClub();

    @Endpoint("/user/getDonations")
    ServiceCall<DonationsModel> loadDonations(
            LoadDonationRequest loadDonationRequest);

    /**
     * The method name differs from its path, which is /user/donate.
     */
    @Endpoint("/user/donate")
    ServiceCall<DonationCompleted> doDonation(
            DonateRequest donateRequest);
}
