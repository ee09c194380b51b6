package org.pelrirel.balootmasters.custom.switcher

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher

/**
 * Switches between two TextViews made by its factory: setText animates to the other view,
 * setCurrentText changes the shown one.
 */
class BLTTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs)
