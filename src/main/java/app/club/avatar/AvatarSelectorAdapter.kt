/*
 * Fills a grid of avatar choices from the options array and reports taps to an
 * OnAvatarClickListener. getItemCount and onBindViewHolder both read options, so it must be set
 * before the list binds. Each bind picks one of three item kinds: an upload button, an image still
 * waiting for processing, or a ready avatar whose image is loaded through Fresco. selectedPosition
 * is shared state. A bind adopts the first preselected option while it is -1, and a tap on a ready
 * avatar overwrites it before the listener hears of the choice.
 */
package app.club.avatar

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.CircleImageView
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.profileimage.model.AvatarType
import org.pelrirel.balootmasters.profileimage.model.Option
import com.facebook.drawee.backends.pipeline.Fresco

class AvatarSelectorAdapter(

    val listener: OnAvatarClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means an empty list; onBindViewHolder indexes it with !!, which only runs when
     * getItemCount is above zero.
     */
    @JvmField var options: Array<Option>? = null

    /**
     * -1 means no choice yet; it is set by binding a preselected option or by tapping a ready
     * avatar.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // onCreateViewHolder only ever creates AvatarViewHolder, so this cast always holds.
        val vh = holder as AvatarViewHolder

        val option = options!![position]

        // ---------------------
        // UPLOAD BUTTON
        // ---------------------

        if (option.type == AvatarType.UploadAvatar) {

            // Clearing the controller drops any image a recycled holder loaded for an earlier
            // item, so only the placeholder shows.
            vh.avatarImage.setController(null)

            vh.selectorView.setInvisible()
            vh.shadowView.setInvisible()
            vh.processingView.setGone()

            vh.avatarImage.hierarchy
                .setPlaceholderImage(R.drawable.vip_room_user_placeholder)
            vh.itemView.setClickListener() {
                listener.onUploadRequested()
            }

        } else {

            // mark the current item, or the first preselected one when nothing is selected yet
            if (selectedPosition == position ||
                (selectedPosition == -1 && option.selected)) {

                vh.selectorView.setVisible()
                vh.shadowView.setVisible()

                // Example: if options 1 and 3 are both marked selected, binding 1 stores 1, so
                // option 3 fails both tests and stays unmarked.
                selectedPosition = position

            } else {

                vh.selectorView.setInvisible()
                vh.shadowView.setInvisible()
            }

            // ---------------------
            // WAITING STATUS
            // ---------------------

            if (option.status === ImageStatus.Waiting) {

                // A waiting image hides the shadow even when it is the selected item, and a tap
                // asks for a retry instead of selecting it.
                vh.shadowView.setInvisible()
                vh.processingView.setVisible()

                vh.avatarImage.setController(null)

                vh.avatarImage.hierarchy
                    .setPlaceholderImage(ColorDrawable(0))

                vh.itemView.setClickListener() {
                    listener.onRetryRequested()
                }

            } else {

                vh.processingView.setGone()

                vh.avatarImage.hierarchy
                    .setPlaceholderImage(R.drawable.club_default_avatar)

                val avt = option.avt

                val avatarName = avt?.avatar

                var imageUrl: String? = null

                // Facebook avatars fill the cardStyleName template and others fill cardBackName,
                // with "%@" replaced by the avatar name; with no avatar or no template, imageUrl
                // stays null.
                when {

                    avatarName != null &&
                            avt!!.isFacebookAvatar -> {

                        imageUrl = ResourceLoader.cardStyleName
                            ?.replace("%@", avatarName, false)
                    }

                    avatarName != null -> {

                        imageUrl = ResourceLoader.cardBackName
                            ?.replace("%@", avatarName, false)
                    }
                }

                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUrl)
                    .build()

                vh.avatarImage.setController(controller)

                // ---------------------
                // SELECT ITEM
                // ---------------------

                vh.itemView.setClickListener() {
                    // position is the one captured at bind time, and the marker views change only
                    // on a later bind.
                    selectedPosition = position
                    listener.onAvatarSelected(option)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = AppUtils.inflateLayout(
            parent,
            "parent",
            R.layout.select_club_avatar_item,
            parent,
            false
        )

        return AvatarViewHolder(view)
    }

    class AvatarViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup uses !!, so the item layout must contain all four ids or creating a holder
         * throws.
         */
        val avatarImage: CircleImageView =
            itemView.findViewById(R.id.avatar)!!

        val shadowView: ImageView =
            itemView.findViewById(R.id.shadow)!!

        val selectorView: ImageView =
            itemView.findViewById(R.id.selector)!!

        val processingView: View =
            itemView.findViewById(R.id.processing)!!
    }

    /**
     * There is one callback per click path in onBindViewHolder: a ready avatar, the upload button,
     * and a waiting image.
     */
    interface OnAvatarClickListener {

        fun onAvatarSelected(option: Option)

        fun onUploadRequested()

        fun onRetryRequested()
    }
}
