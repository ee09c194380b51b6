/*
 * RecyclerView that installs a BLTEdgeEffectFactory in both constructors for its overscroll edges,
 * and drops its adapter when it leaves the window.
 */
package org.pelrirel.balootmasters.custom.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.ui.scroll.BLTEdgeEffectFactory;

public class BLTRecyclerView extends RecyclerView {
    public BLTRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEdgeEffectFactory(new BLTEdgeEffectFactory());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the adapter is dropped, it is not restored when the view is attached again, so
        // callers must set an adapter again or the list stays empty.
        setAdapter(null);
    }

    public BLTRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEdgeEffectFactory(new BLTEdgeEffectFactory());
    }
}
