/*
 * Shows a dialog for creating a club. The user types a name, steps through the allowed minimum
 * level and minimum wins from the supplied options, and toggles open or private joining.
 * setupContent binds the views and restores state, and the arrow buttons move two indices into
 * options.level and options.wins. The create button checks the name, then checks the user's
 * balance against price, before passing an OutData to onButtonClickListener and closing. The
 * chosen values, not the indices, survive recreation through the saved Bundle.
 */
package app.club.create

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.leaderboards.dpToPx
import app.localize
import app.session2.NetworkUtils
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import app.ui.binding.CreateClubDialogBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.clubs.model.CreateClubOptions
import org.pelrirel.balootmasters.clubs.model.Price

class CreateClubFragment : BaseDialogFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Its level and wins lists hold the selectable minimums, and getCallbackArgument expects both
     * lists to be non-empty.
     */
    lateinit var options: CreateClubOptions
    lateinit var price: Price
    lateinit var binding: CreateClubDialogBinding

    /**
     * Text colors for the join-status hint; they stay 0 if no context is attached during setup.
     */
    var openColor: Int = 0
    var privateColor: Int = 0
    /**
     * Positions into options.level and options.wins; the arrow handlers keep them between 0 and
     * size - 1.
     */
    var levelIndex: Int = 0
    var winsIndex: Int = 0

    override fun setupContent(rootView: View, savedInstanceState: Bundle?) {
        val container = rootView as ViewGroup
        binding = CreateClubDialogBinding.bind(container.getChildAt(0))
        // Options and price are handed in by the opener, so a dialog the system recreates closes.
        if (!::options.isInitialized || !::price.isInitialized) {
            dismissSafely()
            return
        }

        context?.let { context ->
            openColor = ContextCompat.getColor(context, R.color.open_club_text_color)
            privateColor = ContextCompat.getColor(context, R.color.private_club_text_color)
        }

        savedInstanceState?.let { bundle ->
            binding.nameInput.setText(bundle.getString("club_name", ""))
            binding.publicSwitch.isChecked = bundle.getInt("join_status", 1) == 1
            // indexOf returns -1 for a saved value that is no longer offered, so maxOf falls back
            // to the first entry; e.g. saved 5 in [0, 5, 10] gives index 1, and saved 7 gives 0.
            levelIndex = maxOf(0, options.level.indexOf(bundle.getInt("min_level", 0)))
            winsIndex = maxOf(0, options.wins.indexOf(bundle.getInt("min_wins", 0)))
        }

        // Caps typing at 15 characters, matching the upper bound the create button checks.
        binding.nameInput.filters = arrayOf(InputFilter.LengthFilter(15))
        binding.nameInput.hint = localize("club_name")
        binding.nameInput.requestFocus()

        binding.minLevelText.text = localize("name")
        binding.colonLabel.text = localize("join_status")
        binding.levelText.text = localize("player_min_level")
        binding.typeLabel.text = localize("player_min_wins")
        binding.titleText.text = localize("vip_room_create")

        binding.infoText.text = price.value.toString()
        // Currency icon by position of the price type in CurrencyType
        when (price.type.ordinal) {
            0 -> binding.logoImage.setImageResource(R.drawable.coin)
            1 -> binding.logoImage.setImageResource(R.drawable.ruby)
            2 -> binding.logoImage.setImageResource(R.drawable.cash)
        }

        binding.clubButton.setOnClickListener(this)
        val horizontaLPadding = dpToPx(25)
        val verticalPadding = dpToPx(10)
        binding.clubButton.setPadding(horizontaLPadding, verticalPadding, horizontaLPadding, verticalPadding)

        updateMinLevel()
        binding.upButton.setNotDebouncedClickListener(this)
        binding.leftArrow.setNotDebouncedClickListener(this)

        updateMinWins()

        binding.downButton.setNotDebouncedClickListener(this)
        binding.rightArrow.setNotDebouncedClickListener(this)

        // Defaults to open only on first creation, so a restored choice is kept; the listener is
        // attached afterwards, so updateJoinStatus is called directly to sync the hint.
        if (savedInstanceState == null) binding.publicSwitch.isChecked = true
        binding.publicSwitch.setOnCheckedChangeListener(this)
        updateJoinStatus()
    }

    override fun onButtonClicked(v: View) {
        when (v.id) {
            // At either end of the list the index stays put, but the label is still refreshed.
            R.id.prev_min_level -> {
                if (levelIndex > 0) {
                    levelIndex--
                }
                updateMinLevel()
            }
            R.id.next_min_level -> {
                if (levelIndex < options.level.size - 1) {
                    levelIndex++
                }
                updateMinLevel()
            }
            R.id.prev_min_wins -> {
                if (winsIndex > 0) {
                    winsIndex--
                }
                updateMinWins()
            }
            R.id.next_min_wins -> {
                if (winsIndex < options.wins.size - 1) {
                    winsIndex++
                }
                updateMinWins()
            }
            else -> {
                // Any other click id is handled as the create button; names of 4 to 15 characters
                // pass, and shorter ones show a length message and keep the dialog open.
                val name = binding.nameInput.text.toString()
                if (name.length >= 4 && name.length <= 15) {
                    val balanceType = price.type
                    // Balance is the user's amount in the price's currency, or 0 when there is no
                    // user or no such currency, so any positive price then leads to the buy
                    // prompt.
                    val balance = UserSession.user?.currencies?.firstOrNull { it.type == balanceType }?.value ?: 0L
                    if (price.value > balance) {
                        (parentFragment as? BaseFragment<*, *>)?.showBuyDiamondsDialog(price.type)
                    } else {
                        onButtonClickListener?.invoke(v.id, getCallbackArgument())
                    }
                    // Closes in both the purchase case and the create case.
                    dismiss()
                } else {
                    binding.descriptionText.text = localize("club_name_length_restriction")
                }
            }
        }
    }

    override fun resizeDialog() {
        // In landscape the dialog takes 90% of the real display width and 85% of its height, e.g.
        // 2400×1080 gives 2160×918; other orientations use the base sizing.
        context?.resources?.configuration?.orientation?.let { orientation ->
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog?.let { dialog ->
                    val point = Point()
                    activity?.let { activity ->
                        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                    }
                    val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                    val dialogWidth = (screenSize.width * 0.9f).toInt()
                    val dialogHeight = (screenSize.height * 0.85f).toInt()
                    // If no activity was attached the point stays 0×0, and this check skips
                    // setLayout.
                    if (dialogWidth > 0 && dialogHeight > 0) {
                        dialog.window?.setLayout(dialogWidth, dialogHeight)
                    }
                }
                return
            }
        }
        super.resizeDialog()
    }

    override fun getCallbackArgument(): OutData {
        val name = binding.nameInput.text.toString()
        // Join status is encoded as 1 for open and 2 for private, the same codes saved in the
        // Bundle.
        val joinStatus = if (binding.publicSwitch.isChecked) 1 else 2
        val level = options.level[levelIndex]
        val wins = options.wins[winsIndex]
        return OutData(name, joinStatus, level, wins)
    }

    fun setLimitText(view: AppCompatTextView, limit: Int) {
        // A limit of 0 is shown as the localized "none" rather than the digit.
        if (limit == 0) {
            view.text = localize("none")
        } else {
            view.text = limit.toString()
        }
    }

    fun updateJoinStatus() {
        if (binding.publicSwitch.isChecked) {
            binding.hintText.text = localize("join_open")
            binding.hintText.setTextColor(openColor)
        } else {
            binding.hintText.text = localize("tab_private")
            binding.hintText.setTextColor(privateColor)
        }
    }

    fun updateMinLevel() {
        // An empty list leaves the label unchanged instead of indexing into it.
        if (options.level.isNotEmpty()) {
            val minLevel = options.level[levelIndex]
            setLimitText(binding.minLevelValue, minLevel)
        }
    }

    fun updateMinWins() {
        if (options.wins.isNotEmpty()) {
            val minWins = options.wins[winsIndex]
            setLimitText(binding.minWinsValue, minWins)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Name and join status are saved even when options was never set and setup closed the
        // dialog early.
        outState.putString("club_name", binding.nameInput.text.toString())
        outState.putInt("join_status", if (binding.publicSwitch.isChecked) 1 else 2)
        if (!::options.isInitialized) return
        // Stores the chosen values rather than indices, so setupContent can look them up again in
        // whatever options the next instance receives.
        options.level.getOrNull(levelIndex)?.let { outState.putInt("min_level", it) }
        options.wins.getOrNull(winsIndex)?.let { outState.putInt("min_wins", it) }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isOn: Boolean) {
        // Only the switch with id join_switch updates the hint.
        if (buttonView?.id == R.id.join_switch) {
            updateJoinStatus()
        }
    }

    /**
     * Result passed to onButtonClickListener when creation goes ahead.
     */
    data class OutData(val name: String, val joinStatus: Int, val minLevel: Int, val minWins: Int)
}
