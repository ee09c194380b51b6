/*
 * Exposes the views of the club duel member item layout as public fields and builds instances by
 * inflating that layout. The constructor only stores the views it receives. The inflate factory
 * gets the instance from the data binding library using the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binding for the club duel member item layout.
 */
public abstract class ClubDuelMemberBinding extends ViewDataBinding {
    public final ColonTextView clubReward;
    public final TextView clubRewardAmount;
    public final ImageView clubRewardContainer;
    public final ImageView clubRewardIcon;
    public final ImageView clubRewardSubIcon;
    public final ImageView clubShine;
    public final TextView scoreText;
    public final ImageView divider;
    public final ImageView info;
    public final TextView rankText;
    public final ImageView open;
    public final ColonTextView personalReward;
    public final TextView personalRewardAmount;
    public final ImageView personalRewardContainer;
    public final ImageView personalRewardIcon;
    public final ImageView personalRewardSubIcon;
    public final ImageView personalShine;
    public final PlayerView player;
    public final TextView nameLabel;
    public final TextView subtitleText;

    /**
     * Arguments are stored by position, not by name: memberName becomes clubReward, memberLevel
     * clubRewardAmount, avatarImage clubRewardContainer, coinIcon divider, and so on down the
     * list. A caller passing views must follow the field each position lands in, not the parameter
     * name.
     */
    public ClubDuelMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ColonTextView memberName, TextView memberLevel, ImageView avatarImage, ImageView statusIcon, ImageView crownIcon, ImageView badgeIcon, TextView scoreText, ImageView coinIcon, Guideline secondGuide, ImageView giftIcon, TextView rankText, ImageView rankIcon, ColonTextView pointsValue, TextView pointsLabel, ImageView likeIcon, ImageView dividerIcon, ImageView lockIcon, ImageView playerFrame, PlayerView playerView, TextView nameLabel, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubReward = memberName;
        this.clubRewardAmount = memberLevel;
        this.clubRewardContainer = avatarImage;
        this.clubRewardIcon = statusIcon;
        this.clubRewardSubIcon = crownIcon;
        this.clubShine = badgeIcon;
        // scoreText, rankText, nameLabel and subtitleText are the only arguments whose parameter
        // names match their fields exactly.
        this.scoreText = scoreText;
        this.divider = coinIcon;
        this.info = giftIcon;
        this.rankText = rankText;
        this.open = rankIcon;
        this.personalReward = pointsValue;
        this.personalRewardAmount = pointsLabel;
        this.personalRewardContainer = likeIcon;
        this.personalRewardIcon = dividerIcon;
        this.personalRewardSubIcon = lockIcon;
        this.personalShine = playerFrame;
        this.player = playerView;
        this.nameLabel = nameLabel;
        this.subtitleText = subtitleText;

    }

    /**
     * Inflates club_duel_member_item with the default binding component and casts the result, so
     * the cast throws if the layout maps to a different binding class. With attachToRoot true the
     * inflated view is added to root; with false, root only supplies layout params.
     */
    public static ClubDuelMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ClubDuelMemberBinding) inflateInternal(inflater, R.layout.club_duel_member_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }


}
