/*
 * Dialog that lets the user choose four club filters (free spots, join status, minimum level,
 * minimum wins), each through an option picker in FilterDialogBinding. setupContent fills the
 * pickers from filterOptions and options, then picks the selected entries from the index fields,
 * the incoming filter and any saved state. onSaveInstanceState copies the pickers' positions into
 * the index fields, the bundle and filter, and getCallbackArgument turns them into an OutData
 * where position 0 means no constraint. The caller must assign options and filterOptions before
 * setupContent runs, because both are lateinit and are read there.
 */
package app.club.create

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.Directions
import app.leaderboards.dpToPx
import app.ui.base.BaseDialogFragment
import app.ui.binding.FilterDialogBinding
import app.session2.NetworkUtils.ScreenSize
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.clubs.model.CreateClubOptions
import org.pelrirel.balootmasters.clubs.model.Filter

class ClubFilterDialogFragment() : BaseDialogFragment() {
    /**
     * Its level and wins arrays supply the labels for the third and fourth pickers, while lookups
     * of the selected values use filterOptions.
     */
    lateinit var options: CreateClubOptions

    lateinit var filterOptions: ClubFilterDialogFragment.FilterOptions
    lateinit var binding: FilterDialogBinding
    /**
     * Optional incoming filter. When present, it sets the initial selections and receives the
     * chosen values when state is saved.
     */
    var filter: Filter? = null

    /**
     * Picker positions, where 0 is the "all" entry. They are read from the bindings in
     * onSaveInstanceState and getCallbackArgument.
     */
    var fullIndex = 0
    var joinStatusIndex = 0
    var levelIndex = 0
    var winsIndex = 0



    override fun resizeDialog() {
        // In landscape the dialog takes most of the real screen size
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.let { dialog ->
                val point = Point()
                // If the fragment has no activity, point stays at 0,0, so width and height are 0
                // and the layout is left unchanged.
                activity?.let {
                    val display = (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    display.getRealSize(point)
                }
                val size = ScreenSize(point.x, point.y)
                // For example, a 2000x1000 real size gives a 1800x850 dialog.
                val width = (size.width * 0.90f).toInt()
                val height = (size.height * 0.85f).toInt()
                if (width > 0 && height > 0) dialog.window?.setLayout(width, height)
            }
        } else {
            super.resizeDialog()
        }
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        val root = view as ViewGroup
        binding = FilterDialogBinding.bind(root.getChildAt(0))



        // These restored positions are set first, so the filter-derived assignments further down
        // take precedence for any list that is not empty.
        if (savedInstanceState != null) {
            binding.optionOne.selectedOption = savedInstanceState.getInt("full", 0)
            binding.optionTwo.selectedOption = savedInstanceState.getInt("join_status", 0)
            binding.optionThree.selectedOption = savedInstanceState.getInt("min_level", 0)
            binding.optionFour.selectedOption = savedInstanceState.getInt("min_wins", 0)
        }

        binding.infoText.text = Directions.localize(this, "set_display_filters")

        binding.optionOneLabel.text = Directions.localize(this, "full")
        binding.optionTwoLabel.text = Directions.localize(this, "join_status")
        binding.optionThreeLabel.text = Directions.localize(this, "player_min_level")
        binding.titleText.text = Directions.localize(this, "player_min_wins")

        // Only the codes -1, 1 and 2 get a label, and any other code in filterOptions.full is
        // skipped.
        binding.optionOne.setOptions(arrayListOf<String>().apply {
            for (fullOption in filterOptions.full) {
                when (fullOption) {
                    -1 -> add(Directions.localize(this@ClubFilterDialogFragment, "tab_all"))
                    1 -> add(Directions.localize(this@ClubFilterDialogFragment, "with_free_spots"))
                    2 -> add(Directions.localize(this@ClubFilterDialogFragment, "without_free_spots"))
                }
            }
        }.toTypedArray())
        binding.optionOne.setIndex(fullIndex)


        binding.optionTwo.setOptions(arrayListOf<String>().apply {
            for (joinOption in filterOptions.join) {
                when (joinOption) {
                    -1 -> add(Directions.localize(this@ClubFilterDialogFragment, "tab_all"))
                    1 -> add(Directions.localize(this@ClubFilterDialogFragment, "join_open"))
                    2 -> add(Directions.localize(this@ClubFilterDialogFragment, "tab_private"))
                }
            }
        }.toTypedArray())

        binding.optionTwo.setIndex(joinStatusIndex)

        // level

        binding.optionThree.setOptions(
            buildNumberOptions(this.options.level)
        )
        binding.optionThree.setIndex(levelIndex)

        // wins
        binding.optionFour.setOptions(
            buildNumberOptions(this.options.wins)
        )
        binding.optionFour.setIndex(winsIndex)
        // The mapping is null to 0, false to 1 and true to 2. For join, level and wins, a value
        // that is missing from its list gives indexOf -1, which coerceAtLeast turns into position
        // 0.
        this.filter?.let {
            this.fullIndex = when (it.full) {
                false -> 1
                true -> 2
                else -> 0
            }
            this.joinStatusIndex =
                it.joinStatus?.let { it1 -> this.filterOptions.join.indexOf(it1).coerceAtLeast(0) } ?: 0
            this.levelIndex = it.level?.let { it1 -> this.filterOptions.level.indexOf(it1).coerceAtLeast(0) } ?: 0
            this.winsIndex = it.wins?.let { it1 -> this.filterOptions.wins.indexOf(it1).coerceAtLeast(0) } ?: 0
        }
        // Reading the value and taking indexOf again selects the first position that holds that
        // value. With level [0,5,5] and levelIndex 2, the value is 5, so position 1 is selected.
        if (!this.filterOptions.level.isNullOrEmpty()) {
            var intValue = this.filterOptions.level[this.levelIndex]
            binding.optionThree.selectedOption = this.filterOptions.level.indexOf(intValue)
        }
        if (!this.filterOptions.wins.isNullOrEmpty()) {
            var intValue = this.filterOptions.wins[this.winsIndex]
            binding.optionFour.selectedOption = this.filterOptions.wins.indexOf(intValue)
        }
        if (!this.filterOptions.join.isNullOrEmpty()) {
            var intValue = this.filterOptions.join[this.joinStatusIndex]
            binding.optionTwo.selectedOption = this.filterOptions.join.indexOf(intValue)
        }
        if (!this.filterOptions.full.isNullOrEmpty()) {
            var intValue = this.filterOptions.full[this.fullIndex]
            binding.optionOne.selectedOption = this.filterOptions.full.indexOf(intValue)
        }

        // The button labels are swapped relative to the view names: cancelButton shows "set" and
        // confirmButton shows "reset". Both route clicks to this fragment.
        binding.cancelButton.text = Directions.localize(this, "set")
        binding.cancelButton.setOnClickListener(this)

        binding.confirmButton.text = Directions.localize(this, "reset")
        binding.confirmButton.setOnClickListener(this)

        // The 25 dp and 10 dp padding is applied only to cancelButton.
        val paddingHorizontal = dpToPx(25)
        val paddingVertical = dpToPx(10)

        binding.cancelButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each position is saved under the same key string that setupContent reads when it
        // restores.
        fullIndex = binding.optionOne.selectedOption
        outState.putInt(FULL, fullIndex)

        joinStatusIndex = binding.optionTwo.selectedOption
        outState.putInt(JOIN_STATUS, joinStatusIndex)

        levelIndex = binding.optionThree.selectedOption
        outState.putInt(MIN_LEVEL, levelIndex)

        winsIndex = binding.optionFour.selectedOption
        outState.putInt(MIN_WINS, winsIndex)

        // Writes the selections back into filter using the same full mapping as setupContent, with
        // 1 giving false, 2 giving true and anything else giving null.
        this.filter?.let {
            it.full = when (fullIndex) {
                1 -> false
                2 -> true
                else -> null
            }
        }
        this.filter?.let { it.joinStatus = this.filterOptions.join[joinStatusIndex] }
        this.filter?.let { it.level = this.filterOptions.level[levelIndex] }
        this.filter?.let { it.wins = this.filterOptions.wins[winsIndex] }
    }


