/*
 * Feeds promotion banners to an auto-scrolling list that appears endless. With more than one
 * banner the item count is Int.MAX_VALUE, each position wraps to a banner by modulo, and
 * setBanners parks the list in the middle. Nothing binds until setBanners supplies banners; it
 * stamps each ribbon with an absolute end time in epoch seconds, which onBindViewHolder later
 * turns into a live countdown. Binding loads the banner image through Fresco, lays out up to two
 * ribbons holding text, a day count or a timer, and routes clicks to the optional listener.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import app.ui.callback.Marker
import com.facebook.drawee.view.SimpleDraweeView
import java.util.concurrent.TimeUnit
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.custom.autoscroll.AutoScrollRecycler
import org.pelrirel.balootmasters.home.model.Banner
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Implements Marker so the adapter itself can be handed to Directions.localize.
 */
internal class BannerAdapter(private val listener : OnBannerClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {
    /**
     * Null until setBanners is called; the item count is zero meanwhile.
     */
    private var banners : Array<Banner>? = null

    internal class BannerViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        internal val banner : SimpleDraweeView
        internal val ribbonGroup : View
        internal val leftRibbon : BLTTimerTextView
        internal val rightRibbon : BLTTimerTextView

        init {
            // Views are looked up once per holder; FIT_CENTER scales the whole banner image to fit
            // inside its view.
            this.banner = itemView.findViewById<SimpleDraweeView>(R.id.banner)!!
            (this.banner.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER))
            this.ribbonGroup = itemView.findViewById<View>(R.id.ribbon_group)!!
            this.leftRibbon = itemView.findViewById<BLTTimerTextView>(R.id.left)!!
            this.rightRibbon = itemView.findViewById<BLTTimerTextView>(R.id.right)!!
        }
    }

    interface OnBannerClickListener {
        fun onBannerClick(banner : Banner?)
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.promotion_banner, parent, (false))
        return BannerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        val viewHolder = holder as BannerViewHolder
        // Example: with 5 banners and the start position Int.MAX_VALUE / 2 = 1073741823, the index
        // is 1073741823 % 5 = 3.
        val actualPosition = position % (if (this.banners != null) this.banners!!.size else(1))
        val banner = this.banners!![actualPosition]
        val ribbonInfo = banner.ribbonInfo
        if (ribbonInfo != null) {
            (viewHolder.leftRibbon.stop())
            (viewHolder.rightRibbon.stop())
            // Text counts only when it is non-null and non-empty.
            val isNotEmpty = ((ribbonInfo.text != null) && ((if (ribbonInfo.text != null) ribbonInfo.text!!.length else (0)) > 0))
            // Entered unless the ribbon has only a timer; inside, four cases follow: text alone,
            // text then timer, timer then text, or nothing at all.
            if (isNotEmpty || ribbonInfo.timeLeft <= 0) {
                if (isNotEmpty && ribbonInfo.timeLeft <= 0) {
                    // just ribbon text
                    (viewHolder.leftRibbon.setCompoundDrawablesWithIntrinsicBounds((0), (0), (0), (0)))
                    (viewHolder.leftRibbon.setText(Directions.localize(this, ribbonInfo.text)))
                    (viewHolder.leftRibbon.setVisible())
                    (viewHolder.rightRibbon.setGone())
                    (viewHolder.ribbonGroup.setVisible())
                } else if (ribbonInfo.showTextFirst && (isNotEmpty && ribbonInfo.timeLeft > 0)) {
                    // showTextFirst - the text must be in the left ribbon
                    (viewHolder.leftRibbon.setCompoundDrawablesWithIntrinsicBounds((0), (0), (0), (0)))
                    (viewHolder.leftRibbon.setText(Directions.localize(this, ribbonInfo.text)))
                    (viewHolder.leftRibbon.setVisible())
                    (viewHolder.rightRibbon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ribbon_clock, (0), (0), (0)))
                    (if (ribbonInfo.timeLeft >= (60 * 60 * 24)) {
                        // A full day or more shows whole days instead of a ticking timer, so
                        // 200000 s gives 2 days. Shorter spans count down from the stored end time
                        // minus now; a banner bound 30 s after setBanners with timeLeft 3600
                        // starts at 3570.
                        val daysLeft = TimeUnit.SECONDS.toDays(ribbonInfo.timeLeft.toLong())
                        (viewHolder.rightRibbon.setText("" + daysLeft + " " + Directions.localize(this, "days")))
                    } else {
                        (viewHolder.rightRibbon.setTickTime((1000).toLong()))
                        (viewHolder.rightRibbon.startCountDownFromSeconds(((ribbonInfo.timerEndTimestamp ?: 0L) - (System.currentTimeMillis() / 1000)).toInt()))
                        (viewHolder.rightRibbon.start())
                    })
                    (viewHolder.rightRibbon.setVisible())
                    (viewHolder.ribbonGroup.setVisible())
                } else if (isNotEmpty && ribbonInfo.timeLeft > 0) {
                    // time should go in left ribbon - (if the text exists, it exists in the right one)
                    (viewHolder.rightRibbon.setCompoundDrawablesWithIntrinsicBounds((0), (0), (0), (0)))
                    (viewHolder.rightRibbon.setText(Directions.localize(this, ribbonInfo.text)))
                    (viewHolder.rightRibbon.setVisible())
                    (viewHolder.leftRibbon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ribbon_clock, (0), (0), (0)))
                    (if (ribbonInfo.timeLeft >= (60 * 60 * 24)) {
                        // Same day-or-countdown rule as the other timer ribbons, applied to the
                        // left ribbon because the text sits on the right here.
                        val daysLeft = TimeUnit.SECONDS.toDays(ribbonInfo.timeLeft.toLong())
                        (viewHolder.leftRibbon.setText("" + daysLeft + " " + Directions.localize(this, "days")))
                    } else {
                        (viewHolder.leftRibbon.setTickTime((1000).toLong()))
                        (viewHolder.leftRibbon.startCountDownFromSeconds(((ribbonInfo.timerEndTimestamp ?: 0L) - (System.currentTimeMillis() / 1000)).toInt()))
                        (viewHolder.leftRibbon.start())
                    })
                    (viewHolder.leftRibbon.setVisible())
                    (viewHolder.ribbonGroup.setVisible())
                } else {
                    // no text and no timer
                    (viewHolder.ribbonGroup.setGone())
                }
            } else {
                // only the timer ribbon
                (viewHolder.leftRibbon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ribbon_clock, (0), (0), (0)))
                (if (ribbonInfo.timeLeft >= (60 * 60 * 24)) {
                    // Timer alone in the left ribbon, with the right one hidden.
                    val daysLeft = TimeUnit.SECONDS.toDays(ribbonInfo.timeLeft.toLong())
                    (viewHolder.leftRibbon.setText("" + daysLeft + " " + Directions.localize(this, "days")))
                } else {
                    (viewHolder.leftRibbon.setTickTime((1000).toLong()))
                    (viewHolder.leftRibbon.startCountDownFromSeconds(((ribbonInfo.timerEndTimestamp ?: 0L) - (System.currentTimeMillis() / 1000)).toInt()))
                    (viewHolder.leftRibbon.start())
                })
                (viewHolder.leftRibbon.setVisible())
                (viewHolder.rightRibbon.setGone())
                (viewHolder.ribbonGroup.setVisible())
            }
            // Position is applied only when some ribbon is shown.
            if (viewHolder.ribbonGroup.getVisibility() == View.VISIBLE) {
                // vPosition is clamped to the 0..1 range a ConstraintLayout bias accepts: 1.4
                // becomes 1 and -0.2 becomes 0.
                val verticalBias = if (ribbonInfo.vPosition > 1) 1f else (if (ribbonInfo.vPosition < 0) 0f else (ribbonInfo.vPosition))
                // Left ribbons sit at 15% of the free width and right ones at 85%; setLayoutParams
                // is needed for the changed bias to take effect.
                if (ribbonInfo.isRibbonOnLeft) {
                    val params = viewHolder.ribbonGroup.getLayoutParams() as ConstraintLayout.LayoutParams
                    params.horizontalBias = ((0.15f))
                    params.verticalBias = (verticalBias)
                    viewHolder.ribbonGroup.setLayoutParams(params)
                } else {
                    val params = viewHolder.ribbonGroup.getLayoutParams() as ConstraintLayout.LayoutParams
                    params.horizontalBias = ((0.85f))
                    params.verticalBias = (verticalBias)
                    viewHolder.ribbonGroup.setLayoutParams(params)
                }
            }
        } else {
            (viewHolder.ribbonGroup.setGone())
        }
        val img = banner.img
        // The image URI comes from the cardBackName template with %@ replaced by the banner's img;
        // it stays null if either of them is null.
        val bannerFile = if (img != null) ResourceLoader.cardBackName?.replace("%@", img) else (null)
        val controller = Fresco.newDraweeControllerBuilder().setUri(bannerFile).build()
        viewHolder.banner.setController(controller)
        // The lambda captures this position's banner, so a recycled holder reports the banner it
        // was last bound to.
        viewHolder.banner.setOnClickListener({ _ : View ->
            if (listener != null) {
                listener.onBannerClick(banner)
            }
        })
    }

    override fun getItemCount() : Int {
        val count = if (this.banners != null) this.banners!!.size else (0)
        // with more than one banner the list reports a near-endless count and wraps positions around
        return if (count > 1) Int.MAX_VALUE else count
    }

    fun setBanners(banners : Array<Banner>?, recyclerView : AutoScrollRecycler?) {
        this.banners = banners
        if (banners != null) {
            for (banner in banners) {
                val ribbonInfo = banner.ribbonInfo
                if (ribbonInfo != null) {
                    // timeLeft is relative to now, so it is fixed once as an absolute epoch-second
                    // end time; countdowns bound later subtract the current time from it.
                    ribbonInfo.timerEndTimestamp = (System.currentTimeMillis() / 1000 + ribbonInfo.timeLeft)
                }
            }
        }
        notifyDataSetChanged()
        // Starting at the middle of the huge range leaves room to scroll in both directions, and
        // the same position is passed to setFirstItem.
        if (banners != null && banners.size > 1) {
            (recyclerView?.scrollToPosition(Integer.MAX_VALUE / 2))
            (recyclerView?.setFirstItem(Integer.MAX_VALUE / 2))
        }
    }
}
