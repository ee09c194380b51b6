/* Stand-in for the support SDK's bottom sheet event forwarder: only the members the app's copy calls. */
package app.support.widget.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Passes the behavior's events on to the wrapper's callbacks, over a copy of the list so a
 * callback may replace the others.
 */
public class SheetLayoutListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetWrapper wrapper;

    public SheetLayoutListener(BottomSheetWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        for (BottomSheetBehavior.BottomSheetCallback callback : new ArrayList<>(wrapper.callbacks)) {
            callback.onStateChanged(bottomSheet, newState);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        for (BottomSheetBehavior.BottomSheetCallback callback : new ArrayList<>(wrapper.callbacks)) {
            callback.onSlide(bottomSheet, slideOffset);
        }
    }
}
