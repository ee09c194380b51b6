/* Stand-in for the support SDK's bottom sheet wrapper: only the members the app's copy calls. */
package app.support.widget.sheet;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a sheet's content inside sheetContainer, a child of wrapperView that carries the
 * BottomSheetBehavior. Callbacks in callbacks hear the behavior's events through
 * SheetLayoutListener.
 */
public class BottomSheetWrapper {
    public final View contentView;
    public final Window window;
    public final View anchorView;
    public final View overlayView;
    public final float heightMultiplier;
    public final CoordinatorLayout wrapperView;
    public final FrameLayout sheetContainer;
    public final List<BottomSheetBehavior.BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetWrapper(View contentView, Window window, View anchorView, View overlayView,
                              boolean withOverlay, float heightMultiplier,
                              CoordinatorLayout wrapperView, FrameLayout sheetContainer) {
        this.contentView = contentView;
        this.window = window;
        this.anchorView = anchorView;
        this.overlayView = overlayView;
        this.heightMultiplier = heightMultiplier;
        this.wrapperView = wrapperView;
        this.sheetContainer = sheetContainer;
    }

    public BottomSheetBehavior getBehavior() {
        return BottomSheetBehavior.from(sheetContainer);
    }

    public void setDraggable(boolean draggable) {
        getBehavior().setDraggable(draggable);
    }

    /**
     * Adds wrapperView to the window over the anchor: as wide as the anchor and heightMultiplier
     * of its height, bottom-aligned with it. The anchor must be laid out.
     */
    public void attachToAnchor() {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int height = (int) (anchorView.getHeight() * heightMultiplier);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anchorView.getWidth(), height);
        params.leftMargin = location[0];
        params.topMargin = location[1] + anchorView.getHeight() - height;
        window.addContentView(wrapperView, params);
    }
}
