/*
 * Displays a club badge: an avatar inside a numbered frame, with an optional level badge and name
 * plate whose backgrounds come from ClubIcons for the same frame number. The constructors inflate
 * the layout, find the children and read the XML level flag. bind fills the children from a Club
 * and stores its frame number. setDimmed rebuilds the frame-dependent drawables from that stored
 * number, so it depends on bind having run first.
 */
package org.pelrirel.balootmasters.custom.clubview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.club.ClubIcons
import app.leaderboards.dpToPx
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import app.ui.callback.Marker
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.util.NumberUtil

class ClubView : ConstraintLayout, Marker {

    val layout: Int
        get() = R.layout.club_custom_view

    /**
     * Set only from XML; when true, a missing level becomes invisible rather than gone, so the
     * badge keeps its space in the layout.
     */
    private var levelEnabled = false

    val levelText: TextView
    val frameView: ImageView
    val avatarView: SimpleDraweeView
    val clubNameView: TextView
    val padView: View

    /**
     * Frame number of the last bound club, default 1; it picks the frame_N drawable and the
     * matching ClubIcons icons.
     */
    var frame = 1

    /**
     * Child lookups must follow inflation, because the views exist only once the layout is
     * attached to this ViewGroup.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), layout, this)
        levelText = findViewById(R.id.level)
        frameView = findViewById(R.id.frame)
        avatarView = findViewById(R.id.avatar)
        clubNameView = findViewById(R.id.club_name)
        padView = findViewById(R.id.pad)
        val levelDimView: TextView = findViewById(R.id.level_dim)
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), layout, this)
        levelText = findViewById(R.id.level)
        frameView = findViewById(R.id.frame)
        avatarView = findViewById(R.id.avatar)
        clubNameView = findViewById(R.id.club_name)
        padView = findViewById(R.id.pad)
        val levelDimView: TextView = findViewById(R.id.level_dim)
        applyAttributes(context, attrs)
    }

    /**
     * Skipped unless both context and attrs are given. Reads the boolean at index 1 of the
     * ClubView styleable and then recycles the array. When enabled, placeholder text 1 is set and
     * the badge is made invisible, so it is measured before bind supplies a real level.
     */
    fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        if (context != null && attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.ClubView)
            levelEnabled = arr.getBoolean(1, false)
            arr.recycle()
            if (levelEnabled) {
                levelText.text = 1.toString()
                levelText.setInvisible()
            }
        }
    }

    /**
     * The level is shown only if it is zero or more and enabled is true. For example, level 12
     * gets the frame's icon, formatted text and 7dp top padding, or 5dp in game, where the name
     * plate is also hidden. A null club resets to the default avatar and frame_1 and hides the
     * level, plate and name.
     */
    fun bind(club: Club?, enabled: Boolean = true, isInGame: Boolean = false) {
        if (club != null) {
            val clubLevel = club.level
            frame = club.frame
            if (clubLevel >= 0 && enabled) {
                levelText.setBackgroundResource(ClubIcons.getClubLevelIcon(frame))
                levelText.text = NumberUtil.formatNumber(clubLevel)
                if (isInGame) {
                    levelText.setPadding(
                        levelText.paddingLeft,
                        dpToPx(5),
                        levelText.paddingRight,
                        levelText.paddingBottom
                    )
                } else {
                    levelText.setPadding(
                        levelText.paddingLeft,
                        dpToPx(7),
                        levelText.paddingRight,
                        levelText.paddingBottom
                    )
                }
                levelText.setVisible()
            } else if (levelEnabled) {
                levelText.setInvisible()
            } else {
                levelText.setGone()
            }

            if (isInGame) {
                clubNameView.setGone()
                padView.setGone()
            } else {
                padView.setBackgroundResource(ClubIcons.getClubNameIcon(frame))
                padView.setVisible()
                clubNameView.text = club.clubName
                clubNameView.setVisible()
            }

            avatarView.setVisible()
            val avatar = club.avatar
            // The URL templates hold a "%@" placeholder for the avatar name
            val avatarUrl = if (avatar?.avatar != null) {
                when {
                    avatar.isFacebookAvatar -> {
                        ResourceLoader.cardStyleName?.replace(
                            "%@",
                            avatar.avatar
                        )
                    }
                    avatar.avatar != null -> {
                        ResourceLoader.cardBackName?.replace("%@", avatar.avatar)
                    }
                    else -> null
                }
            } else {
                null
            }

            if (avatarUrl.isNullOrEmpty()) {
                avatarView?.controller = null
            } else {
                // The request is downsampled by the shared resize options, and passing the old
                // controller lets Fresco reuse it.
                val avatarRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl))
                    .setResizeOptions(resizeOptions)
                    .setImageDecodeOptions(decodeOptions)
                    .build()
                val avatarController = Fresco.newDraweeControllerBuilder()
                    .setOldController(avatarView?.controller)
                    .setImageRequest(avatarRequest)
                    .build()
                avatarView?.controller = avatarController
            }
            // Resolved by name at run time, so a drawable called frame_ plus the frame number must
            // exist in the package.
            frameView.setImageResource(
                context.resources.getIdentifier("frame_$frame", "drawable", context.packageName)
            )
        } else {
            avatarView.setActualImageResource(R.drawable.club_default_avatar)
            frameView.setImageResource(
                context.resources.getIdentifier("frame_1", "drawable", context.packageName)
            )
            padView.setGone()
            levelText.setGone()
            clubNameView.setGone()
        }
    }

    /**
     * Fresh drawables are mutated so the filter stays on these copies and not on other users of
     * the resource. SRC_IN keeps each drawable's shape but paints it dark grey at alpha 178 of
     * 255, about 70%. The avatar gets the same colour as an overlay and the name drops to 60%
     * opacity. Both branches replace the backgrounds bind set.
     */
    fun setDimmed(dimmed: Boolean) {
        val frame = ContextCompat.getDrawable(
            context,
            context.resources.getIdentifier("frame_${this.frame}", "drawable", context.packageName)
        )?.mutate()
        val pad = ContextCompat.getDrawable(context, ClubIcons.getClubNameIcon(this.frame))?.mutate()
        val level = ContextCompat.getDrawable(context, ClubIcons.getClubLevelIcon(this.frame))?.mutate()
        if (dimmed) {
            frame?.setColorFilter(
                Color.argb(178, 3, 3, 3),
                PorterDuff.Mode.SRC_IN
            )
            pad?.setColorFilter(
                Color.argb(178, 3, 3, 3),
                PorterDuff.Mode.SRC_IN
            )
            level?.setColorFilter(
                Color.argb(178, 3, 3, 3),
                PorterDuff.Mode.SRC_IN
            )
            avatarView.hierarchy.setOverlayImage(ColorDrawable(Color.argb(178, 3, 3, 3)))
            clubNameView.alpha = 0.6f
        } else {
            avatarView.hierarchy.setOverlayImage(null)
            frame?.colorFilter = null
            pad?.clearColorFilter()
            level?.clearColorFilter()
            clubNameView.alpha = 1f
        }
        frameView.setImageDrawable(frame)
        padView.background = pad
        levelText.background = level
    }

    companion object {

        /**
         * Computed once for the class; avatars decode at about 150dp square, and the options are
         * null if the conversion gives zero or less.
         */
        private val resizeOptions = dpToPx(150).takeIf { it > 0 }?.let { ResizeOptions(it, it) }
        /**
         * ARGB_8888 stores four bytes per pixel, colour and alpha.
         */
        private val decodeOptions = ImageDecodeOptions.newBuilder()
            .setBitmapConfig(Bitmap.Config.ARGB_8888)
            .build()
    }
}
