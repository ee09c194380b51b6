/*
 * Shows a dialog for editing a club description. The input is preloaded from description and
 * limited to 255 characters, and getCallbackArgument returns its current text. Text typed so far
 * is kept in the Bundle across recreation and takes precedence over the preload.
 */
package app.club.create

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import app.localize
import app.session2.NetworkUtils
import app.ui.base.BaseDialogFragment
import app.ui.binding.EditClubDescriptionBinding

class EditDescriptionFragment : BaseDialogFragment() {

    /**
     * Set by the opener before showing; if it is not set, the input starts empty.
     */
    lateinit var description: String
    var charCount: Int = 0
    lateinit var binding: EditClubDescriptionBinding

    override fun setupContent(rootView: View, savedInstanceState: Bundle?) {
        // Pans the window rather than resizing it when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val container = rootView as ViewGroup
        binding = EditClubDescriptionBinding.bind(container.getChildAt(0))

        binding.descriptionInput.filters = arrayOf(InputFilter.LengthFilter(255))
        binding.descriptionInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The keyboard shows a Done action and no full-screen extract editor, which in landscape
        // would otherwise cover the dialog.
        binding.descriptionInput.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE

        binding.hintText.text = localize("club_description")
        binding.titleText.text = localize("change_club_description_info")
        binding.descriptionInput.hint = localize("club_description")

        if (::description.isInitialized) binding.descriptionInput.setText(description)
        // The counter shows charCount as supplied; nothing here recounts the text.
        binding.counterText.text = charCount.toString()
        binding.descriptionInput.requestFocus()

        binding.saveButton.setOnClickListener(this)

        // Runs after the preload, so text restored from a previous instance replaces description.
        savedInstanceState?.let { binding.descriptionInput.setText(it.getString("input_key", "")) }
    }

    override fun resizeDialog() {
        context?.resources?.configuration?.orientation?.let { orientation ->
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog?.let { dialog ->
                    val point = Point()
                    activity?.let { activity ->
                        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                    }
                    val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                    // Landscape uses 60% of the real display width and 90% of its height, e.g.
                    // 2400×1080 gives 1440×972; a 0×0 point from a missing activity skips
                    // setLayout.
                    val dialogWidth = (screenSize.width * 0.6f).toInt()
                    val dialogHeight = (screenSize.height * 0.9f).toInt()
                    if (dialogWidth > 0 && dialogHeight > 0) {
                        dialog.window?.setLayout(dialogWidth, dialogHeight)
                    }
                }
                return
            }
        }
        super.resizeDialog()
    }

    override fun getCallbackArgument(): Any? {
        return binding.descriptionInput.text.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the same key that setupContent reads back.
        outState.putString("input_key", binding.descriptionInput.text.toString())
    }
}
