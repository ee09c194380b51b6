package shared.app.core.animation.flip

/**
 * One flip of FlippingRootCLayout: rotationY runs from startRotation to endRotation, and alpha
 * is alphaBefore for the first half and alphaAfter for the second.
 */
class GameFragment(val startRotation: Float, val endRotation: Float, val alphaBefore: Float, val alphaAfter: Float)
