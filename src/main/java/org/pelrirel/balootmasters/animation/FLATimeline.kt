package org.pelrirel.balootmasters.animation

import app.animation.fla.KeyFrame

/** One timeline of a layer: its key frames in order. */
data class FLATimeline(val keyFrames: ArrayList<KeyFrame>)
