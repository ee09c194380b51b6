/*
 * Abstract binding for the settings view that keeps references to its language avatars, account
 * buttons, plain View rows, texts and the ScrollView root. The constructor's parameter names are
 * positional, while the fields carry the settings roles. The assignments are the only link between
 * the two, for example avatarImage becomes arabicLang and closeButton becomes deleteAccount. bind
 * looks up the binding for a view inflated from settings_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;

public abstract class SettingsBinding2 extends ViewDataBinding {
    public final SimpleCircleImageView arabicLang;
    public final View chatMessages;
    public final View soundEffects;
    public final BLTButton btnFbook;
    public final View likes;
    public final View gifts;
    public final AppCompatTextView titleText;
    public final SimpleCircleImageView englishLang;
    public final View systemMessages;
    public final BLTButton btnGoogleAccount;
    public final View music;
    public final AppCompatTextView subtitleText;
    public final View requests;
    public final View voiceChat;
    public final View narrator;
    public final BLTButton btnPhone;
    public final TextView bodyText;
    public final BLTButton btnPlayGames;
    public final ColonTextView infoText;
    public final ColonTextView valueText;
    public final AppCompatTextView privacy;
    public final BLTButton deleteAccount;
    public final ScrollView scrollRoot;

    /**
     * Many parameters share a type (View, BLTButton, AppCompatTextView), so a subclass that passes
     * them in the wrong order compiles but wires the wrong view to a field; the sequence here is
     * the contract.
     */
    public SettingsBinding2(Object obj, View view, int localFieldCount, SimpleCircleImageView avatarImage, Barrier barrier, BLTButton firstButton, BLTButton secondButton, BLTButton thirdButton, BLTButton fourthButton, AppCompatTextView titleText, View divider, BLTButton closeButton, SimpleCircleImageView secondAvatar, ColonTextView infoText, View firstSeparator, ImageView image, AppCompatTextView subtitleText, View firstOverlay, View secondOverlay, View thirdOverlay, AppCompatTextView captionText, ColonTextView valueText, View footerView, ScrollView scrollRoot, TextView bodyText, View firstDivider, View secondDivider, View thirdDivider) {
        super(obj, view, localFieldCount);
        // Each field takes the argument at its parameter position, whatever the parameter is
        // named.
        this.arabicLang = avatarImage;
        this.btnFbook = firstButton;
        this.btnGoogleAccount = secondButton;
        this.btnPhone = thirdButton;
        this.btnPlayGames = fourthButton;
        this.titleText = titleText;
        this.chatMessages = divider;
        this.deleteAccount = closeButton;
        this.englishLang = secondAvatar;
        this.infoText = infoText;
        this.gifts = firstSeparator;
        this.subtitleText = subtitleText;
        this.likes = firstOverlay;
        this.music = secondOverlay;
        this.narrator = thirdOverlay;
        this.privacy = captionText;
        this.valueText = valueText;
        this.requests = footerView;
        this.scrollRoot = scrollRoot;
        this.bodyText = bodyText;
        this.soundEffects = firstDivider;
        this.systemMessages = secondDivider;
        this.voiceChat = thirdDivider;
    }

    public static SettingsBinding2 bind(View view) {
        // The cast only holds for a view inflated from settings_view.
        return (SettingsBinding2) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, org.pelrirel.balootmasters.R.layout.settings_view);
    }
}
