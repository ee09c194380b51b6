package com.plattysoft.leonids;

import android.graphics.Canvas;

/**
 * Stands in for the Leonids particle library's Particle (not served by the Maven registry); only
 * the member the game's particle field calls.
 */
public class Particle {
    public void draw(Canvas canvas) {
    }
}
