/*
 * Supplies a NoOpEdgeEffect for each edge a RecyclerView asks about, so overscroll at any side
 * shows nothing once this factory is set on the list.
 */
package app.edge;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @Override
    public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        return new NoOpEdgeEffect(context);
    }
}
