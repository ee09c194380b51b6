/*
 * Carries one ranking response: an array of leaderboard entries plus the current user's own entry.
 * Four final subclasses add no fields. They exist so that each RankingService route can declare
 * its own response type. The base constructor does not check for null. Each subclass checks both
 * arguments only after super() has stored them, so a null is rejected only on construction through
 * a subclass.
 */
package org.pelrirel.balootmasters.leaderboards.ranking.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class RankingModel extends BaseModel {
    /**
     * getLeaderboard returns this same array reference with no copy, so changes made by a caller
     * show up in the model.
     */
    public final User[] leaderboard;

    public final User myInfo;

    public RankingModel(User[] leaderboard, User myInfo) {
        this.leaderboard = leaderboard;
        this.myInfo = myInfo;
    }

    public final User[] getLeaderboard() {
        return leaderboard;
    }

    public final User getMyInfo() {
        return myInfo;
    }

    public static final class ScoreTab extends RankingModel {
        public ScoreTab(User[] leaderboard, User myInfo) {
            super(leaderboard, myInfo);
            // The check comes after super(), so a null argument throws only after the fields are
            // already assigned. Because the exception escapes the constructor, no instance is
            // returned.
            Intrinsics.checkNotNullParameter(leaderboard, "leaderboard");
            Intrinsics.checkNotNullParameter(myInfo, "myInfo");
        }
    }

    public static final class LikesTab extends RankingModel {
        public LikesTab(User[] leaderboard, User myInfo) {
            super(leaderboard, myInfo);
            Intrinsics.checkNotNullParameter(leaderboard, "leaderboard");
            Intrinsics.checkNotNullParameter(myInfo, "myInfo");
        }
    }

    /**
     * RankingService declares this type for both the VIP route and the chips route, so those two
     * responses share one shape.
     */
    public static final class DiamondsTab extends RankingModel {

        public DiamondsTab(User[] leaderboard, User myInfo) {
            super(leaderboard, myInfo);
            Intrinsics.checkNotNullParameter(leaderboard, "leaderboard");
            Intrinsics.checkNotNullParameter(myInfo, "myInfo");
        }
    }

    public static final class TokensTab extends RankingModel {
        public TokensTab(User[] leaderboard, User myInfo) {
            super(leaderboard, myInfo);
            Intrinsics.checkNotNullParameter(leaderboard, "leaderboard");
            Intrinsics.checkNotNullParameter(myInfo, "myInfo");
        }
    }
}
