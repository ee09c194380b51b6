/*
 * Pops up a short declaration: plain text, a localized bid name or an animated emote. One shared
 * ValueAnimator drives the view's scale and alpha as a single value. Each show call posts its
 * work, cancels the running pop, chooses which child is visible, resets scale and alpha to zero
 * and restarts with its own keyframes and duration. Since the animator replays once in reverse,
 * every pop grows, holds, shrinks and ends invisible.
 */
package org.pelrirel.balootmasters.custom.declaration

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.localize
import app.session2.ResourceLoader
import app.ui.callback.Marker
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.game.model.BidOptionType

open class DeclarationView : FrameLayout, Marker {

    private val textView: TextView
    private val imageView: ImageView
    private val gifView: SimpleDraweeView
    /**
     * Fifteen evenly spaced keyframes reach 1 after three of fourteen intervals; at 1200ms that is
     * about 257ms of growth, then a hold of about 943ms, before the default easing reshapes the
     * timing.
     */
    private val showValues =
        floatArrayOf(0f, 0.33f, 0.66f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * These reach 1 after two intervals: about 257ms at 1800ms, or 321ms with a hold of about
     * 1929ms at 2250ms.
     */
    private val hideValues =
        floatArrayOf(0f, 0.5f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The view is hidden whenever the shared value is exactly zero, which is where the reversed
     * pass ends.
     */
    private val animator = ValueAnimator.ofFloat(*showValues).apply {
        addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            this@DeclarationView.scaleX = value
            this@DeclarationView.scaleY = value
            this@DeclarationView.alpha = value
            if (this@DeclarationView.alpha == 0.0f) {
                this@DeclarationView.setInvisible()
            } else {
                this@DeclarationView.setVisible()
            }
        }
        // A single REVERSE repeat replays the keyframes backwards, so total time is twice
        // duration, for example 2400ms for text.
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
        duration = 1200L
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        setWillNotDraw(true)
        // These throw if the inflated layout lacks text, image or gif, so an inflateLayout
        // override must supply all three ids.
        textView = findViewById(R.id.text)!!
        imageView = findViewById(R.id.image)!!
        gifView = findViewById(R.id.gif)!!
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        setWillNotDraw(true)
        textView = findViewById(R.id.text)!!
        imageView = findViewById(R.id.image)!!
        gifView = findViewById(R.id.gif)!!
    }

    /**
     * Runs from the base constructors, before a subclass's own properties are initialised.
     */
    open fun inflateLayout() {
        View.inflate(context, R.layout.declaration_view, this)
    }

    /**
     * The emote is set and shown at once, outside the posted block, and autoplays when loaded; the
     * posted block then hides text and image and pops over 1800ms.
     */
    fun showGif(resourceId: Int) {
        gifView.controller = Fresco.newDraweeControllerBuilder()
            .setUri(UriUtil.getUriForResourceId(ResourceLoader.INSTANCE.getEmoteRawResource(resourceId)))
            .setAutoPlayAnimations(true)
            .build()
        gifView.setVisible()
        post {
            animator.cancel()
            this@DeclarationView.setInvisible()
            this@DeclarationView.imageView.setVisible()
            this@DeclarationView.textView.setInvisible()
            this@DeclarationView.imageView.setInvisible()
            scaleX = 0.0f
            scaleY = 0.0f
            alpha = 0.0f
            setVisible()
            with(animator) {
                setFloatValues(*hideValues)
                duration = 1800L
                start()
            }
        }
    }

    /**
     * Null or empty text is ignored and leaves any running pop alone; otherwise only the text
     * child shows, for 1200ms.
     */
    fun showTextIfNotEmpty(text: String?) {
        if (!text.isNullOrEmpty()) {
            post {
                animator.cancel()
                this@DeclarationView.setInvisible()
                this@DeclarationView.imageView.setInvisible()
                gifView.setInvisible()
                this@DeclarationView.textView.setVisible()
                this@DeclarationView.textView.text = text
                scaleX = 0.0f
                scaleY = 0.0f
                alpha = 0.0f
                setVisible()
                with(animator) {
                    setFloatValues(*showValues)
                    duration = 1200L
                    start()
                }
            }
        }
    }

    /**
     * A null bid is ignored; the label is localize applied to the bid type's string key.
     */
    fun showBid(bidOptionType: BidOptionType?) {
        if (bidOptionType != null) {
            post {
                animator.cancel()
                this@DeclarationView.setInvisible()
                this@DeclarationView.imageView.setInvisible()
                gifView.setInvisible()
                textView.setVisible()
                val stringRes = bidOptionType.stringKey
                this@DeclarationView.textView.text = this@DeclarationView.localize(stringRes)
                scaleX = 0.0f
                scaleY = 0.0f
                alpha = 0.0f
                setVisible()
                with(animator) {
                    setFloatValues(*showValues)
                    duration = 1200L
                    start()
                }
            }
        }
    }

    /**
     * Like showTextIfNotEmpty, but with the faster-rising keyframes over 2250ms, giving a longer
     * hold at full size.
     */
    fun showLongTextIfNotEmpty(text: String?) {
        if (!text.isNullOrEmpty()) {
            post {
                animator.cancel()
                this@DeclarationView.setInvisible()
                this@DeclarationView.imageView.setInvisible()
                gifView.setInvisible()
                this@DeclarationView.textView.setVisible()
                this@DeclarationView.textView.text = text
                scaleX = 0.0f
                scaleY = 0.0f
                alpha = 0.0f
                setVisible()
                with(animator) {
                    setFloatValues(*hideValues)
                    duration = 2250L
                    start()
                }
            }
        }
    }
}
