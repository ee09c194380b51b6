/*
 * Renders a table background into a bitmap once the source view is laid out, and shows it in the
 * target image. The source view must be an ImageView, since it is cast to one for its size.
 * TableBackgroundDrawer paints the bitmap using the target image's resources and context and the
 * given style id.
 */
package app.game.args;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class SnapshotOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View sourceView;
    public final ImageView targetImage;
    public final int styleId;

    public SnapshotOnLayoutListener(View view, ImageView imageView, int i) {
        this.sourceView = view;
        this.targetImage = imageView;
        this.styleId = i;
    }

    @Override
    public void onGlobalLayout() {
        if (this.sourceView.getMeasuredWidth() > 0 || this.sourceView.getMeasuredHeight() > 0) {
            this.sourceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ImageView imageView = (ImageView) this.sourceView;
            // RGB_565 has no alpha channel, so the snapshot is fully opaque and uses two bytes per
            // pixel.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getMeasuredWidth(), imageView.getMeasuredHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Height is passed before width, matching the drawer's parameter order.
            TableBackgroundDrawer.drawBackground(TableBackgroundDrawer.instance, canvas, this.targetImage, this.styleId, imageView.getMeasuredHeight(), imageView.getMeasuredWidth());
            // The drawable is built with the target image's resources so the bitmap is given that
            // resource density.
            this.targetImage.setImageDrawable(new BitmapDrawable(this.targetImage.getResources(), bitmap));
        }
    }
}
