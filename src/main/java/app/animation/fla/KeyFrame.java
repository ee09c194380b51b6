/*
 * Immutable value describing one animation keyframe: position, rotation, scale and skew on both
 * axes, alpha, the frame index and duration, and whether and with what weight to interpolate.
 * Every field is final and set once by the constructor. equals, hashCode and toString each cover
 * all twelve fields in declaration order, so two keyframes built from the same twelve values are
 * interchangeable as map keys or set members.
 */
package app.animation.fla;

import kotlin.jvm.internal.Intrinsics;

import app.util.helpers.AppUtils;

public final class KeyFrame {
    public final float positionXVal;
    public final float positionYVal;
    public final float rotationVal;
    public final float scaleXVal;
    public final float scaleYVal;
    public final float skewXVal;
    public final float skewYVal;
    public final float alphaVal;
    public final int frameIndex;
    public final int frameDuration;
    public final boolean shouldInterpolate;
    public final float interpolationWeight;

    public KeyFrame(float positionXVal, float positionYVal, float rotationVal, float scaleXVal, float scaleYVal, float skewXVal, float skewYVal, float alphaVal, int frameIndex, int frameDuration, boolean shouldInterpolate, float interpolationWeight) {
        this.positionXVal = positionXVal;
        this.positionYVal = positionYVal;
        this.rotationVal = rotationVal;
        this.scaleXVal = scaleXVal;
        this.scaleYVal = scaleYVal;
        this.skewXVal = skewXVal;
        this.skewYVal = skewYVal;
        this.alphaVal = alphaVal;
        this.frameIndex = frameIndex;
        this.frameDuration = frameDuration;
        this.shouldInterpolate = shouldInterpolate;
        this.interpolationWeight = interpolationWeight;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyFrame)) {
            return false;
        }
        KeyFrame keyFrame = (KeyFrame) obj;
        // Float fields are compared through boxed Float.equals rather than ==, which compares bit
        // patterns. So two NaN values count as equal and 0.0f differs from -0.0f. This matches
        // hashCode, which also hashes floatToIntBits, so equal keyframes always hash alike.
        return Intrinsics.areEqual(Float.valueOf(this.positionXVal), Float.valueOf(keyFrame.positionXVal)) && Intrinsics.areEqual(Float.valueOf(this.positionYVal), Float.valueOf(keyFrame.positionYVal)) && Intrinsics.areEqual(Float.valueOf(this.rotationVal), Float.valueOf(keyFrame.rotationVal)) && Intrinsics.areEqual(Float.valueOf(this.scaleXVal), Float.valueOf(keyFrame.scaleXVal)) && Intrinsics.areEqual(Float.valueOf(this.scaleYVal), Float.valueOf(keyFrame.scaleYVal)) && Intrinsics.areEqual(Float.valueOf(this.skewXVal), Float.valueOf(keyFrame.skewXVal)) && Intrinsics.areEqual(Float.valueOf(this.skewYVal), Float.valueOf(keyFrame.skewYVal)) && Intrinsics.areEqual(Float.valueOf(this.alphaVal), Float.valueOf(keyFrame.alphaVal)) && this.frameIndex == keyFrame.frameIndex && this.frameDuration == keyFrame.frameDuration && this.shouldInterpolate == keyFrame.shouldInterpolate && Intrinsics.areEqual(Float.valueOf(this.interpolationWeight), Float.valueOf(keyFrame.interpolationWeight));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A 31-multiplier chain over the eight float fields in declaration order, using their bit
        // patterns; int overflow wraps silently. Example: with every float at 0.0f, frameIndex 1
        // and the rest zero or false, this part is 0 and the full hash is ((1*31+0)*31+0)*31 =
        // 29791.
        int floatToIntBits = ((((((((((((((Float.floatToIntBits(this.positionXVal) * 31) + Float.floatToIntBits(this.positionYVal)) * 31) + Float.floatToIntBits(this.rotationVal)) * 31) + Float.floatToIntBits(this.scaleXVal)) * 31) + Float.floatToIntBits(this.scaleYVal)) * 31) + Float.floatToIntBits(this.skewXVal)) * 31) + Float.floatToIntBits(this.skewYVal)) * 31) + Float.floatToIntBits(this.alphaVal)) * 31;
        // The boolean adds 1 when true and 0 when false before the final multiply by 31.
        int result = (((floatToIntBits + this.frameIndex) * 31 + this.frameDuration) * 31 + (this.shouldInterpolate ? 1 : 0)) * 31;
        return result + Float.floatToIntBits(this.interpolationWeight);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("FLAKeyFrame(positionXVal=");
        // Each field is appended as name=value, comma-separated, in declaration order, and a
        // closing parenthesis ends the text.
        sb.append(this.positionXVal);
        sb.append(", positionYVal=");
        sb.append(this.positionYVal);
        sb.append(", rotationVal=");
        sb.append(this.rotationVal);
        sb.append(", scaleXVal=");
        sb.append(this.scaleXVal);
        sb.append(", scaleYVal=");
        sb.append(this.scaleYVal);
        sb.append(", skewXVal=");
        sb.append(this.skewXVal);
        sb.append(", skewYVal=");
        sb.append(this.skewYVal);
        sb.append(", alphaVal=");
        sb.append(this.alphaVal);
        sb.append(", frameIndex=");
        sb.append(this.frameIndex);
        sb.append(", frameDuration=");
        sb.append(this.frameDuration);
        sb.append(", shouldInterpolate=");
        sb.append(this.shouldInterpolate);
        sb.append(", interpolationWeight=");
        sb.append(this.interpolationWeight);
        sb.append(')');
        return sb.toString();
    }
}
