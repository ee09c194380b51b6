/*
 * Runnable that plays the card-dealing sound through SoundManager with the table's context;
 * animateCards runs it once, just before the first dealt card's view draws, and run never reads
 * the stored view.
 */
package app.game.args;

import android.view.View;

import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.sound.SoundManager;
import org.pelrirel.balootmasters.sound.SoundType;

/** Small Runnable that plays the deal sound effect for the table. */
public final class DealSoundTask implements Runnable {
    public final View view;
    public final TableLayout table;

    @Override
    public final void run() {
        SoundManager.INSTANCE.playEffect(table.getContext(), SoundType.DealCards);
    }

    public DealSoundTask(View view, TableLayout table) {
        this.view = view;
        this.table = table;
    }
}
