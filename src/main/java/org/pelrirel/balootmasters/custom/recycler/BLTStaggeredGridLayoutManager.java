/*
 * Staggered grid layout manager whose direction follows the app's locale flag; the constructors
 * pass straight through to StaggeredGridLayoutManager.
 */
package org.pelrirel.balootmasters.custom.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.session2.LocaleManager;

public final class BLTStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public BLTStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public BLTStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 1 and 0 match View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR, so items run right to left
     * whenever LocaleManager.isArabic is set.
     */
    @Override
    public int getLayoutDirection() {
        LocaleManager localeManager = LocaleManager.INSTANCE;
        return LocaleManager.isArabic ? 1 : 0;
    }
}
