/*
 * Fills a grid of profile gallery images and routes taps to a GalleryListener. The caller sets
 * images, addEnabled and extraCount; these are plain properties, so changing them does not redraw
 * the list by itself. With addEnabled, position 0 is an add button, each image gets a delete
 * button, and the like icon only shows whether the image has any likes. Without it, the like icon
 * reflects the item's own liked state and can be tapped, and the grid is padded to at least
 * minItemCount slots.
 */
package org.pelrirel.balootmasters.profilegallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import androidx.core.widget.TextViewCompat

import kotlin.math.max

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTImageButton
import org.pelrirel.balootmasters.custom.gallery.GalleryView
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus

import app.leaderboards.formatNumber
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible

class GalleryAdapter(private val listener: GalleryListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The minimum slot count applies only when addEnabled is false.
     */
    private val minItemCount = 10

    var images: Array<out ImageItem?>? = null
    var addEnabled = false
    /**
     * These extra slots fall past the image array, so they are drawn as empty slots.
     */
    var extraCount = 0

    /**
     * For example, addEnabled with 3 images and extraCount 0 gives 3 + 1 + 0 = 4. Disabled with 3
     * images gives max(3, 10) = 10, and with 12 images it gives 12.
     */
    override fun getItemCount(): Int {
        // Without the add button the grid is padded with empty slots up to minItemCount
        return if (addEnabled) {
            (images?.size ?: 0) + 1 + extraCount
        } else {
            max((images?.size ?: 0) + extraCount, minItemCount)
        }
    }

    /**
     * Only position 0, and only when addEnabled is true, uses the add layout.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0 && addEnabled) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_IMAGE
        }

    /**
     * The holder's class follows from getItemViewType through onCreateViewHolder, so the type
     * checks here pick the layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AddItemViewHolder) {
            holder.addImage.setClickListener {
                listener?.onAddClicked()
            }
        } else if (holder is ImageViewHolder) {
            val imagesCount = images?.size ?: 0
            // The add button takes the first slot, so shift image positions by one
            val itemPosition = if (addEnabled) {
                position - 1
            } else {
                position
            }

            // Positions beyond the image array, which come from extraCount or minItemCount
            // padding, go to the else branch as empty slots.
            if (itemPosition < imagesCount) {
                images!!.let {
                    it[itemPosition]?.let { item ->
                        val imageId = item.imageId
                        with(holder) {
                            image.bindItem(item, addEnabled)
                            image.setClickListener {
                                // The listener receives the index into images, not the adapter
                                // position, which is one higher in add mode.
                                listener?.onImageClicked(itemPosition, item)
                            }

                            val likes = item.likesCount
                            likeCount.text = likes.formatNumber()

                            // In add mode the icon shows whether the image has any likes at all,
                            // and tapping it does nothing.
                            if (addEnabled) {
                                likeButton.setImageResource(
                                    if (likes > 0) {
                                        R.drawable.like
                                    } else {
                                        R.drawable.like_off
                                    }
                                )
                                likeButton.isClickable = false
                            } else {
                                // For VIP-restricted images the like tap is removed, and this
                                // branch does not set the icon.
                                if (item.status == ImageStatus.VipRestricted) {
                                    likeButton.setOnClickListener(null)
                                } else {
                                    likeButton.setImageResource(
                                        if (item.isLiked) {
                                            R.drawable.like
                                        } else {
                                            R.drawable.like_off
                                        }
                                    )
                                    likeButton.setClickListener {
                                        listener?.onLikeClicked(imageId)
                                    }
                                }
                            }

                            // Deleting is only offered in add mode, and the listener receives the
                            // image id rather than its position.
                            if (addEnabled) {
                                deleteButton.setVisible()
                                deleteButton.setClickListener {
                                    listener?.onDeleteImage(imageId)
                                }
                            } else {
                                deleteButton.setGone()
                            }

                            // The action group stays invisible until the image is Processed, and
                            // it keeps its space in the layout.
                            if (item.status != ImageStatus.Processed) {
                                actionGroup.setInvisible()
                            } else {
                                actionGroup.setVisible()
                            }
                        }
                    }
                }
            } else {
                with(holder) {
                    // Null is passed so the GalleryView draws a slot that has no image.
                    image.bindItem(null, addEnabled)
                    actionGroup.setInvisible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ADD) {
            AddItemViewHolder(
                layoutInflater.inflate(
                    R.layout.gallery_add_item,
                    parent,
                    false
                )
            )
        } else {
            ImageViewHolder(
                layoutInflater.inflate(
                    R.layout.gallery_image_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Child views are looked up once when the holder is created, then reused on every bind.
     */
    class ImageViewHolder(view: View) : ViewHolder(view) {
        val actionGroup: View = view.findViewById(R.id.action_group)
        val image: GalleryView = view.findViewById(R.id.image)
        val likeButton: BLTImageButton = view.findViewById(R.id.like)
        val deleteButton: BLTImageButton = view.findViewById(R.id.delete)
        val likeCount: TextView = view.findViewById(R.id.like_count)

        init {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(likeCount, 1)
            // Like counts auto-size uniformly between 5 and 14 in steps of 1, so long formatted
            // numbers fit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(likeCount, 5, 14, 1, 2)
        }
    }

    class AddItemViewHolder(view: View) : ViewHolder(view) {
        val addImage: BLTImageButton = view.findViewById(R.id.add_image)
    }

    /**
     * The adapter's listener is nullable, and while it is null every tap is ignored.
     */
    interface GalleryListener {
        fun onDeleteImage(imageId: Int)
        fun onLikeClicked(imageId: Int)
        fun onImageClicked(imageOrder: Int, item: ImageItem)
        fun onAddClicked()
    }

    companion object {
        private const val VIEW_TYPE_ADD = 1
        private const val VIEW_TYPE_IMAGE = 2
    }
}
