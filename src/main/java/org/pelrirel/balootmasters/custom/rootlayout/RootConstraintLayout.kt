/*
 * An open ConstraintLayout that can only be built with a non-null AttributeSet, as layout
 * inflation supplies; it has no Context-only constructor.
 */
package org.pelrirel.balootmasters.custom.rootlayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The ConstraintLayout that FlippingRootCLayout builds on.
 */
open class RootConstraintLayout : ConstraintLayout {
    constructor(context: Context, set: AttributeSet) : super(context, set)

    constructor(context: Context, set: AttributeSet, defStyleAttr: Int) : super(context, set, defStyleAttr)
}
