/*
 * Declares the club API calls; the Route annotation on each binds it to a server path, and each
 * returns an ApiResult wrapping the model for that call.
 */
package org.pelrirel.balootmasters.clubs.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.club.model.ClubRequest;
import org.pelrirel.balootmasters.clubs.model.ClubsModel;
import org.pelrirel.balootmasters.clubs.model.ClubsRequest;
import org.pelrirel.balootmasters.clubs.model.CreateClubModel;
import org.pelrirel.balootmasters.clubs.model.CreateClubRequest;
import org.pelrirel.balootmasters.clubs.model.JoinClubModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ClubsService extends BaseService {
    /**
     * Sends the name and options to create a club.
     */
    @Route("/clubs/create")
    ApiResult<CreateClubModel> createClub(CreateClubRequest request);

    /**
     * Joining takes a ClubRequest from the club package, not one of the clubs-package request
     * types.
     */
    @Route("/clubs/join")
    ApiResult<JoinClubModel> joinClub(ClubRequest request);

    /**
     * Listing sends the page number and optional filter.
     */
    @Route("/clubs/list")
    ApiResult<ClubsModel> loadClubs(ClubsRequest request);
}
