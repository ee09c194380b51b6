/*
 * Grid layout manager whose direction follows the app's locale flag rather than the view's own
 * layout direction; the constructors pass straight through to GridLayoutManager.
 */
package org.pelrirel.balootmasters.custom.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import app.session2.LocaleManager;

public final class BLTGridLayoutManager extends GridLayoutManager {

    public BLTGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public BLTGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning LocaleManager.isArabic makes the grid place items right to left whenever that flag
     * is set.
     */
    @Override
    public boolean isLayoutRTL() {
        LocaleManager localeManager = LocaleManager.INSTANCE;
        return LocaleManager.isArabic;
    }
}
