/*
 * A search field with a search button and a clear button that turns typing into debounced calls to
 * a search callback set by the caller. onTextChanged keeps lastSearchText as the newest trimmed
 * text of at least 3 characters and starts a one-second delayed check. Only a check whose text
 * still matches lastSearchText runs searchAction. The clear callback fires whenever the trimmed
 * text becomes empty. Pending checks are cancelled when the view detaches.
 */
package org.pelrirel.balootmasters.custom.searchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTImageButton
import app.localize
import app.ui.callback.Marker
import app.leaderboards.setGone
import app.leaderboards.setVisible

class SearchBar : ConstraintLayout, TextWatcher, CoroutineScope, Marker {

    private lateinit var searchField: AppCompatEditText
    private lateinit var searchButton: BLTImageButton
    private lateinit var clearButton: ImageView

    /**
     * The Job in this context lets detach cancel pending debounce blocks; they and searchAction
     * run on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Either "" or trimmed text of 3+ characters; it also acts as the token that pending debounce
     * checks compare against.
     */
    private var lastSearchText: String = ""

    private var searchAction: ((String) -> Unit)? = null
    private var clearAction: (() -> Unit)? = null

    /**
     * Both constructors repeat the same setup, so a change to one must be copied to the other; the
     * lateinit views are assigned here before any listener can use them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(true)
        inflate(getContext(), R.layout.search_bar_layout, this)
        searchField = findViewById(R.id.search_field)
        searchField.hint = localize("username")
        searchField.addTextChangedListener(this)
        searchButton = findViewById(R.id.search_btn)
        searchButton.setOnClickListener {
            onSearchClick(it)
        }
        clearButton = findViewById(R.id.clear_button)
        clearButton.setOnClickListener {
            onClearClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setWillNotDraw(true)
        inflate(getContext(), R.layout.search_bar_layout, this)
        searchField = findViewById(R.id.search_field)
        searchField.hint = localize("username")
        searchField.addTextChangedListener(this)
        searchButton = findViewById(R.id.search_btn)
        searchButton.setOnClickListener {
            onSearchClick(it)
        }
        clearButton = findViewById(R.id.clear_button)
        clearButton.setOnClickListener {
            onClearClick(it)
        }
    }

    private fun onSearchClick(view: View) {
        // lastSearchText only ever holds trimmed text of 3+ characters, so the button re-runs the
        // last qualifying search, or passes "" while the field holds fewer than 3 characters.
        searchAction?.invoke(lastSearchText)
    }

    private fun onClearClick(view: View) {
        // setText fires the TextWatcher, so clearing also runs clearAction, resets lastSearchText
        // and hides the clear button.
        searchField.setText("")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Uses the untrimmed length, so a field holding only spaces keeps the clear button visible
     * even though clearAction has already fired.
     */
    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        if (length > 0) {
            clearButton.setVisible()
        } else {
            clearButton.setGone()
        }
    }

    /**
     * The search button stays clickable; only the field and the clear button are locked.
     */
    fun disableEditing() {
        searchField.isClickable = false
        searchField.isFocusableInTouchMode = false
        searchField.isLongClickable = false
        clearButton.isClickable = false
        clearButton.isFocusableInTouchMode = false
    }

    override fun onDetachedFromWindow() {
        // Cancels the children rather than the Job itself, so the scope can still launch new
        // checks after the view is attached again.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentTypedText = s.toString().trim()
        if (currentTypedText.isEmpty()) {
            clearAction?.invoke()
        }
        // Dropping below 3 characters invalidates every pending check. Retyping the same text
        // later then counts as new and triggers a fresh search.
        if (currentTypedText.length < 3) {
            lastSearchText = ""
        }
        // Typing "abc" and then "abcd" within a second launches two checks. The "abc" check sees
        // lastSearchText = "abcd" and skips, so only "abcd" is searched. Adding a trailing space
        // trims back to the same text and launches nothing.
        if (currentTypedText != lastSearchText && currentTypedText.length >= 3) {
            lastSearchText = currentTypedText
            // Debounce: search only if the text is unchanged after the delay
            launch {
                delay(1000)
                if (currentTypedText == lastSearchText) {
                    searchAction?.invoke(lastSearchText)
                }
            }
        }
    }

    fun setClearAction(action: (() -> Unit)?) {
        clearAction = action
    }

    fun setSearchAction(action: ((String) -> Unit)?) {
        searchAction = action
    }
}
