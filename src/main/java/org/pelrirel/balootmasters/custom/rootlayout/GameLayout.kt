package org.pelrirel.balootmasters.custom.rootlayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root view of game_layout. Its children are placed with constraint guidelines, so it is a
 * ConstraintLayout.
 */
class GameLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
