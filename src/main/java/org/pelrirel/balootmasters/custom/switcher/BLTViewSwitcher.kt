package org.pelrirel.balootmasters.custom.switcher

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewSwitcher

/**
 * A ViewSwitcher whose two children come from a [ViewFactory].
 */
open class BLTViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs) {

    interface ViewFactory : ViewSwitcher.ViewFactory
}
