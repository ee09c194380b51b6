/*
 * Declares typed references to the views of one notification row: the sender's player view, a type
 * image, a GIF view, texts and several action buttons. The constructor stores each argument
 * unchanged in its final field, in the order of its parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract base for notification_item. The message text is nameText and the time passed is
 * statusText, the names NotificationsAdapter reads.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    /**
     * btnsBarrier and imgBarrier are ConstraintLayout Barrier helpers, not visible content; they
     * are kept as fields like the other views.
     */
    @NonNull
    public final Barrier btnsBarrier;

    @NonNull
    public final BLTImageButton deleteBtn;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final BLTImageButton facebookBtn;

    /**
     * friendBtn is a plain ImageButton while deleteBtn, facebookBtn, giftBtn and likeBtn are
     * BLTImageButton, so it cannot be handled as one of them.
     */
    @NonNull
    public final ImageButton friendBtn;

    @NonNull
    public final SimpleDraweeView gifView;

    @NonNull
    public final BLTImageButton giftBtn;

    @NonNull
    public final Barrier imgBarrier;

    @NonNull
    public final BLTImageButton likeBtn;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final SimpleCircleImageView typeImage;

    /**
     * Five button parameters are BLTImageButton, and nameText and statusText share
     * AppCompatTextView, so a swapped pair among them compiles silently.
     */
    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier btnsBarrier, BLTImageButton deleteBtn, ImageView divider,
            BLTImageButton facebookBtn, ImageButton friendBtn, SimpleDraweeView gifView,
            BLTImageButton giftBtn, Barrier imgBarrier, BLTImageButton likeBtn,
            AppCompatTextView nameText, PlayerView playerView, AppCompatTextView statusText,
            SimpleCircleImageView typeImage) {
        // Nothing is checked or copied here; each reference is kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnsBarrier = btnsBarrier;
        this.deleteBtn = deleteBtn;
        this.divider = divider;
        this.facebookBtn = facebookBtn;
        this.friendBtn = friendBtn;
        this.gifView = gifView;
        this.giftBtn = giftBtn;
        this.imgBarrier = imgBarrier;
        this.likeBtn = likeBtn;
        this.nameText = nameText;
        this.playerView = playerView;
        this.statusText = statusText;
        this.typeImage = typeImage;
    }
}