    override fun onButtonClicked(v: View) {

        // Reset puts every picker back on position 0, the "all" entry. The fragment stays open,
        // and other buttons are handled by the base class.
        if (v.id == R.id.reset_btn) {
            binding.optionOne.selectedOption = 0
            binding.optionTwo.selectedOption = 0
            binding.optionThree.selectedOption = 0
            binding.optionFour.selectedOption = 0
        } else {
            super.onButtonClicked(v)
        }
    }

    /**
     * Puts the "all" label first and then one label per value, with 0 shown as "none". For
     * example, [0,10,20] gives all, none, 10, 20, which is one entry more than values.
     */
    fun buildNumberOptions(values: Array<Int>): Array<String> {
        return arrayListOf(Directions.localize(this, "tab_all")).apply {
            for (i in values) {
                if (i == 0) {
                    add(Directions.localize(this@ClubFilterDialogFragment, "none"))
                } else {
                    add(i.toString())
                }
            }
        }.toTypedArray()
    }

    /**
     * Builds the result from the pickers' current positions. Position 0 becomes null, meaning no
     * constraint, and any other position reads the value at that index in the matching
     * filterOptions array.
     */
    override fun getCallbackArgument(): Any {
        fullIndex = binding.optionOne.selectedOption
        val or = when (fullIndex) {
            1 -> false
            2 -> true
            else -> null
        }

        joinStatusIndex =
            binding.optionTwo.selectedOption

        val joinStatus = if (joinStatusIndex == 0) {
            null
        } else {
            this.filterOptions.join[joinStatusIndex]
        }

        levelIndex = binding.optionThree.selectedOption
        val level = if (levelIndex == 0) {
            null
        } else {
            this.filterOptions.level[levelIndex]
        }

        winsIndex = binding.optionFour.selectedOption
        val wins = if (winsIndex == 0) {
            null
        } else {
            this.filterOptions.wins[winsIndex]
        }

        return OutData(or, joinStatus, level, wins)
    }

    /**
     * A null field means the user left that filter on "all".
     */
    data class OutData(
        val full: Boolean?,
        val joinStatus: Int?,
        val minLevel: Int?,
        val minWins: Int?,
    )

    /**
     * The allowed values for each filter. The full and join arrays use the codes -1, 1 and 2 that
     * setupContent turns into labels.
     */
    data class FilterOptions(var full: Array<Int>, var join: Array<Int>, var level: Array<Int>, var wins: Array<Int>)

}

/**
 * Bundle keys for the saved picker positions. setupContent reads them back using the same literal
 * strings.
 */
private val FULL = "full"
private val JOIN_STATUS = "join_status"
private val MIN_LEVEL = "min_level"
private val MIN_WINS = "min_wins"
