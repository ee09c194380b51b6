/*
 * Declares the tournament and league calls as methods, each bound to a server path by its @Route
 * annotation and returning an ApiResult typed with the model that call yields. Calls that concern
 * one league pass it in a request object; the parameterless ones send no request object at all.
 * Both joinLeague overloads hit the same path and differ only in whether user data goes along.
 */
package org.pelrirel.balootmasters.tournament.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.common.model.RoomRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.tournament.blitz.model.BlitzModel;
import org.pelrirel.balootmasters.tournament.info.model.InfoRequest;
import org.pelrirel.balootmasters.tournament.info.model.InfoUserDataRequest;
import org.pelrirel.balootmasters.tournament.info.model.TournamentInfoModel;
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentsModel;
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyModel;
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyRequest;

public interface TournamentService extends BaseService {

    @Route(value = "/league/joinLeague")
    ApiResult<TournamentInfoModel> joinLeague(InfoRequest request);

    /**
     * Same path as the overload above; this one also sends the user's data with the league id.
     */
    @Route(value = "/league/joinLeague")
    ApiResult<TournamentInfoModel> joinLeague(InfoUserDataRequest request);

    @Route(value = "/tournament/load")
    ApiResult<BlitzModel> loadTournament();

    @Route(value = "/room/search")
    ApiResult<BlitzModel> loadBlitz(RoomRequest request);

    @Route(value = "/league/load")
    ApiResult<TournamentsModel> loadTournamentsList();

    @Route(value = "/league/loadActiveLeague")
    ApiResult<LobbyModel> loadLeague(LobbyRequest request);

    @Route(value = "/league/loadLeagueInfo")
    ApiResult<TournamentInfoModel> loadLeagueInfo(InfoRequest request);

    @Route(value = "/league/claimReward")
    ApiResult<BaseModel> collectTournamentReward(InfoRequest request);

    @Route(value = "/tournament/leave")
    ApiResult<BaseModel> leaveTournament();
}
