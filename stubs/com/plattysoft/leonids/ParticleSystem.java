package com.plattysoft.leonids;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stands in for the Leonids particle library's ParticleSystem (not served by the Maven registry).
 * The game's listener runs the library's emit and stop steps itself, so the state those steps use
 * is open here; only the members it calls.
 */
public class ParticleSystem {
    public Timer timer;
    public ViewGroup parentView;
    public View drawingView;
    public ArrayList<Particle> particlePool = new ArrayList<>();
    public final ArrayList<Particle> activeParticles = new ArrayList<>();
    public int[] parentLocation = new int[2];
    public int emitterXMin, emitterXMax, emitterYMin, emitterYMax;
    public int activatedParticles;
    public float particlesPerMillisecond;
    public long emittingTime;
    public long timeToLive;
    public TimerTask updateTask;

    public boolean hasGravity(int gravity, int gravityToCheck) {
        return (gravity & gravityToCheck) == gravityToCheck;
    }

    public void updateParticles(long milliseconds) {
    }
}
