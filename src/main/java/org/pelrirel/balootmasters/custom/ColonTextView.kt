/*
 * A text view that appends ": " to any non-null text unless disableColon is set, and then
 * collapses "::" to ":".
 */
package org.pelrirel.balootmasters.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ColonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var disableColon: Boolean = false

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (disableColon || text == null)
            super.setText(text, type)
        else {
            // For example, "Score" becomes "Score: " and "Score:" becomes "Score: "; every "::" in
            // the text is collapsed, so "a::b" becomes "a:b: ".
            super.setText("$text: ".replace("::", ":"), type)
        }
    }

}
