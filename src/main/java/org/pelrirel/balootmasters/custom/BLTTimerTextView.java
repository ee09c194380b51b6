/*
 * Text view that shows elapsed or remaining time and redraws itself by posting itself as a
 * Runnable every tickTime milliseconds. refreshRunning sets running from three conditions:
 * started, attached (taken from window visibility) and isShown. A tick is scheduled only while all
 * three hold. On each tick updateText turns baseTime and the wall clock into whole seconds,
 * formats them with a NumberUtil method chosen by the display flags, and may wrap the result in a
 * format string. When a countdown reaches zero, run stops ticking and calls the end listener; the
 * tick and end listeners are held only through weak references.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.util.NumberUtil;

public final class BLTTimerTextView extends AppCompatTextView implements Runnable {
    /**
     * Tag used when logging an illegal format string.
     */
    public final String logTag;
    /**
     * In countdown mode this is the wall-clock millisecond at which the time reaches zero;
     * otherwise it is the millisecond counting starts from.
     */
    public long baseTime;
    public boolean countDown;
    /**
     * Makes sure a bad format string is logged only once for each view.
     */
    public boolean formatErrorLogged;

    /**
     * In updateText the display flags are checked in this order: showHours, showMinutes,
     * showSecondsAndMinutes, showMinutesAndSeconds, then the hours-minutes-seconds default.
     */
    public boolean showHours;
    public boolean showMinutes;


    public boolean showSecondsAndMinutes;
    public boolean showMinutesAndSeconds;
    public boolean showFraction;
    /**
     * Reusable buffer handed to every NumberUtil formatter call.
     */
    public final StringBuilder timeBuilder;
    /**
     * This formatter writes into formatBuilder and is rebuilt whenever the default locale differs
     * from locale.
     */
    public Formatter formatter;
    public String format;
    public StringBuilder formatBuilder;
    /**
     * started records the caller's request; running records whether a tick is actually scheduled.
     */
    public boolean started;
    public boolean running;
    /**
     * Set only from window visibility events, so it stays false until the first such event.
     */
    public boolean attached;
    /**
     * Delay between ticks in milliseconds; the default is 1000.
     */
    public long tickTime;


    public Locale locale;
    /**
     * Only weak references are held, so a listener must be strongly referenced elsewhere or it may
     * stop getting calls.
     */
    public WeakReference<OnEndListener> endListener;
    public WeakReference<OnTickListener> tickListener;

    public final long getTickTime() {
        return this.tickTime;
    }

    public interface OnEndListener {
        void onEnd(BLTTimerTextView chronometer);
    }

    public interface OnTickListener {
        void onTick(BLTTimerTextView chronometer);
    }

    public BLTTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.logTag = "Chronometer";
        this.timeBuilder = new StringBuilder(8);
        this.tickTime = 1000;
    }


    public BLTTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.logTag = "Chronometer";
        this.timeBuilder = new StringBuilder(8);
        this.tickTime = 1000;
    }

    /**
     * Bits 2 and 4 of the mask reset showHours and showMinutes to false. baseTime is taken as the
     * absolute end time. The view renders once but does not start ticking; start must be called
     * for that.
     */
    public static void startCountDown$default(BLTTimerTextView chronometer, long baseTime, boolean showHours, boolean showMinutes, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            showHours = false;
        }
        if ((defaultsMask & 4) != 0) {
            showMinutes = false;
        }
        chronometer.baseTime = baseTime;
        chronometer.countDown = true;
        chronometer.showHours = showHours;
        chronometer.showMinutes = showMinutes;
        chronometer.notifyTick();
        chronometer.updateText(System.currentTimeMillis());
    }

    /**
     * Bits 2, 4 and 8 reset the three flags to false. showMinutes is cleared so that showHours or
     * showMinutesAndSeconds picks the format. started is not set, so ticking needs a separate
     * start call.
     */
    public static void startCountDownFromSeconds$default(BLTTimerTextView chronometer, int seconds, boolean showHoursAndMinutes, boolean showMinutesAndSeconds, boolean showFraction, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            showHoursAndMinutes = false;
        }
        if ((defaultsMask & 4) != 0) {
            showMinutesAndSeconds = false;
        }
        if ((defaultsMask & 8) != 0) {
            showFraction = false;
        }
        if (chronometer == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // The long cast comes before the multiplication so large second counts cannot overflow
        // int; e.g. 90 seconds at wall time T gives baseTime T + 90000.
        chronometer.baseTime = (((long) seconds) * 1000) + System.currentTimeMillis();
        chronometer.countDown = true;
        chronometer.showHours = showHoursAndMinutes;
        chronometer.showMinutesAndSeconds = showMinutesAndSeconds;
        chronometer.showMinutes = false;
        chronometer.showFraction = showFraction;
        chronometer.notifyTick();
        chronometer.updateText(System.currentTimeMillis());
    }
    public final void startCountDownFromSeconds(int seconds) {
        // Mask 14 = 2|4|8 resets all three flags to false.
        startCountDownFromSeconds$default(this, seconds, false, false, false, 14);
    }

    public final void startCountDownFromSeconds(int seconds, boolean showHoursAndMinutes) {
        // Mask 12 = 4|8 keeps showHoursAndMinutes and resets the other two.
        startCountDownFromSeconds$default(this, seconds, showHoursAndMinutes, false, false, 12);
    }

    public final void startCountDownFromSeconds(int seconds, boolean showHoursAndMinutes, boolean showMinutesAndSeconds, boolean showFraction) {
        // Mask 0 uses every argument as passed.
        startCountDownFromSeconds$default(this, seconds, showHoursAndMinutes, showMinutesAndSeconds, showFraction, 0);
    }

    /**
     * Work happens only when running changes. Starting renders at once, notifies the tick listener
     * and posts the first tick; stopping removes any pending tick.
     */
    public final void refreshRunning() {
        boolean isRunning;
        if (!this.attached || !this.started || !isShown()) {
            isRunning = false;
        } else {
            isRunning = true;
        }
        if (isRunning != this.running) {
            if (isRunning) {
                updateText(System.currentTimeMillis());
                notifyTick();
                postDelayed(this, this.tickTime);
            } else {
                removeCallbacks(this);
            }
            this.running = isRunning;
        }
    }

    public final void notifyTick() {
        OnTickListener onTickListener;
        WeakReference<OnTickListener> weakReference = this.tickListener;
        if (weakReference != null && (onTickListener = weakReference.get()) != null) {
            onTickListener.onTick(this);
        }
    }

    // Returns true once a countdown has reached zero.
    public final synchronized boolean updateText(long now) {
        String s;
        // Integer division truncates toward zero; e.g. 1500 ms left gives 1, and -500 ms gives 0.
        // A finished countdown therefore reports its end only once it is at least 1000 ms past
        // baseTime.
        long seconds = (this.countDown ? this.baseTime - now : now - this.baseTime) / 1000;
        boolean stop = false;
        // Only countdowns are clamped; counting up from a future base passes negative seconds to
        // the formatter.
        if (seconds < 0 && this.countDown) {
            seconds = 0;
            stop = true;
        }

        if (this.showHours) {
            s = NumberUtil.INSTANCE.formatElapsedSeconds(this.timeBuilder, seconds, this.showFraction);
        } else {
            if (this.showMinutes) {
                s = NumberUtil.INSTANCE.formatDurationWithDays(this.timeBuilder, seconds);
            } else {
                if (this.showSecondsAndMinutes) {
                    s = NumberUtil.INSTANCE.formatMinutesSeconds(this.timeBuilder, seconds);
                } else {
                    if (this.showMinutesAndSeconds) {
                        s = NumberUtil.INSTANCE.formatHoursMinutes(this.timeBuilder, seconds);
                    } else {
                        s = NumberUtil.INSTANCE.formatHoursMinutesSeconds(this.timeBuilder, seconds);
                    }
                }
            }
        }

        if (this.format != null) {
            Locale loc = Locale.getDefault();
            // The formatter is kept between ticks and replaced only when it is missing or the
            // default locale has changed.
            if (this.formatter == null || !Intrinsics.areEqual(loc, this.locale)) {
                this.locale = loc;
                this.formatter = new Formatter(this.formatBuilder, loc);
            }
            StringBuilder stringBuilder = this.formatBuilder;
            // setFormat creates formatBuilder whenever it sets a non-null format.
            Intrinsics.checkNotNull(stringBuilder);
            // Formatter appends to its builder, so the builder is cleared first to drop the
            // previous tick's text.
            stringBuilder.setLength(0);
            try {
                Formatter formatter = this.formatter;
                Intrinsics.checkNotNull(formatter);
                String str = this.format;
                Intrinsics.checkNotNull(str);
                // The time string is the only argument, so the format would hold one placeholder
                // such as "Left: %s".
                formatter.format(str, s);
                StringBuilder stringBuilder2 = this.formatBuilder;
                Intrinsics.checkNotNull(stringBuilder2);
                String builder = stringBuilder2.toString();
                Intrinsics.checkNotNullExpressionValue(builder, "mFormatBuilder!!.toString()");
                s = builder;
            } catch (IllegalFormatException e) {
                if (!this.formatErrorLogged) {
                    String tag = this.logTag;
                    String str2 = this.format;
                    Intrinsics.checkNotNull(str2);
                    Log.w(tag, Intrinsics.stringPlus("Illegal format string: ", str2));
                    this.formatErrorLogged = true;
                }
            }
        }
        // setText runs only when the text changes, which avoids needless text updates on ticks
        // that show the same value.
        if (!Intrinsics.areEqual(getText(), s)) {
            setText(s);
        }
        return stop;
    }


    /**
     * Same effect as start or stop, depending on the value.
     */
    public final void setStarted(boolean started) {
        this.started = started;
        refreshRunning();
    }


    /**
     * The new delay applies from the next post; a tick that is already pending keeps the old
     * delay.
     */
    public final void setTickTime(long tickTime) {
        this.tickTime = tickTime;
    }

    /**
     * formatBuilder is created only once, sized to twice the first non-null format's length, and
     * is reused if the format changes later.
     */
    public final void setFormat(String format) {
        this.format = format;
        if (format != null && this.formatBuilder == null) {
            this.formatBuilder = new StringBuilder(format.length() * 2);
        }
    }



    /**
     * The display refreshes right away whether or not the timer is running.
     */
    public final void setBase(long baseTime) {
        this.baseTime = baseTime;
        notifyTick();
        updateText(System.currentTimeMillis());
    }

    /**
     * The text is redrawn, but the tick listener is not notified.
     */
    public final void setCountDown(boolean countDown) {
        this.countDown = countDown;
        updateText(System.currentTimeMillis());
    }

    public final void setOnTickListener(OnTickListener onTickListener) {
        this.tickListener = new WeakReference<>(onTickListener);
    }

    public final void setOnEndListener(OnEndListener onEndListener) {
        this.endListener = new WeakReference<>(onEndListener);
    }

    /**
     * Read by the next updateText call, and used only when showHours and showMinutes are both
     * false.
     */
    public final void setShowAsSecondsAndMinutes(boolean b) {
        this.showSecondsAndMinutes = b;
    }
    public final void start() {
        this.started = true;
        refreshRunning();
    }

    public final void stop() {
        this.started = false;
        refreshRunning();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing attached cancels any pending tick through refreshRunning.
        this.attached = false;
        refreshRunning();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        refreshRunning();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visibility of 0 is View.VISIBLE; any other window visibility counts as detached and
        // stops ticking.
        this.attached = visibility == 0;
        refreshRunning();
    }

    @Override
    public void run() {
        // The check skips a callback that runs after ticking has stopped.
        if (this.running) {
            boolean ended = updateText(System.currentTimeMillis());
            if (ended) {
                // running is cleared but started stays true, so a later refreshRunning with all
                // conditions met starts ticking again.
                this.running = false;
                removeCallbacks(this);
                OnEndListener onEndListener = null;
                WeakReference<OnEndListener> weakReference = this.endListener;
                if (weakReference != null) {
                    onEndListener = weakReference.get();
                }
                if (onEndListener != null) {
                    onEndListener.onEnd(this);
                }
            }
            // The next tick is scheduled and the tick listener notified only while the countdown
            // has not ended.
            if (!ended) {
                notifyTick();
                postDelayed(this, this.tickTime);
            }
        }
    }
}
