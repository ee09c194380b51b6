/*
 * Draws leonids Particle objects on a plain View: each onDraw walks the list and lets every
 * particle draw itself. The list is assigned from outside, and drawing locks on it, so code that
 * changes it should hold the same lock.
 */
package org.pelrirel.balootmasters.custom.leonids;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import com.plattysoft.leonids.Particle;

public class ParticleField extends View {
    /**
     * Must be non-null before the first draw, since synchronizing on null throws.
     */
    public ArrayList<Particle> particles;

    public ParticleField(Context context) {
        super(context);
    }

    public ParticleField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticleField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (particles) {
            for (int index = 0; index < particles.size(); index++) {
                Particle particle = particles.get(index);
                particle.draw(canvas);
            }
        }
    }
}
