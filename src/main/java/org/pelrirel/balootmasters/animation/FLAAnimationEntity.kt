package org.pelrirel.balootmasters.animation

import app.animation.fla.Symbol

/**
 * An animation read from a raw JSON resource such as R.raw.login_animation:
 * {"symbols": [{"symbolName", "width", "height", "layers": [{"timelines": [{"keyFrames": [...]}]}]}]},
 * each key frame holding the fields of app.animation.fla.KeyFrame.
 */
data class FLAAnimationEntity(val symbols: ArrayList<Symbol>)
