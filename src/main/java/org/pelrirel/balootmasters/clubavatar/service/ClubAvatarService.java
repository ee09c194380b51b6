/*
 * Service interface whose methods are bound by the Route annotation to club endpoints: one loads
 * the avatar list as a ClubAvatarModel, the other sends an AvatarRequest and returns a ClubModel.
 */
package org.pelrirel.balootmasters.clubavatar.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.club.model.ClubModel;
import org.pelrirel.balootmasters.clubavatar.model.ClubAvatarModel;
import org.pelrirel.balootmasters.profileimage.model.AvatarRequest;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ClubAvatarService extends BaseService {

    @Route("/clubs/loadAvatars")
    ApiResult<ClubAvatarModel> loadAvatars();

    @Route("/clubs/setAvatar")
    ApiResult<ClubModel> setAvatar(AvatarRequest request);


}
