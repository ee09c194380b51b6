/*
 * Extends the base seat view with a league frame, a level badge, points text, a gift animation, a
 * left-side dealer button and a Fresco avatar. The child views are looked up in field initialisers
 * after the base constructor has inflated the layout, and each lookup is asserted non-null.
 * bindUser and bindChatMessage fill the same views from a User or a ChatMessage: they pick
 * league-specific drawables and build the avatar URL from a template. bindUser does nothing when
 * it receives a user equal to the one it last bound. Java callers reach bindUser through the
 * static companion form, which applies defaults by bit mask.
 */
package org.pelrirel.balootmasters.custom.playerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.shared.core.club.league.getLeagueIcon
import app.session2.ResourceLoader.cardBackName
import app.session2.ResourceLoader.cardStyleName
import app.leaderboards.dpToPx
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.localize
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.BLTImageButton
import org.pelrirel.balootmasters.custom.CircleImageView
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.util.NumberUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder

/**
 * Player view with league frame, level, avatar, points and gift
 */
class PlayerView : AbstractPlayerView {
    /**
     * Comes from the XML attributes; when true, a missing level keeps its space as invisible
     * instead of collapsing to gone.
     */
    private var previewMode = false

    /**
     * Property initialisers run after the superclass constructor, so initViews has already
     * inflated profile_custom_view and these ids resolve; a missing id throws here.
     */
    private val levelText: TextView = findViewById(R.id.level)!!
    private val frameImage: ImageView = findViewById(R.id.frame)!!
    private val avatarView: SimpleDraweeView = findViewById(R.id.avatar)!!
    private val pointsText: TextView = findViewById(R.id.points)!!
    // Required by the layout, not used further
    private val nameSpace: View = findViewById(R.id.name_space)!!
    private val giftView: CircleImageView = findViewById(R.id.gift)!!
    private val dealerLeftButton: BLTImageButton = findViewById(R.id.dealer_left)!!



