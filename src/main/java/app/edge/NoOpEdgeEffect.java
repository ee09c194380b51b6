/*
 * Silences RecyclerView overscroll feedback by ignoring every absorb, pull and release call, so
 * the effect is never started.
 */
package app.edge;

import android.content.Context;
import android.widget.EdgeEffect;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpEdgeEffect extends EdgeEffect {

    public NoOpEdgeEffect(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onAbsorb(int velocity) {

    }

    @Override
    public void onPull(float deltaDistance) {

    }

    @Override
    public void onPull(float deltaDistance, float displacement) {

    }

    @Override
    public void onRelease() {

    }
}
