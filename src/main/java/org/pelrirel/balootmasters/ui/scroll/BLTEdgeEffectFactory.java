package org.pelrirel.balootmasters.ui.scroll;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/** The app's lists show no edge glow: pulling past an edge is shown by the over-scroll behaviours instead. */
public class BLTEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        EdgeEffect effect = new EdgeEffect(view.getContext());
        effect.setSize(0, 0);
        return effect;
    }
}
