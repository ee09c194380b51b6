/*
 * Shows a dialog where the user picks one of several ruby-to-diamond exchange options. newInstance
 * stores the options as JSON in the fragment arguments, together with the source currency.
 * setupContent reads the ruby balance from the user session, preselects the largest option the
 * balance covers and sets which step buttons respond. Step clicks move currentIndex and refresh
 * the labels and button states through updateAmounts. currentIndex survives recreation through
 * onSaveInstanceState, and getCallbackArgument packs the chosen option and currencyFrom into
 * OutData.
 */
package app.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import app.Directions
import app.leaderboards.formatNumber
import app.localizer.Localizer
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import app.ui.binding.ExchangeRubiesDialogBinding
import com.google.gson.Gson
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.store.model.ExchangeOption
import org.pelrirel.balootmasters.store.model.ExchangeRates

class ExchangeRubiesDialog : BaseDialogFragment() {
    /**
     * Filled in setupContent from the session's TOKENS currency. It stays 0 when there is no user
     * or no such currency, and with a positive first option that dims the step and exchange
     * buttons.
     */
    var rubiesOwned : Int = 0

    private val currencyFrom : Int get() = requireArguments().getInt("currency_from")
    /**
     * Parsed once, on first access, from the JSON that newInstance wrote. It needs arguments to be
     * set, or requireArguments throws.
     */
    private val options :  Array<ExchangeOption> by lazy { Gson().fromJson(requireArguments().getString("options"), Array<ExchangeOption>::class.java) }
    /**
     * Index into options of the choice on screen. Stepping, saving and the callback data all read
     * options at this index.
     */
    private var currentIndex : Int = 0
    private lateinit var binding : app.ui.binding.ExchangeRubiesDialogBinding

    companion object{
        fun newInstance(exchangeRates: ExchangeRates) : ExchangeRubiesDialog{
            val dialog = ExchangeRubiesDialog()
            val args = Bundle()
            val key = "Common." + "exchange_rubies"
            val localizer = Localizer.instance
            // Look up the localized title; fall back to the raw key name when missing or blank
            var title: String? = if (localizer == null) {
                null
            } else {
                val strings = localizer.currentLocale?.translations
                if (strings != null) {
                    if (strings.containsKey(key)) {
                        strings[key]
                    } else {
                        Log.e("Localizer", key + " not found in current locale")
                        ""
                    }
                } else {
                    Log.e("Localizer", "The string map is null")
                    key
                }
            }
            // A missing key yields an empty string, which this check replaces with
            // exchange_rubies. A null map instead yields the full key Common.exchange_rubies,
            // which is not blank and so becomes the title as it is.
            if (title == null || title.isBlank()) {
                title = "exchange_rubies"
            }
            args.putString("key_title", title)
            args.putInt("key_layout", R.layout.exchange_rubies_dialog)
            args.putBoolean("light_purple_header", true)
            // Options and currencyFrom go through the arguments Bundle too, so a dialog that the
            // system recreates, e.g. after a rotation, still has them.
            args.putString("options", Gson().toJson(exchangeRates.options))
            args.putInt("currency_from", exchangeRates.currencyFrom)
            dialog.arguments = args
            return dialog
        }
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        binding= ExchangeRubiesDialogBinding.bind((view as ViewGroup).getChildAt(0))

        // If several TOKENS entries exist, the last one wins, and its value is truncated by toInt.
        UserSession.user?.currencies?.forEach { currency ->
            if (currency.type == CurrencyType.TOKENS){
                rubiesOwned = currency.value.toInt()
            }
        }

        binding.totalText.text = rubiesOwned.toString()

        binding.hintText.text = Directions.localize(this,"exchange_dialog_title")
        binding.priceText.text = Directions.localize(this,"rubies_owned")
        binding.balanceText.text = Directions.localize(this,"rubies_to_exchange")
        binding.descriptionText.text = Directions.localize(this, "diamonds_to_receive")

        binding.exchangeButton.text = Directions.localize(this,"exchange")
        binding.exchangeButton.setOnClickListener(this)

        // With fewer rubies than the smallest option, no exchange is possible, so the step buttons
        // and the exchange button are dimmed and their listeners cleared.
        if (rubiesOwned < options[0].from) {
            binding.plusButton.alpha = 0.5f
            binding.plusButton.setNotDebouncedClickListener(null)

            binding.minusButton.alpha = .5f
            binding.minusButton.setNotDebouncedClickListener(null)

            binding.exchangeButton.alpha = 0.5f
            binding.exchangeButton.setOnClickListener(null)
        } else {
            updateIncrementState()
            updateDecrementState()
        }

        // Owning more than the largest option's amount selects that option directly, without the
        // loop. Owning exactly that amount goes through the loop, which also ends on the last
        // index.
        if (rubiesOwned > options[options.size-1].from) {
            currentIndex = options.size - 1
        } else if (rubiesOwned < options[0].from) {
            currentIndex = 0
        } else {
            // Picks the last option whose amount rubiesOwned covers. With options 100, 500, 1000:
            // owning 600 or exactly 500 gives index 1.
            for (i in 0 until options.size) {
                if (rubiesOwned - options[i].from >= 0) {
                    currentIndex = i
                }
            }
        }
        binding.exchangeAmount.text = options[currentIndex].from.formatNumber()
        binding.diamondsToReceive.text = options[currentIndex].to.formatNumber()


        // Saved values override the preselection computed above, so after recreation the user's
        // chosen index returns instead of one derived from the balance.
        savedInstanceState?.also {
            setAmountText(binding.exchangeAmount, it.getInt("rubies_to_exchange"))
            setAmountText(binding.diamondsToReceive, it.getInt("diamonds_receive"))
            currentIndex = it.getInt("position")
            getCallbackArgument().diamondsToReceive = it.getInt("diamonds_receive")
        }

        // Run again after any restore, so the button states match the final currentIndex and
        // amount text.
        updateIncrementState()
        updateDecrementState()
    }
    /**
     * Both step ids clamp currentIndex to the options range, so extra taps at either end only
     * redraw the same option. Any other id goes to the base class.
     */
    override fun onButtonClicked(v: View) {
        when (v.id) {
            R.id.next_amount -> {
                if (currentIndex < options.size - 1) {
                    currentIndex++
                }
                updateAmounts()
            }
            R.id.prev_amount -> {
                if (currentIndex > 0) {
                    currentIndex--
                }
                updateAmounts()
            }
            else -> super.onButtonClicked(v)
        }
    }

