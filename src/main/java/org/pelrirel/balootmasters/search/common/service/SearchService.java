/*
 * Server routes for the social screens. They search users, load blocked, friend and online lists,
 * unblock, and add or remove friends. Each method maps to a path through @Route and returns its
 * parsed reply wrapped in ApiResult. Unblocking and removing a friend each have two routes.
 */
package org.pelrirel.balootmasters.search.common.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.profile.tabs.social.model.BlockedModel;
import org.pelrirel.balootmasters.profile.tabs.social.model.FriendsModel;
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest;
import org.pelrirel.balootmasters.search.common.model.AddFriendResponse;
import org.pelrirel.balootmasters.search.common.model.OnlineUsersModel;
import org.pelrirel.balootmasters.search.common.model.SearchModel;
import org.pelrirel.balootmasters.search.common.model.SearchRequest;
import org.pelrirel.balootmasters.search.common.model.UserIdRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface SearchService extends BaseService {
   @Route("/user/search")
   ApiResult<SearchModel> search(SearchRequest request);

   @Route("/user/loadBlocks")
   ApiResult<BlockedModel> loadBlocked();

   @Route("/friends/load")
   ApiResult<FriendsModel> loadFriends();

   @Route("/user/onlineUsers")
   ApiResult<OnlineUsersModel> loadOnlineUsers();

   /**
    * Unblocking replies with a SearchModel, while the matching unblockSuccess route takes the same
    * UserIdRequest and replies with only the base fields.
    */
   @Route("/user/unblock")
   ApiResult<SearchModel> unblock(UserIdRequest request);

   @Route("/user/unblockSuccess")
   ApiResult<BaseModel> unblockSuccess(UserIdRequest request);

   /**
    * Only this route takes an AddFriendRequest, so only this call can carry a notification id.
    */
   @Route("/friends/add")
   ApiResult<AddFriendResponse> addFriend(AddFriendRequest request);

   @Route("/friends/remove")
   ApiResult<SearchModel> removeFriend(UserIdRequest request);

   @Route("/friends/removeSuccess")
   ApiResult<BaseModel> removeFriendSuccess(UserIdRequest request);
}
