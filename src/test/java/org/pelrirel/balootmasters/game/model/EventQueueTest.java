/*
 * Feeds named game events into GameActivityVM and records each value its current-event LiveData
 * takes, as eventsCount or 0 when nothing is current. Each executeNextEvent call moves the queue
 * on by one event. The expected trace is 1, 2, 3, then 0 once the first batch is played out. Then
 * 4, which shows at once on the idle queue, and 6, because game-timedOut clears event 5. A last 0
 * follows, since nothing is left after the timeout.
 */
package org.pelrirel.balootmasters.game.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameActivityVM plays the game events one at a time in their order; game-timedOut jumps the queue and drops it. */
@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    @Test
    public void eventsShowOneAtATimeInOrder() {
        // One view model is both the queue and the observable source, so the test drives and reads
        // the same object.
        GameActivityVM queue = new GameActivityVM();
        // The eventsCount of each event shown, 0 when the queue is idle.
        List<Integer> shown = new ArrayList<>();
        queue.getCurrentEvent().observeForever(event -> shown.add(event == null ? 0 : event.eventsCount));

        queue.onModelReceived("game-split", event(GameSplitEvent.class, 1));
        queue.onModelReceived("game-bid", event(GameBidEvent.class, 2));
        queue.onModelReceived("game-bidEnd", event(GameBidEndEvent.class, 3));
        // Values reach the observer through the main looper, so it is drained after each step
        // before anything is counted.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            queue.executeNextEvent(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        queue.onModelReceived("game-playCard", event(GamePlayCardEvent.class, 4));
        queue.onModelReceived("game-playCard", event(GamePlayCardEvent.class, 5));
        // Event 5 is still waiting here; the timeout drops it, which is why 5 never shows in the
        // expected list.
        queue.onModelReceived("game-timedOut", event(GameTimedOutEvent.class, 6));
        shadowOf(Looper.getMainLooper()).idle();
        queue.executeNextEvent(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(1, 2, 3, 0, 4, 6, 0), shown);
    }

    /**
     * Gson fills in only eventsCount, so each event is an otherwise empty instance of the
     * requested subclass, enough for the queue to tell events apart.
     */
    private static <T extends BaseGameEvent> T event(Class<T> type, int eventsCount) {
        return new Gson().fromJson("{\"eventsCount\":" + eventsCount + "}", type);
    }
}
