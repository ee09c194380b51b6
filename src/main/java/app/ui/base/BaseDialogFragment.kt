package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation.findNavController
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R

/**
 * Base of the app's dialogs. Unless getLayoutId is overridden, the dialog is the base_dialog frame filled from the
 * arguments: key_title and key_title_icon for the header, key_layout inflated into the stub, and add_first_button /
 * first_button_title / first_button_bgr (the same for the second button) for the buttons.
 * setupContent runs on the stub, or on a layout of the dialog's own, once the dialog holds the view.
 */
abstract class BaseDialogFragment : DialogFragment(), View.OnClickListener, Marker {

    /** Gets the clicked view's id and getCallbackArgument(). */
    @JvmField
    var onButtonClickListener: ((Int, Any?) -> Unit)? = null

    /** Dialog width as a share of the screen width, used by resizeDialog. */
    open val widthRatio: Float
        get() = 0.85f

    abstract fun setupContent(view: View, savedInstanceState: Bundle?)

    open fun getLayoutId(isTablet: Boolean): Int = R.layout.base_dialog

    open fun getCallbackArgument(): Any? = null

    open fun applyAnimation(dialog: Dialog) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        applyAnimation(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val view = inflater.inflate(getLayoutId(resources.getBoolean(R.bool.is_tablet)), container, false)
        setupHeader(view, args)
        val stub = view.findViewById<ViewGroup>(R.id.stub)
        if (stub != null) {
            setupButton(view.findViewById<TextView>(R.id.first_button), args, "first")
            setupButton(view.findViewById<TextView>(R.id.second_button), args, "second")
            val layout = args.getInt("key_layout")
            if (layout != 0) {
                inflater.inflate(layout, stub, true)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(view.findViewById(R.id.stub) ?: view, savedInstanceState)
    }

    open fun setupHeader(view: View, args: Bundle) {
        val title = view.findViewById<TextView>(R.id.title) ?: return
        args.getString("key_title")?.let { title.text = it }
        title.setCompoundDrawablesWithIntrinsicBounds(args.getInt("key_title_icon"), 0, 0, 0)
    }

    private fun setupButton(button: TextView?, args: Bundle, name: String) {
        if (button != null && args.getBoolean("add_${name}_button")) {
            button.visibility = View.VISIBLE
            button.text = args.getString("${name}_button_title")
            val background = args.getInt("${name}_button_bgr")
            if (background != 0) {
                button.setBackgroundResource(background)
            }
            button.setOnClickListener(this)
        }
    }

    override fun onStart() {
        super.onStart()
        resizeDialog()
    }

    open fun resizeDialog() {
        val width = (resources.displayMetrics.widthPixels * widthRatio).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        onClickInternal(v)
    }

    open fun onClickInternal(v: View) {
        onButtonClicked(v)
    }

    /** Dismisses the dialog, then tells onButtonClickListener. */
    open fun onButtonClicked(v: View) {
        dismissSafely()
        onButtonClickListener?.invoke(v.id, getCallbackArgument())
    }

    /** Dismisses even after the state is saved; does nothing when not added. */
    open fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    /** A failed navigation, e.g. an action not valid from the current destination, is printed and dropped. */
    fun navigateTo(directions: NavDirections) {
        try {
            findNavController(requireActivity(), R.id.nav_host_fragment).navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
