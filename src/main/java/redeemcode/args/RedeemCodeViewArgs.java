/*
 * Holds screen arguments in an untyped map and exposes only the "reward_icons_position" entry;
 * equality, hash and text form depend on that entry alone.
 */
package redeemcode.args;

import app.util.helpers.AppUtils;

import java.util.HashMap;

import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;

public class RedeemCodeViewArgs {

    public final HashMap args = new HashMap();


    public RedeemCodeIconPositions getRewardIconsPosition() {
        return (RedeemCodeIconPositions) args.get("reward_icons_position");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && RedeemCodeViewArgs.class == other.getClass()) {
            RedeemCodeViewArgs that = (RedeemCodeViewArgs) other;
            // Presence of the key counts on its own: an instance that maps the key to null differs
            // from one without the key, even though both getters return null.
            if (this.args.containsKey("reward_icons_position") != that.args
                    .containsKey("reward_icons_position")) {
                return false;
            } else {
                if (this.getRewardIconsPosition() != null) {
                    if (!this.getRewardIconsPosition().equals(that
                            .getRewardIconsPosition())) {
                        return false;
                    }
                } else if (that.getRewardIconsPosition() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses 31 plus the position's hash, or 0 when none is set, so all instances without a
        // position hash to 31.
        return 31 + (this.getRewardIconsPosition() != null ? this.getRewardIconsPosition()
                .hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderFromString("RedeemCodeViewArgs{rewardIconsPosition=")
                .append(this.getRewardIconsPosition())
                .append("}")
                .toString();
    }

}
