/*
 * Mutable state of one blitz tournament, built from two kinds of server data. The lobby-based
 * constructor and update(TournamentLobbyModel) supply identity, room type, winners, rewards and
 * the three rounds' games. update(TournamentWaitingInfo) supplies the player count and the
 * optional limits. Both updates ignore null input, and both write tournamentId, leavePenalty and
 * the two rewards, so the later call wins for those fields unless a waiting value is null.
 */
package org.pelrirel.balootmasters.tournament.blitz.model;

import com.google.gson.annotations.SerializedName;

import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class BlitzModel extends BaseModel {

    /**
     * Gson reads this field from the "tId" key.
     */
    @SerializedName("tId")
    public String tournamentId;

    public RoomType roomType;

    public int playersCount;

    public int maxCount;

    /**
     * Boxed so it can hold null; update(TournamentWaitingInfo) keeps the current value when the
     * incoming one is null.
     */
    public Integer leavePenalty;

    public String[] winners;

    /**
     * Filled from the JSON key "reward", while reward2 keeps its own name.
     */
    @SerializedName("reward")
    public int reward1;

    public int reward2;

    /**
     * Gson maps the three round arrays from the keys r1, r2 and rF.
     */
    @SerializedName("r1")
    public TournamentGame[] round1;

    @SerializedName("r2")
    public TournamentGame[] round2;

    @SerializedName("rF")
    public TournamentGame[] roundFinal;

    /**
     * Copies the lobby fields and starts playersCount and maxCount at 0 until
     * update(TournamentWaitingInfo) sets them. data must not be null, since its getters are called
     * directly.
     */
    public BlitzModel(TournamentLobbyModel data) {

        this(data.getTournamentId(),
                data.getRoomType(),
                0,
                0,
                data.getLeavePenalty(),
                data.getWinners(),
                data.getReward1(),
                data.getReward2(),
                data.getRound1(),
                data.getRound2(),
                data.getRoundFinal());
    }

    /**
     * Stores every argument as given, so the arrays are held by reference, not copied.
     */
    public BlitzModel(String tournamentId, RoomType roomType, int playersCount, int maxCount, Integer leavePenalty, String[] winners, int reward1, int reward2, TournamentGame[] round1, TournamentGame[] round2, TournamentGame[] roundFinal) {
        this.tournamentId = tournamentId;
        this.roomType = roomType;
        this.playersCount = playersCount;
        this.maxCount = maxCount;
        this.leavePenalty = leavePenalty;
        this.winners = winners;
        this.reward1 = reward1;
        this.reward2 = reward2;
        this.round1 = round1;
        this.round2 = round2;
        this.roundFinal = roundFinal;
    }

    public final String getTournamentId() {
        return this.tournamentId;
    }

    public final void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }


    public final RoomType getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }


    public final int getPlayersCount() {
        return this.playersCount;
    }

    public final void setPlayersCount(int playersCount) {
        this.playersCount = playersCount;
    }


    public final int getMaxCount() {
        return this.maxCount;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public final Integer getLeavePenalty() {
        return this.leavePenalty;
    }

    public final void setLeavePenalty(Integer leavePenalty) {
        this.leavePenalty = leavePenalty;
    }


    public final String[] getWinners() {
        return this.winners;
    }

    public final void setWinners(String[] winners) {
        this.winners = winners;
    }


    public final int getReward1() {
        return this.reward1;
    }

    public final void setReward1(int reward1) {
        this.reward1 = reward1;
    }


    public final int getReward2() {
        return this.reward2;
    }

    public final void setReward2(int reward2) {
        this.reward2 = reward2;
    }


    public final TournamentGame[] getRound1() {
        return this.round1;
    }

    public final void setRound1(TournamentGame[] round1) {
        this.round1 = round1;
    }


    public final TournamentGame[] getRound2() {
        return this.round2;
    }

    public final void setRound2(TournamentGame[] round2) {
        this.round2 = round2;
    }


    public final TournamentGame[] getRoundFinal() {
        return this.roundFinal;
    }

    public final void setRoundFinal(TournamentGame[] roundFinal) {
        this.roundFinal = roundFinal;
    }


    public final void update(TournamentWaitingInfo data) {
        if (data != null) {
            // tournamentId and playersCount are replaced unconditionally.
            this.tournamentId = data.getTournamentId();
            this.playersCount = data.getPlayersCount();
            // Optional values only overwrite the current ones when present
            Integer value = data.getMaxCount();
            // With a maxCount of 8, a null incoming value keeps 8, while an incoming 10 is unboxed
            // and replaces it.
            this.maxCount = value == null ? this.maxCount : value;
            value = data.getLeavePenalty();
            this.leavePenalty = value == null ? this.leavePenalty : value;
            value = data.getReward1();
            this.reward1 = value == null ? this.reward1 : value;
            value = data.getReward2();
            this.reward2 = value == null ? this.reward2 : value;
        }
    }

    /**
     * Replaces all lobby-derived fields even with nulls, but never touches playersCount or
     * maxCount, so counts from waiting info survive a lobby refresh.
     */
    public final void update(TournamentLobbyModel data) {
        if (data != null) {
            this.tournamentId = data.getTournamentId();
            this.roomType = data.getRoomType();
            this.leavePenalty = data.getLeavePenalty();
            this.winners = data.getWinners();
            this.reward1 = data.getReward1();
            this.reward2 = data.getReward2();
            this.round1 = data.getRound1();
            this.round2 = data.getRound2();
            this.roundFinal = data.getRoundFinal();
        }
    }
}
