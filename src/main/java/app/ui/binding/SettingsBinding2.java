package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;

/**
 * Holds the views of settings_view for a concrete subclass that supplies them.
 */
public abstract class SettingsBinding2 extends ViewDataBinding {
    public final SimpleCircleImageView avatarImage;
    public final View divider;
    public final View firstDivider;
    public final BLTButton firstButton;
    public final View firstOverlay;
    public final View firstSeparator;
    public final AppCompatTextView titleText;
    public final SimpleCircleImageView secondAvatar;
    public final View secondDivider;
    public final BLTButton secondButton;
    public final View secondOverlay;
    public final AppCompatTextView subtitleText;
    public final View footerView;
    public final View thirdDivider;
    public final View thirdOverlay;
    public final BLTButton thirdButton;
    public final TextView bodyText;
    public final BLTButton fourthButton;
    public final ColonTextView infoText;
    public final ColonTextView valueText;
    public final AppCompatTextView captionText;
    public final BLTButton closeButton;
    public final ScrollView scrollRoot;

    /**
     * The barrier and image are accepted but never stored. The parameter order differs from the
     * field order, so a subclass must pass views by this signature, not by field position.
     */
    public SettingsBinding2(Object obj, View view, int localFieldCount, SimpleCircleImageView avatarImage, Barrier barrier, BLTButton firstButton, BLTButton secondButton, BLTButton thirdButton, BLTButton fourthButton, AppCompatTextView titleText, View divider, BLTButton closeButton, SimpleCircleImageView secondAvatar, ColonTextView infoText, View firstSeparator, ImageView image, AppCompatTextView subtitleText, View firstOverlay, View secondOverlay, View thirdOverlay, AppCompatTextView captionText, ColonTextView valueText, View footerView, ScrollView scrollRoot, TextView bodyText, View firstDivider, View secondDivider, View thirdDivider) {
        // localFieldCount goes straight to ViewDataBinding.
        super(obj, view, localFieldCount);
        // Each field is final and set once here. A null argument leaves that field null for the
        // binding's lifetime.
        this.avatarImage = avatarImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
        this.divider = divider;
        this.closeButton = closeButton;
        this.secondAvatar = secondAvatar;
        this.infoText = infoText;
        this.firstSeparator = firstSeparator;
        this.subtitleText = subtitleText;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerView = footerView;
        this.scrollRoot = scrollRoot;
        this.bodyText = bodyText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    /**
     * The cast holds only when the view was inflated from settings_view, the layout id passed
     * here. A view from any other layout fails the cast.
     */
    public static SettingsBinding2 bind(View view) {
        return (SettingsBinding2) ViewDataBinding.bind(f.m.f_2.b, view, org.pelrirel.balootmasters.R.layout.settings_view);
    }
}
