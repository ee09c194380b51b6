/*
 * Abstract base holding typed references to the views of a list row: title, subtitle, value and
 * footer texts, and left, right and badge icons. A subclass passes every view in the constructor's
 * parameter order. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps the seven references in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Subclasses must match this parameter order exactly. rootLayout, contentLayout and guideline
     * are accepted but not stored as fields.
     */
    public RowBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView valueText
        , android.widget.ImageView badgeIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView footerText
        , androidx.constraintlayout.widget.Guideline guideline
    ) {
        // ViewDataBinding is set up first. _localFieldCount tells it how many observable local
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.valueText = valueText;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
    }
}
