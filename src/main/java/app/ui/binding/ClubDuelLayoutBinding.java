package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

/**
 * Typed handles to every view in the club duel layout: left, centre, right and bottom groups, plus
 * the members list and the status views.
 */
public abstract class ClubDuelLayoutBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ColonTextView leftScore;
    public final TextView leftName;
    public final ImageView centerIcon;
    public final TextView centerLabel;
    public final ClubView leftClub;
    public final AppCompatTextView leftTitle;
    public final TextView leftSubtitle;
    public final TextView rightLabel;
    public final ImageView rightBadge;
    public final ColonTextView rightScore;
    public final ClubView rightClub;
    public final TextView rightName;
    public final AppCompatTextView rightSubtitle;
    public final ImageView bottomIcon;
    public final ColonTextView bottomScore;
    public final TextView bottomName;
    public final RecyclerView membersList;
    public final TextView membersLabel;
    public final View divider;
    public final TextView statusText;
    public final AppCompatTextView statusBadge;
    public final TextView statusLabel;

    /**
     * horizontalGuideline is accepted but not kept as a field, so it cannot be reached through
     * this binding.
     */
    public ClubDuelLayoutBinding(Object obj, View view, int viewCount, ImageView leftIcon, ImageView rightIcon, ColonTextView leftScore,
                                 TextView leftName, ImageView centerIcon, TextView centerLabel, Guideline horizontalGuideline,
                                 ClubView leftClub, AppCompatTextView leftTitle, TextView leftSubtitle, TextView rightLabel,
                                 ImageView rightBadge, ColonTextView rightScore, ClubView rightClub, TextView rightName,
                                 AppCompatTextView rightSubtitle, ImageView bottomIcon, ColonTextView bottomScore, TextView bottomName,
                                 RecyclerView membersList, TextView membersLabel, View divider, TextView statusText,
                                 AppCompatTextView statusBadge, TextView statusLabel) {
        super(obj, view, viewCount);
        // Many parameters share a type (ImageView, TextView, ColonTextView), so a swapped argument
        // still compiles but binds the wrong view. Keep the order aligned with the field list.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftScore = leftScore;
        this.leftName = leftName;
        this.centerIcon = centerIcon;
        this.centerLabel = centerLabel;
        this.leftClub = leftClub;
        this.leftTitle = leftTitle;
        this.leftSubtitle = leftSubtitle;
        this.rightLabel = rightLabel;
        this.rightBadge = rightBadge;
        this.rightScore = rightScore;
        this.rightClub = rightClub;
        this.rightName = rightName;
        this.rightSubtitle = rightSubtitle;
        this.bottomIcon = bottomIcon;
        this.bottomScore = bottomScore;
        this.bottomName = bottomName;
        this.membersList = membersList;
        this.membersLabel = membersLabel;
        this.divider = divider;
        this.statusText = statusText;
        this.statusBadge = statusBadge;
        this.statusLabel = statusLabel;
    }

    /**
     * The view must be inflated from club_duel_layout; otherwise the returned binding has another
     * type and the cast fails.
     */
    public static ClubDuelLayoutBinding bind(View view) {
        return (ClubDuelLayoutBinding) ViewDataBinding.bind(f.m.f_2.b, view, R.layout.club_duel_layout);
    }
}
