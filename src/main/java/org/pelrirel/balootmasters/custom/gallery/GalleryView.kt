/*
 * Shows one gallery thumbnail with an optional lock icon, chosen by the status of an ImageItem.
 * Both constructors run the init block, which inflates the item layout into this view and caches
 * the image and lock views. bindItem is the only entry point: it either clears the Fresco
 * controller and shows a local placeholder drawable, or builds a new controller for a URI made
 * from ResourceLoader.cardBackName. Every branch sets both the controller and the lock visibility,
 * so a reused view never keeps a stale image request.
 */
package org.pelrirel.balootmasters.custom.gallery

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus

class GalleryView : ConstraintLayout {

    private val imageView: SimpleDraweeView
    private val lockView: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The layout inflated here must contain views with ids image_gallery and lock, or findViewById
     * returns null into non-null fields.
     */
    init {
        inflate(getContext(), R.layout.image_item, this)
        imageView = findViewById(R.id.image_gallery)
        lockView = findViewById(R.id.lock)
    }

    fun bindItem(image: ImageItem?, deleting: Boolean) {

        // A null image gives a null status, so it falls through to the else branch.
        when (image?.status) {
            ImageStatus.Waiting -> {
                imageView.controller = null
                // While waiting, the deleting flag picks the processing placeholder and hides the
                // lock; otherwise the view shows the empty box with the lock.
                if (deleting) {
                    imageView.hierarchy.setPlaceholderImage(R.drawable.gallery_processing)
                    lockView.setGone()
                } else {
                    lockView.setVisible()
                    imageView.hierarchy.setPlaceholderImage(R.drawable.box_gallery_empty)
                }
            }
            // thumbUrl replaces every "%@" in ResourceLoader.cardBackName. If either value is
            // null, setUri receives null.
            ImageStatus.VipRestricted -> {
                // the thumbnail goes into the "%@" placeholder
                imageView.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(image.thumbUrl?.let { ResourceLoader.cardBackName?.replace("%@", it) })
                    .build()
                // No placeholder is set in this branch, so the one from the previous binding shows
                // while the thumbnail loads.
                lockView.setVisible()
            }
            ImageStatus.Processed -> {
                // The placeholder is set before the controller, so the empty box shows until the
                // thumbnail arrives.
                imageView.hierarchy.setPlaceholderImage(R.drawable.box_gallery_empty)
                imageView.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(image.thumbUrl?.let { ResourceLoader.cardBackName?.replace("%@", it) })
                    .build()
                lockView.setGone()
            }
            else -> {
                imageView.controller = null
                imageView.hierarchy?.setPlaceholderImage(R.drawable.box_gallery_empty)
                lockView.setGone()
            }
        }
    }
}