    /**
     * Dims minusButton when the next option costs more than rubiesOwned and enables it otherwise;
     * for example, with options 100 and 500 and 300 owned at index 0, it is dimmed. At the last
     * index it is dimmed only when rubiesOwned exceeds the last amount; otherwise it is left as it
     * was.
     */
    private fun updateIncrementState() {
        if (currentIndex < options.size - 1) {
            if (rubiesOwned < options[currentIndex + 1].from){
                binding.minusButton.alpha = 0.5f
                binding.minusButton.setNotDebouncedClickListener(null)
            } else {
                binding.minusButton.alpha = 1f
                binding.minusButton.setNotDebouncedClickListener(this)
            }
        } else if(rubiesOwned > options[options.size-1].from) {
            binding.minusButton.alpha = .5f
            binding.minusButton.setNotDebouncedClickListener(null)
        }
    }

    private fun setAmountText(view : AppCompatTextView, intValue : Int){
        view.text = intValue.toString()
    }

    /**
     * Dims plusButton only when the exchange amount label matches the first option's formatted
     * amount. The check reads the label text, not currentIndex.
     */
    private fun updateDecrementState() {
        if (binding.exchangeAmount.text == options[0].from.formatNumber()){
            binding.plusButton.alpha = 0.5f
            binding.plusButton.setNotDebouncedClickListener(null)
        } else {
            binding.plusButton.alpha = 1f
            binding.plusButton.setNotDebouncedClickListener(this)
        }
    }

    /**
     * Builds a fresh OutData on each call, so the result reflects currentIndex at the moment of
     * the call.
     */
    override fun getCallbackArgument(): OutData {
        return OutData(
            options[currentIndex].from,
            options[currentIndex].to,
            currencyFrom)
    }

    /**
     * In landscape, sizes the window to 90% by 85% of the real display size; for example, 2400 by
     * 1080 gives 2160 by 918. Without an activity the point stays 0 by 0, the positive-size check
     * fails and the layout is left unchanged. Portrait defers to the base class.
     */
    override fun resizeDialog() {
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
            dialog?.let { dialog->
                val currentActivity = activity
                val point = Point()
                if (currentActivity != null) {
                    val windowManager = currentActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay.getRealSize(point)
                }
                val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                val width = (screenSize.width * 0.9f).toInt()
                val height = (screenSize.height * 0.85f).toInt()
                if (width > 0 && height > 0) {
                    dialog.window?.setLayout(width,height)
                }
            }
        } else
            super.resizeDialog()
    }

    /**
     * Checks that options is not empty before indexing, then refreshes both labels and both button
     * states.
     */
    private fun updateAmounts() {
        if (options.isNotEmpty()) {
            setAmountText(binding.exchangeAmount, options[currentIndex].from)
            setAmountText(binding.diamondsToReceive, options[currentIndex].to)
            updateIncrementState()
            updateDecrementState()
        }
    }

    /**
     * Saves the current option's amounts and its index under the keys that setupContent reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("rubies_to_exchange", options[currentIndex].from)
        outState.putInt("diamonds_receive", options[currentIndex].to)
        outState.putInt("position", currentIndex)
    }

    /**
     * Result returned by getCallbackArgument: the rubies to spend, the diamonds they buy and the
     * source currency code.
     */
    data class OutData(
        val rubiesToExchange: Int,
        var diamondsToReceive: Int,
        val currencyFrom: Int
    )
 }
