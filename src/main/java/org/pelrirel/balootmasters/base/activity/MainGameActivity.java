package org.pelrirel.balootmasters.base.activity;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import java.util.regex.Matcher;

import app.session2.PhraseOrganizer;
import app.ui.callback.SystemMessageListener;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.game.model.GameActivityVM;
import org.pelrirel.balootmasters.pushnotification.FCMUtil;
import org.pelrirel.balootmasters.service.comunication.SystemMessage;
import org.pelrirel.balootmasters.service.pusher.PusherManager;

/**
 * Hosts home_graph in R.id.nav_host_fragment after login; its GameActivityVM is shared with the
 * fragments.
 */
public class MainGameActivity extends SoundActivity<GameActivityVM> implements SystemMessageListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The game's own phrases are there for every player, in Edit phrases and in the table's phrase menu.
        PhraseOrganizer.insertGamePhrases();
        setContentView(R.layout.main_game_activity);
        // The push token goes to the server, which keeps it on the logged-in player, until the server has taken it.
        if (!FCMUtil.INSTANCE.getTokenSent()) {
            FCMUtil.INSTANCE.getFCMToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BLTApplication.setInitialized(true);
    }

    @Override
    protected void onPause() {
        BLTApplication.setInitialized(false);
        super.onPause();
    }

    public GameActivityVM getActivityModel() {
        return getActivityViewModel();
    }

    public NavHostFragment getNavigationHostFragment() {
        return (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Replaces the "%@" placeholders of message, in order, with params.
     */
    public String formatMessage(String message, Object[] params) {
        if (params != null) {
            for (Object param : params) {
                message = message.replaceFirst("%@", Matcher.quoteReplacement(String.valueOf(param)));
            }
        }
        return message;
    }

    @Override
    public void onSystemMessage(SystemMessage message) {
        getActivityModel().enqueueToast(message);
    }

    public void unsubscribePusher() {
        PusherManager.INSTANCE.unsubscribeSpectatorChannel();
    }

    /**
     * Game events of the spectated room go to the game model, as those of the player's own game.
     */
    public void subscribeSpectatorRoom(String code) {
        PusherManager pusherManager = PusherManager.INSTANCE;
        pusherManager.setSpectatorChannelName("spectator-room-" + code);
        pusherManager.getChannelListeners().put(pusherManager.getSpectatorChannelName(), getActivityModel());
        pusherManager.setSpectatorChannel(pusherManager.getPusher().subscribe(
                pusherManager.getSpectatorChannelName(),
                pusherManager,
                "game-start",
                "game-split",
                "game-bid",
                "game-bidEnd",
                "game-bidFailed",
                "game-playCard",
                "game-end",
                "game-timedOut",
                "game-closed"
        ));
    }

    /**
     * Feeds the event to the detector without consuming it.
     */
    public static void onDetectorTouch(GestureDetector gestureDetector, View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    /**
     * As onDetectorTouch, but in a right-to-left layout the event is mirrored first, so a swipe
     * toward the start of the layout reads the same in both directions.
     */
    public static void onRtlDetectorTouch(GestureDetector gestureDetector, View v, MotionEvent event) {
        if (v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            MotionEvent mirrored = MotionEvent.obtain(event);
            Matrix mirror = new Matrix();
            mirror.setScale(-1f, 1f, v.getWidth() / 2f, 0f);
            mirrored.transform(mirror);
            gestureDetector.onTouchEvent(mirrored);
            mirrored.recycle();
        } else {
            gestureDetector.onTouchEvent(event);
        }
    }
}
