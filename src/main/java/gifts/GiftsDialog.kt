/*
 * Shows a grid of gifts to send, built from a GiftsModel that is kept as JSON in the fragment
 * arguments. setupContent picks the column count, fills the adapter at multiplier 1 and shows the
 * "all" toggle only when selectionMode is above 1. The one and all toggles call updateGifts, which
 * rescales the shown prices by toAllMultiplier. Tapping a gift image checks data.chp against the
 * scaled price, then either asks the parent fragment for the buy-diamonds dialog or reports a
 * GiftResult, and dismisses in both cases.
 */
package gifts

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import app.ui.base.BaseDialogFragment
import app.leaderboards.setGone
import app.session2.NetworkUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.custom.recycler.BLTGridLayoutManager
import org.pelrirel.balootmasters.dialogs.gifts.model.Gift
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.util.NumberUtil

class GiftsDialog : BaseDialogFragment() {


	class GiftViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
		val image: SimpleDraweeView = itemview.findViewById(R.id.image)!!
		val price: TextView = itemview.findViewById(R.id.price)!!
	}

	private class GiftsAdapter(private val listener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		/**
		 * These three values are read back by onButtonClicked to build the result and check the
		 * price, and only updateGifts changes them.
		 */
		var gifts: Array<Gift>? = null
			private set
		var toAll = false
			private set
		var multiplier = 1
			private set

		override fun getItemCount(): Int {
			return gifts?.size ?: 0
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.gift_item, parent, false)
			return GiftViewHolder(view)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			holder as GiftViewHolder
			val gift = gifts!![position]
			// Maps giftId to an animated raw resource; any id not listed, such as 10 or 17, falls
			// back to gift_3.
			val resource = when(gift.giftId) {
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
			}
			val request = Fresco.newDraweeControllerBuilder()
				.setUri(UriUtil.getUriForResourceId(resource))
			request.setAutoPlayAnimations(true)
			holder.image.controller = request.build()
			// The tag carries the adapter position for the click handler
			holder.image.tag = position
			holder.image.setOnClickListener(listener)
			// For example, a price of 50 with multiplier 3 shows 150.
			val giftPrice = gift.price * multiplier
			holder.price.text = NumberUtil.formatNumber(giftPrice)
			holder.itemView.setOnClickListener(listener)
		}

		/**
		 * With a null recyclerView the whole list is rebound, which is how setupContent does the
		 * first fill; otherwise prices are updated in place.
		 */
		fun updateGifts(recyclerView: RecyclerView?, gifts: Array<Gift>?, toAll: Boolean, multiplier: Int) {
			this.gifts = gifts
			this.multiplier = multiplier
			this.toAll = toAll
			if (recyclerView != null) {
				// Refresh the shown prices in place without rebinding the items
				val childCount = gifts?.size ?: 0
				// The loop runs over every gift index, not the attached children. A gift without an
				// attached holder is marked changed, so a holder cached off screen is bound again
				// before it shows.
				for (c in 0 until childCount) {
					val viewHolder = recyclerView.findViewHolderForAdapterPosition(c)
					if (viewHolder is GiftViewHolder) {
						viewHolder.price.text = NumberUtil.formatNumber(gifts!![c].price * multiplier)
					} else {
						notifyItemChanged(c)
					}
				}
			}
			else {
				notifyDataSetChanged()
			}
		}
	}

	/**
	 * Passed to onButtonClickListener. The only construction here leaves buyDiamonds at false.
	 */
	data class GiftResult(
		val giftId: Int,
		val isToAll: Boolean,
		val buyDiamonds: Boolean = false
	)

	/**
	 * This must be assigned before the view is created, because setupContent reads it from
	 * onViewCreated. It is kept in the arguments, so a dialog that the system recreates, e.g. after
	 * a rotation, has it too.
	 */
	var data: GiftsModel
		get() = Gson().fromJson(requireArguments().getString("data"), GiftsModel::class.java)
		set(value) {
			// Reuses any existing Bundle, so other arguments are kept. Every read of data parses
			// this JSON again and returns a new GiftsModel, and requireArguments throws if data
			// was never set.
			arguments = (arguments ?: Bundle()).apply { putString("data", Gson().toJson(value)) }
		}
	private var giftOneView: View? = null
	private var giftAllView: View? = null
	private var recyclerView: RecyclerView? = null
	/**
	 * Must be set before the view is created; a value of 1 or less hides the gift_all toggle.
	 */
	var selectionMode = 1
	/**
	 * The dialog itself is passed as the click listener for every gift image.
	 */
	private val adapter = GiftsAdapter(this)

	override fun getLayoutId(isLandscape: Boolean): Int {
		return R.layout.gifts_dialog_layout
	}

	override fun setupContent(view: View, savedInstanceState: Bundle?) {
		val headerClose = view.findViewById<Button>(R.id.header_close)!!
		headerClose.setOnClickListener(this)

		val orientation = getContext()?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
		val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

		// The tablet flag is read once and cached
		val context = getContext()
		// If no context is available and nothing is cached yet, the device is treated as a phone.
		if (NetworkUtils.isTablet == null && context != null) {
			NetworkUtils.isTablet = context.resources.getBoolean(R.bool.is_tablet)
		}
		val isTablet = NetworkUtils.isTablet ?: false

		// Tablet landscape gives 7 columns and phone portrait gives 3. Tablet portrait and phone
		// landscape both give 5.
		val spanCount = when {
			isTablet && isLandscape -> 7
			!isTablet && !isLandscape -> 3
			else -> 5
		}

		recyclerView = view.findViewById(R.id.recycler)
		recyclerView?.apply {
			layoutManager = BLTGridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false)
			setHasFixedSize(true)
			// With no item animator, notifyItemChanged in updateGifts rebinds items without
			// playing a change animation.
			itemAnimator = null
			adapter = this@GiftsDialog.adapter
		}

		adapter.updateGifts(null, data.gifts, false, 1)

		giftOneView = view.findViewById(R.id.gift_one)
		giftOneView?.setOnClickListener(this)
		// The adapter starts in single mode. A disabled toggle marks the mode that is currently
		// active.
		giftOneView?.isEnabled = false

		giftAllView = view.findViewById(R.id.gift_all)
		if (selectionMode > 1) {
			giftAllView?.setOnClickListener(this)
			giftAllView?.isEnabled = true
		}
		else {
			giftAllView?.setGone()
		}
	}

	override fun onButtonClicked(v: View) {
		when (v.id) {
			R.id.gift_all -> {
				giftOneView?.isEnabled = true
				giftAllView?.isEnabled = false
				// Switches every shown price to the all-players multiplier.
				adapter.updateGifts(recyclerView, data.gifts, true, data.toAllMultiplier)
			}
			R.id.gift_one -> {
				giftOneView?.isEnabled = false
				giftAllView?.isEnabled = true
				adapter.updateGifts(recyclerView, data.gifts, false, 1)
			}
			R.id.header_close -> dismissSafely()
			R.id.image -> {
				// The position tag was set in onBindViewHolder.
				val position = v.tag as Int
				val gift = adapter.gifts?.get(position)
				if (gift != null) {
					val isToAll = adapter.toAll
					// For example, with chp 100, price 40 and multiplier 3, the cost is 120 and
					// exceeds 100, so the buy dialog opens instead of a result.
					if (data.chp < gift.price * adapter.multiplier) {
						if (parentFragment is BaseFragment<*, *>) {
							(parentFragment as BaseFragment<*, *>).showBuyDiamondsDialog()
						}
					}
					else {
						onButtonClickListener?.invoke(v.id, GiftResult(gift.giftId, isToAll))
					}
					dismissSafely()
				}
			}
		}
	}

	override fun resizeDialog() {
		// Makes the dialog window fill the screen.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
	}

	override fun applyAnimation(dialog: Dialog) {
		// The animation is applied to the window attributes of the dialog that is passed in.
		dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationSplideUp
	}
}