    /**
     * A constant getter, so it returns the right layout even though the base constructor reads it
     * before this class's fields exist.
     */
    override val layout: Int
        get() = R.layout.profile_custom_view

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readStyleAttributes(context, attrs)
    }

    /**
     * color is a color resource id, not an ARGB value, because it goes through
     * ContextCompat.getColor.
     */
    fun setPointsColor(color: Int) {
        pointsText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun clearFramePadding() {
        frameImage.setPadding(0, 0, 0, 0)
    }

    /**
     * Undoes showGift's avatar dimming, so the two calls are used as a pair.
     */
    fun hideGift() {
        giftView.setGone()
        setAvatarDimmed(false)
    }

    /**
     * Ids without their own animation, such as 1, 2, 10, 17 or 18, fall back to gift_3; the
     * animation plays on its own and the avatar stays dimmed until hideGift.
     */
    fun showGift(gift: Int) {
        giftView.controller = Fresco.newDraweeControllerBuilder().setUri(UriUtil.getUriForResourceId(
            when (gift) {
                4 -> R.raw.gift_4
                5 -> R.raw.gift_5
                6 -> R.raw.gift_6
                7 -> R.raw.gift_7
                8 -> R.raw.gift_8
                9 -> R.raw.gift_9
                11 -> R.raw.gift_11
                12 -> R.raw.gift_12
                13 -> R.raw.gift_13
                14 -> R.raw.gift_14
                15 -> R.raw.gift_15
                16 -> R.raw.gift_16
                19 -> R.raw.gift_19
                20 -> R.raw.gift_20
                21 -> R.raw.gift_21
                22 -> R.raw.gift_22
                23 -> R.raw.gift_23
                24 -> R.raw.gift_24
                25 -> R.raw.gift_25
                26 -> R.raw.gift_26
                else -> R.raw.gift_3
            })).apply { setAutoPlayAnimations(true) }.build()
        giftView.setVisible()
        setAvatarDimmed(true)
    }

    /**
     * Every player detail is hidden and only the frame shows a placeholder, padded 5 dp on each
     * side; clearFramePadding removes that padding. The level is made invisible and keeps its
     * space, while the other views collapse.
     */
    fun showEmptySlot() {
        levelText.setInvisible()
        userName?.setGone()
        dealerIcon?.setGone()
        pointsText.setGone()
        turnProgress?.setGone()
        giftView.setGone()
        pad?.setGone()
        avatarView.setGone()

        frameImage.setVisible()
        val padding: Int = dpToPx(5)
        frameImage.setPadding(padding, padding, padding, padding)
        frameImage.setImageResource(R.drawable.tournament_lobby_user_placeholder)
    }



    fun setAvatarDimmed(dimmed: Boolean) {
        if (dimmed) {
            // An alpha of 178 out of 255 makes the overlay about 70% opaque over the avatar.
            avatarView.hierarchy.setOverlayImage(ColorDrawable(Color.argb(178, 3, 3, 3)))
        } else {
            avatarView.hierarchy.setOverlayImage(null)
        }
    }

    /**
     * Only a dealer with isLeft uses the separate left button; every other case hides that button
     * and falls back to the base icon, so the two dealer icons are never shown together.
     */
    override fun updateDealer(isDealer: Boolean, isLeft: Boolean) {
        if(isDealer && isLeft) {
            dealerIcon?.setGone()

            dealerLeftButton.setImageResource(R.drawable.icon_dealer)
            dealerLeftButton.setVisible()
        } else {
            dealerLeftButton.setGone()

            if(isDealer) {
                showDealerIcon(R.drawable.icon_dealer, null)
            } else{
                hideDealerIcon()
            }
        }
    }

    /**
     * With a null context or attrs nothing is read, and previewMode and hidePoints stay false.
     */
    private fun readStyleAttributes(context: Context?, attrs: AttributeSet?) {
        if (context == null || attrs == null) {
            return
        }
        // Attribute indices within R.styleable.PlayerView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView)
        previewMode = typedArray.getBoolean(1, false)
        val hidePoints = typedArray.getBoolean(2, false)

        typedArray.recycle()

        // Giving the invisible view placeholder text lets it keep the space that text takes, so
        // the surrounding layout does not shift.
        if (previewMode) {
            levelText.text = "1"
            levelText.setInvisible()
        }

        if (hidePoints == true) {
            pointsText.text = "1"
            pointsText.setInvisible()
        }
    }



    /**
     * Example for the static bindUser: mask 6 sets bits 2 and 4, so isInactive becomes false and
     * showLevel true, while hideUserName, isEmptySlot and updateDealerIcon pass through unchanged.
     */
    companion object {
        /**
         * Computed once, when the companion is first used; avatars decode at no more than 150 dp
         * square, and a size of 0 or less means no resize is requested.
         */
        private val resizeOptions = run {
            val avatarSize = dpToPx(150)
            if (avatarSize > 0) ResizeOptions(avatarSize, avatarSize) else null
        }

        /**
         * ARGB_8888 decodes avatars with full alpha at 4 bytes per pixel.
         */
        private val decodeOptions = ImageDecodeOptions(ImageDecodeOptionsBuilder<ImageDecodeOptionsBuilder<*>>().apply {
            setBitmapConfig(Bitmap.Config.ARGB_8888)
        })

        /** The form Java callers use: each argument whose bit is set in mask takes its Kotlin default instead. */
        @JvmStatic
        fun bindUser(view: PlayerView, user: User?, isInactive: Boolean, showLevel: Boolean, hideUserName: Boolean,
                     isEmptySlot: Boolean, updateDealerIcon: Boolean, mask: Int) =
            view.bindUser(
                user,
                if (mask and 2 != 0) false else isInactive,
                if (mask and 4 != 0) true else showLevel,
                if (mask and 8 != 0) false else hideUserName,
                if (mask and 16 != 0) false else isEmptySlot,
                if (mask and 32 != 0) false else updateDealerIcon
            )
    }

    /**
     * If the user equals cachedUser, no views change even when the flags differ from the earlier
     * bind, so a flag-only change has to go through a null bind or a different user.
     */
    fun bindUser(
        user: User?,
        isInactive: Boolean = false,
        showLevel: Boolean = true,
        hideUserName: Boolean = false,
        isEmptySlot: Boolean = false,
        updateDealerIcon: Boolean = false
    ) {
        // A null user shows placeholders and clears cachedUser, so the next bind applies again.
        if (user == null) {
            cachedUser = null
            pad?.setGone()
            levelText.setGone()
            userName?.setGone()
            frameImage.setImageResource(R.drawable.player_placeholder_default)
            avatarView.setActualImageResource(R.drawable.player_avatar)
        }

        // The comparison uses User's equals, so a new but equal instance is also skipped.
        if (user != null && user != cachedUser) {
            cachedUser = user

            pad?.setVisible()

            val level = user.level
            val leagueType = user.leagueType
            val tierType = user.tierType

            // Ties the turn-timer drawable to the league, which takes effect on the next onTurn.
            setProgressImage(leagueType)

            frameImage.setImageResource(getLeagueIcon(leagueType, tierType))

            // Example: leagueType 3 with level 12 gets placeholder_3 and the formatted level; a
            // level of 0 or showLevel false makes the badge invisible in preview mode and gone
            // otherwise.
            if (level > 0 && showLevel) {
                levelText.setBackgroundResource(
                    when (leagueType) {
                        1 -> R.drawable.player_level_placeholder_1
                        2 -> R.drawable.player_level_placeholder_2
                        3 -> R.drawable.player_level_placeholder_3
                        4 -> R.drawable.player_level_placeholder_4
                        5 -> R.drawable.player_level_placeholder_5
                        else -> R.drawable.player_level_placeholder_default
                    }
                )

                levelText.text = NumberUtil.formatNumber(level)
                // The top padding is 5 dp when the name is hidden and 7 dp when it shows.
                if (hideUserName) {
                    levelText.setPadding(levelText.paddingLeft, dpToPx(5), levelText.paddingRight, levelText.paddingBottom)
                } else {
                    levelText.setPadding(levelText.paddingLeft, dpToPx(7), levelText.paddingRight, levelText.paddingBottom)
                }
                levelText.setVisible()
            } else if (previewMode) {
                levelText.setInvisible()
            } else {
                levelText.setGone()
            }

            // Hiding the name leaves the pad visible from the earlier step, but the league pad
            // background is set only when the name shows.
            if (hideUserName) {
                userName?.setGone()
            } else {
                pad?.setBackgroundResource(
                    when (leagueType) {
                        1 -> R.drawable.player_inactive_pad_1
                        2 -> R.drawable.player_inactive_pad_2
                        3 -> R.drawable.player_inactive_pad_3
                        4 -> R.drawable.player_inactive_pad_4
                        5 -> R.drawable.player_inactive_pad_5
                        else -> R.drawable.player_inactive_pad
                    }
                )

                userName?.text = user.username

                userName?.setVisible()
            }

            if(updateDealerIcon) {
                // Dealer state comes from GameManager.leftSeat. updateDealerIcon, always true
                // inside this branch, is passed as isLeft, so a dealer result shows
                // dealerLeftButton and not the base icon.
                updateDealer(GameManager.leftSeat.isDealer, updateDealerIcon)
            }

            avatarView.setVisible()
            // Facebook avatars use the cardStyleName template and all others use cardBackName,
            // with "%@" replaced by the avatar value; a null avatar or a null template yields no
            // URL.
            val avatar = user.avatarUrl?.avatar
            val avatarUrl = if (avatar != null && user.avatarUrl?.isFacebookAvatar == true) {
                cardStyleName?.replace("%@", avatar)
            } else if (avatar != null) {
                cardBackName?.replace("%@", avatar)
            } else null

            // With no URL the controller is cleared, so the previous user's image does not stay on
            // screen.
            if (avatarUrl == null || avatarUrl!!.isEmpty()) {
                avatarView.controller = null
            } else {
                val request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(avatarUrl)).apply {
                        setResizeOptions(PlayerView.resizeOptions)
                        setImageDecodeOptions(PlayerView.decodeOptions)
                    }
                    .build()

                val controller = Fresco.newDraweeControllerBuilder().apply {
                    // Passing the old controller lets Fresco reuse it instead of building a new
                    // one on each bind.
                    setOldController(avatarView.controller)
                    setImageRequest(request)
                }.build()

                avatarView.controller = controller
            }

            // This runs after the name is set, so the reserved-slot text replaces the username;
            // isClickable is not set back to true anywhere in this class.
            if (isEmptySlot) {
                userName?.text = localize("reserved_slot_name")
                isClickable = false
            }
        }
    }

    /**
     * Binds the league frame, level, name and avatar of a chat message sender
     *
     * @param message   the chat message to show
     */
    fun bindChatMessage(
        message: ChatMessage,
        isInactive: Boolean,
        showLevel: Boolean = true,
        hideUserName: Boolean = false,
        isEmptySlot: Boolean = false
    ) {
        // There is no cache check, so every call rebinds all these views; unlike bindUser, this
        // leaves the timer drawable, the dealer icons and the pad's visibility untouched.
        val leagueType = message.leagueType

        frameImage.setImageResource(getLeagueIcon(leagueType, message.tierType))

        if (message.level > 0 && showLevel) {
            levelText.setBackgroundResource(
                when (leagueType) {
                    1 -> R.drawable.player_level_placeholder_1
                    2 -> R.drawable.player_level_placeholder_2
                    3 -> R.drawable.player_level_placeholder_3
                    4 -> R.drawable.player_level_placeholder_4
                    5 -> R.drawable.player_level_placeholder_5
                    else -> R.drawable.player_level_placeholder_default
                }
            )

            levelText.text = NumberUtil.formatNumber(message.level)

            if (hideUserName) {
                levelText.setPadding(levelText.paddingLeft, dpToPx(5), levelText.paddingRight, levelText.paddingBottom)
            } else {
                levelText.setPadding(levelText.paddingLeft, dpToPx(7), levelText.paddingRight, levelText.paddingBottom)
            }

            levelText.setVisible()
        } else if (previewMode) {
            levelText.setInvisible()
        } else {
            levelText.setGone()
        }

        if (hideUserName) {
            userName?.setGone()
        } else {
            pad?.setBackgroundResource(
                when (leagueType) {
                    1 -> R.drawable.player_inactive_pad_1
                    2 -> R.drawable.player_inactive_pad_2
                    3 -> R.drawable.player_inactive_pad_3
                    4 -> R.drawable.player_inactive_pad_4
                    5 -> R.drawable.player_inactive_pad_5
                    else -> R.drawable.player_inactive_pad
                }
            )

            userName?.text = message.userName

            userName?.setVisible()
        }

        avatarView.setVisible()
        // Builds the URL with the same template rules as bindUser, but from the message's avatar.
        val avatar = message.avatar?.avatar
        val avatarUrl = if (avatar != null && message.avatar?.isFacebookAvatar == true) {
            cardStyleName?.replace("%@", avatar)
        } else if (avatar != null) {
            cardBackName?.replace("%@", avatar)
        } else null

        // A missing or empty URL clears the controller, so a reused view does not show the
        // previous sender's avatar.
        if (avatarUrl == null || avatarUrl!!.isEmpty()) {
            avatarView.controller = null
        } else {
            val request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(avatarUrl)).apply {
                    setResizeOptions(PlayerView.resizeOptions)
                    setImageDecodeOptions(PlayerView.decodeOptions)
                }
                .build()

            val controller = Fresco.newDraweeControllerBuilder().apply {
                setOldController(avatarView.controller)
                setImageRequest(request)
            }.build()

            avatarView.controller = controller
        }

        // This runs after the sender's name is set, so the reserved-slot text overrides it.
        if (isEmptySlot) {
            userName?.text = localize("reserved_slot_name")

            isClickable = false
        }
    }
}
