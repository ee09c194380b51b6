package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binding for the club duel member item layout.
 */
public abstract class ClubDuelMemberBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor. None is checked for null.
     */
    public final ColonTextView memberName;
    public final TextView memberLevel;
    public final ImageView avatarImage;
    public final ImageView statusIcon;
    public final ImageView crownIcon;
    public final ImageView badgeIcon;
    public final TextView scoreText;
    public final ImageView coinIcon;
    public final ImageView giftIcon;
    public final TextView rankText;
    public final ImageView rankIcon;
    public final ColonTextView pointsValue;
    public final TextView pointsLabel;
    public final ImageView likeIcon;
    public final ImageView dividerIcon;
    public final ImageView lockIcon;
    public final ImageView playerFrame;
    public final PlayerView playerView;
    public final TextView nameLabel;
    public final TextView subtitleText;

    /**
     * Arguments are positional and many share ImageView or TextView. Callers must keep the
     * declared order, because a swap compiles but binds the wrong view.
     */
    public ClubDuelMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ColonTextView memberName, TextView memberLevel, ImageView avatarImage, ImageView statusIcon, ImageView crownIcon, ImageView badgeIcon, TextView scoreText, ImageView coinIcon, Guideline secondGuide, ImageView giftIcon, TextView rankText, ImageView rankIcon, ColonTextView pointsValue, TextView pointsLabel, ImageView likeIcon, ImageView dividerIcon, ImageView lockIcon, ImageView playerFrame, PlayerView playerView, TextView nameLabel, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberName = memberName;
        this.memberLevel = memberLevel;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.crownIcon = crownIcon;
        this.badgeIcon = badgeIcon;
        this.scoreText = scoreText;
        this.coinIcon = coinIcon;
        this.giftIcon = giftIcon;
        this.rankText = rankText;
        this.rankIcon = rankIcon;
        this.pointsValue = pointsValue;
        this.pointsLabel = pointsLabel;
        this.likeIcon = likeIcon;
        this.dividerIcon = dividerIcon;
        this.lockIcon = lockIcon;
        this.playerFrame = playerFrame;
        this.playerView = playerView;
        this.nameLabel = nameLabel;
        this.subtitleText = subtitleText;

    }

    /**
     * Inflates club_duel_member_item, and when attachToRoot is true the view is added to root. The
     * cast assumes the inflated layout yields a ClubDuelMemberBinding.
     */
    public static ClubDuelMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ClubDuelMemberBinding) inflateInternal(inflater, R.layout.club_duel_member_item, root, attachToRoot, f.m.f_2.b);
    }


}
