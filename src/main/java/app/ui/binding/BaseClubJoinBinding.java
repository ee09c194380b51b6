/*
 * Declares typed references to the views of a club join list item. A concrete subclass finds the
 * views and passes them to the constructor, which stores each once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

/**
 * Abstract base for club_item: the club view, its join status and requirements, the member count
 * and the action button. Fields carry the names ClubListAdapter reads.
 */
public abstract class BaseClubJoinBinding extends ViewDataBinding {
    /**
     * NonNull here only declares intent: the constructor checks nothing, so a null argument lands
     * in the field as it is.
     */
    @NonNull
    public final ClubView club;

    @NonNull
    public final BLTButton actionButton;

    @NonNull
    public final TextView joinStatusText;

    /**
     * joinLabel, minLevelLabel and minWinsLabel are typed ColonTextView, while their neighbouring
     * texts are plain TextView, so these labels cannot be swapped with a text view in the
     * constructor call.
     */
    @NonNull
    public final ColonTextView joinLabel;

    @NonNull
    public final TextView membersText;

    @NonNull
    public final ImageView membersIcon;

    @NonNull
    public final TextView minLevelText;

    @NonNull
    public final ColonTextView minLevelLabel;

    @NonNull
    public final TextView minWinsText;

    @NonNull
    public final ColonTextView minWinsLabel;

    /**
     * Arguments are positional and several share a type, such as TextView or ColonTextView, so a
     * swapped pair still compiles but binds the wrong view.
     */
    public BaseClubJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClubView club, BLTButton actionButton, TextView joinStatusText, ColonTextView joinLabel,
            TextView membersText, ImageView membersIcon, TextView minLevelText,
            ColonTextView minLevelLabel, TextView minWinsText, ColonTextView minWinsLabel) {
        // Java requires the super call first; the binding component, root and local field count go
        // to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.club = club;
        this.actionButton = actionButton;
        this.joinStatusText = joinStatusText;
        this.joinLabel = joinLabel;
        this.membersText = membersText;
        this.membersIcon = membersIcon;
        this.minLevelText = minLevelText;
        this.minLevelLabel = minLevelLabel;
        this.minWinsText = minWinsText;
        this.minWinsLabel = minWinsLabel;
    }
}
