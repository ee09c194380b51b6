/*
 * Declares two profile image calls, each bound to a server path by its Route annotation: one loads
 * the avatar choices as a ProfileAvatarModel, and the other sets an avatar from an AvatarRequest
 * and returns a bare BaseModel result.
 */
package org.pelrirel.balootmasters.profileimage.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.profileimage.model.AvatarRequest;
import org.pelrirel.balootmasters.profileimage.model.ProfileAvatarModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ProfileImageService extends BaseService {
    @Route("/user/loadAvatars")
    ApiResult<ProfileAvatarModel> loadAvatars();

    @Route("/user/setAvatar")
    ApiResult<BaseModel> setAvatar(AvatarRequest request);
}
