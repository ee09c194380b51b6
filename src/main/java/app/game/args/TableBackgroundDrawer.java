/*
 * Paints a game table background onto a canvas, and carries a value type for table UI styling.
 * drawBackground maps a background id to up to three drawables and paints them in layers. The
 * background bitmap is centre-cropped to the canvas, then an optional decorative element is drawn
 * twice, the second copy turned 180 degrees. Last, an optional frame is stretched over everything.
 * UIStyle is a plain holder of twelve ids with value equality.
 */
package app.game.args;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Triple;

import org.pelrirel.balootmasters.R;

import app.session2.ResourceLoader;
import androidx.core.content.ContextCompat;

public final class TableBackgroundDrawer {
    public static int fadeInDuration = 600;
    public static int fadeOutDuration = 500;
    public static final TableBackgroundDrawer instance = new TableBackgroundDrawer();

    /**
     * Draws nothing unless the view is non-null, supplies both resources and a context, and both
     * height and width are positive. The canvas must already match width by height, since the
     * background fills its clip bounds while the element and frame are placed using width and
     * height.
     */
    public static final void drawBackground(TableBackgroundDrawer drawer, Canvas canvas, View view, int backgroundId, int height, int width) {
        Context context = null;
        Resources resources;
        if (view == null) {
            resources = null;
        } else {
            resources = view.getResources();
        }
        if (view != null) {
            context = view.getContext();
        }
        if (resources != null && context != null && height > 0 && width > 0) {
            Integer frame01 = R.drawable.frame_01;
            Integer frame02 = R.drawable.frame_02;
            Integer none = 0;
            // background, frame and decorative element for each table background id
            Triple<Integer, Integer, Integer> triple;
            switch (backgroundId) {
                case 701:
                    triple = new Triple<>(R.drawable.background_01, frame01, R.drawable.bg_01_element);
                    break;
                case 702:
                    triple = new Triple<>(R.drawable.background_02, frame01, none);
                    break;
                case 703:
                    triple = new Triple<>(R.drawable.background_03, frame02, none);
                    break;
                case 704:
                    triple = new Triple<>(R.drawable.background_04, frame02, R.drawable.bg_04_element);
                    break;
                case 705:
                    triple = new Triple<>(R.drawable.background_05, frame02, none);
                    break;
                case 706:
                    triple = new Triple<>(R.drawable.background_06, R.drawable.frame_03, none);
                    break;
                case 707:
                    triple = new Triple<>(R.drawable.background_07, none, none);
                    break;
                case 708:
                    triple = new Triple<>(R.drawable.background_08, none, none);
                    break;
                // An id outside 701 to 708 leaves all three resources at 0, which the checks below
                // treat as absent.
                default:
                    triple = new Triple<>(none, none, none);
                    break;
            }
            int backgroundRes = triple.getFirst().intValue();
            int frameRes = triple.getSecond().intValue();
            int elementRes = triple.getThird().intValue();
            // The element and frame are drawn only inside this branch, so an id with no background
            // draws nothing at all. A background that fails to decode still lets the element and
            // frame be drawn.
            if (backgroundRes != 0) {
                Paint paint = new Paint(1);
                Bitmap bitmap = ResourceLoader.decodeRawBitmap(ResourceLoader.INSTANCE, resources, backgroundRes, false, 0, 0, 28);
                if (bitmap != null) {
                    // Crop the centre of the background to the target aspect ratio
                    float bitmapWidth = bitmap.getWidth();
                    float targetWidth = width;
                    float bitmapHeight = bitmap.getHeight();
                    float targetHeight = height;
                    // The smaller of the two ratios keeps the crop inside the bitmap. For a
                    // 2000x1000 bitmap and an 800x600 target the ratios are 2.5 and about 1.67, so
                    // scale is about 1.67 and the crop is about 1333x1000.
                    float scale = Math.min(bitmapWidth / targetWidth, bitmapHeight / targetHeight);
                    float cropWidth = targetWidth * scale;
                    float cropHeight = scale * targetHeight;
                    // The source rectangle centres that crop. With the numbers above it is (333,
                    // 0, 1666, 1000), because each int cast happens before the halving. The
                    // destination is the canvas clip bounds, so the crop is stretched over the
                    // whole clip area.
                    canvas.drawBitmap(bitmap,
                            new Rect((int) (bitmap.getWidth() - cropWidth) / 2, (int) (bitmap.getHeight() - cropHeight) / 2,
                            (int) (cropWidth + bitmap.getWidth()) / 2, (int) (cropHeight + bitmap.getHeight()) / 2),
                            canvas.getClipBounds(), paint);
                }
                if (elementRes != 0) {
                    Bitmap element = ResourceLoader.decodeRawBitmap(ResourceLoader.INSTANCE, resources, elementRes, false, 0, 0, 28);
                    if (element != null) {
                        // Aspect is the element's height over its width, so any width becomes a
                        // height by multiplying by it.
                        float aspect = (float) element.getHeight() / element.getWidth();
                        int elementWidth;
                        // In portrait the element spans the full width. Otherwise its width is
                        // chosen so its height is a quarter of the table height. Example: an
                        // 800x600 table and a 400x200 element give aspect 0.5, width 600*0.25/0.5
                        // = 300 and height 150.
                        if (height > width) {
                            elementWidth = width;
                        } else {
                            elementWidth = (int) (height * 0.25F / aspect);
                        }
                        float elementHeight = elementWidth * aspect;
                        Rect source = new Rect(0, 0, element.getWidth(), element.getHeight());
                        Rect target;
                        // A narrower element is centred horizontally and, when a frame will be
                        // drawn, moved down by 2.5% of the height. In the example, left is
                        // (800-300)/2 = 250 and top is 15, giving the target (250, 15, 550, 165).
                        if (elementWidth < width) {
                            int left = (width - elementWidth) / 2;
                            int top;
                            if (frameRes != 0) {
                                top = (int) (height * 0.025F);
                            } else {
                                top = 0;
                            }
                            target = new Rect(left, top, elementWidth + left, (int) elementHeight + top);
                        } else {
                            // Reached when the element is at least as wide as the table, which
                            // always holds in portrait. The element then starts at the left edge,
                            // and the frame offset is 2% of the height.
                            int top;
                            if (frameRes != 0) {
                                top = (int) (height * 0.02F);
                            } else {
                                top = 0;
                            }
                            target = new Rect(0, top, elementWidth, (int) elementHeight + top);
                        }
                        canvas.drawBitmap(element, source, target, paint);
                        // Draw the element a second time, mirrored to the opposite side
                        int save = canvas.save();
                        // Turning 180 degrees about the canvas centre moves the top copy to the
                        // matching place at the bottom, upside down. In the example, (250, 15,
                        // 550, 165) lands at (250, 435, 550, 585).
                        canvas.rotate(180.0F, width / 2.0F, height / 2.0F);
                        try {
                            canvas.drawBitmap(element, source, target, paint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                }
                // The frame is drawn last, over the background and both element copies, with
                // bounds covering the full width and height. It is loaded as a Drawable through
                // the context rather than through the raw bitmap decoder.
                if (frameRes != 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, frameRes);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * Immutable set of resource ids plus a game type and a text colour id. The constructor takes
     * its arguments in a different order from the field declarations: chat, emoticon, exit, points
     * multiplier, inactive pad, turn timer, declarator, body, them, us, game type, text colour.
     */
    public static final class UIStyle {
        public final int chatIconRes;
        public final int emoticonIconRes;
        public final int exitIconRes;
        public final int gameType;
        public final int playerInactivePadRes;
        public final int pointsBodyRes;
        public final int pointsDeclaratorRes;
        public final int pointsMultiplierRes;
        public final int pointsThemRes;
        public final int pointsUsRes;
        public final int textColorId;
        public final int turnTimerRes;

        public UIStyle(int chatIconRes, int emoticonIconRes, int exitIconRes, int pointsMultiplierRes, int playerInactivePadRes, int turnTimerRes, int pointsDeclaratorRes, int pointsBodyRes, int pointsThemRes, int pointsUsRes, int gameType, int textColorId) {
            this.chatIconRes = chatIconRes;
            this.emoticonIconRes = emoticonIconRes;
            this.exitIconRes = exitIconRes;
            this.pointsMultiplierRes = pointsMultiplierRes;
            this.playerInactivePadRes = playerInactivePadRes;
            this.turnTimerRes = turnTimerRes;
            this.pointsDeclaratorRes = pointsDeclaratorRes;
            this.pointsBodyRes = pointsBodyRes;
            this.pointsThemRes = pointsThemRes;
            this.pointsUsRes = pointsUsRes;
            this.gameType = gameType;
            this.textColorId = textColorId;
        }

        /**
         * Two styles are equal when all twelve fields match. The same reference returns true at
         * once, and an object that is not a UIStyle is never equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UIStyle) {
                    UIStyle uIStyle = (UIStyle) obj;
                    return this.chatIconRes == uIStyle.chatIconRes && this.emoticonIconRes == uIStyle.emoticonIconRes && this.exitIconRes == uIStyle.exitIconRes && this.pointsMultiplierRes == uIStyle.pointsMultiplierRes && this.playerInactivePadRes == uIStyle.playerInactivePadRes && this.turnTimerRes == uIStyle.turnTimerRes && this.pointsDeclaratorRes == uIStyle.pointsDeclaratorRes && this.pointsBodyRes == uIStyle.pointsBodyRes && this.pointsThemRes == uIStyle.pointsThemRes && this.pointsUsRes == uIStyle.pointsUsRes && this.gameType == uIStyle.gameType && this.textColorId == uIStyle.textColorId;
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields in constructor order by multiplying by 31 and adding, letting
            // int overflow wrap, so equal styles always have equal hashes.
            return (((((((((((((((((((((this.chatIconRes * 31) + this.emoticonIconRes) * 31) + this.exitIconRes) * 31) + this.pointsMultiplierRes) * 31) + this.playerInactivePadRes) * 31) + this.turnTimerRes) * 31) + this.pointsDeclaratorRes) * 31) + this.pointsBodyRes) * 31) + this.pointsThemRes) * 31) + this.pointsUsRes) * 31) + this.gameType) * 31) + this.textColorId;
        }

        /**
         * The labels are fixed strings, not the field names, so most of them drop the Res suffix
         * of the field they print.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UIStyle(chatIcon=");
            sb.append(this.chatIconRes);
            sb.append(", emoticonIcon=");
            sb.append(this.emoticonIconRes);
            sb.append(", exitIcon=");
            sb.append(this.exitIconRes);
            sb.append(", pointsMultiplayer=");
            sb.append(this.pointsMultiplierRes);
            sb.append(", playerInactivePad=");
            sb.append(this.playerInactivePadRes);
            sb.append(", turnTimer=");
            sb.append(this.turnTimerRes);
            sb.append(", pointsDeclarator=");
            sb.append(this.pointsDeclaratorRes);
            sb.append(", pointsBody=");
            sb.append(this.pointsBodyRes);
            sb.append(", pointsThem=");
            sb.append(this.pointsThemRes);
            sb.append(", pointsUs=");
            sb.append(this.pointsUsRes);
            sb.append(", gameType=");
            sb.append(this.gameType);
            sb.append(", textColorId=");
            sb.append(this.textColorId);
            sb.append(')');
            return sb.toString();
        }
    }
}
