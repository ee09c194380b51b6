package org.pelrirel.balootmasters.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.game.args.CardDealer;
import app.game.endgame.DealHeaderDialog;
import app.game.endgame.EndGameDialog;
import app.network.api.ApiResult;
import app.session2.PreferencesStore;
import app.session2.UserSession;
import app.ui.binding.GameViewBinding;

import com.facebook.drawee.view.DraweeView;
import com.google.gson.JsonObject;

import gameserver.GameRoutes;
import gameserver.GameServer;

import gifts.GiftsDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.game.model.Action;
import org.pelrirel.balootmasters.game.model.BidOptionType;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.CardType;
import org.pelrirel.balootmasters.game.model.GameModel;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.pelrirel.balootmasters.game.service.GameService;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.home.model.SearchForRoomServiceCall;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.sound.SoundManager;
import org.pelrirel.balootmasters.sound.SoundService;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A bots game on the game screen: game-start, the split, a bid, a gift, a reconnect, projects, the cards played, the
 * deal result and the end dialog; and sawa, doubling, a paid emote and a reconnect in the middle of a trick.
 */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    /** One stand-in for all the tests: the app connects its realtime client once per process. */
    private static GameServer server;
    private String userId;
    private ActivityController<MainGameActivity> controller;
    private SoundService sound;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.start();
        server.pointApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointApp() {
        Config.serverUrl = server.baseUrl();
    }

    /** The game screen closes with its activity, which leaves the user's channel for the next test's user. */
    @After
    public void closeGame() {
        GameRoutes.shuffle = Collections::shuffle;
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBotsGameRunsFromStartThroughBidAndCardsToTheEndDialog() {
        GameView game = openTable();
        bid(game, R.id.second_option);
        assertEquals(BidOptionType.Sun, model(game).bidInfo.getSelectedBid());
        assertEquals(8, CardDealer.playerCards.get(PlayerPosition.BOTTOM).size());

        // A gift to the whole table comes back to the seats on the room's presence channel and shows there.
        game.getViewModel().sendGift(5, true);
        await(() -> game.getViewModel().getHideGiftsAt() > 0);

        // Back after a lost connection: the table is rebuilt from /game/reconnect and the game goes on from there.
        game.getViewModel().reconnect(null);
        await(() -> model(game).isFromReconnect);
        assertEquals(8, CardDealer.playerCards.get(PlayerPosition.BOTTOM).size());

        // Before the first card, the user declares a sira; it goes with that card and counts in the deal's result.
        assertEquals(View.VISIBLE, game.getBinding().projectsView.getVisibility());
        game.getBinding().projectsView.findViewById(R.id.sira_button).performClick();
        game.getBinding().projectsView.findViewById(R.id.ok_btn).performClick();

        // On each turn of the user, a card the server lists as playable is tapped; the bots answer until the end.
        int played = 0;
        while (endDialog(game) == null && played < 8) {
            CardDealer.PlayerCard next = null;
            for (CardDealer.PlayerCard card : CardDealer.playerCards.get(PlayerPosition.BOTTOM)) {
                if (next == null && Arrays.asList(model(game).cardsCanPlay).contains(card.cardType)) {
                    next = card;
                }
            }
            assertNotNull(next);
            CardType type = next.cardType;
            game.getBinding().tableLayout.getChildAt(next.cardId).performClick();
            played++;
            await(() -> endDialog(game) != null
                    || GameManager.isLocalPlayerSeat(model(game).onTurn) && !Arrays.asList(model(game).cardsCanPlay).contains(type));
        }
        await(() -> endDialog(game) instanceof EndGameDialog);

        assertEquals(8, played);
        assertTrue(CardDealer.playerCards.get(PlayerPosition.BOTTOM).isEmpty());
        DealHeaderDialog deal = (DealHeaderDialog) game.getChildFragmentManager().findFragmentByTag("DealHeaderDialog");
        assertEquals(20, deal.dealResult.getT1().getDeclarations());

        // The deal result shows the user's team first with its projects and total, and counts down to the next deal.
        assertEquals("20", ((TextView) deal.requireView().findViewById(R.id.us_projects)).getText().toString());
        assertEquals(String.valueOf(deal.dealResult.getT1().getTotal()), ((TextView) deal.requireView().findViewById(R.id.us_score)).getText().toString());
        BLTTimerTextView countdown = deal.requireView().findViewById(R.id.next_round);
        assertTrue(countdown.started);
        assertTrue(countdown.getText().toString().contains(String.valueOf(model(game).nextDealTime - 1)));

        // The end dialog's close shows, with no commend prompt in a bots room, and goes back home.
        EndGameDialog end = (EndGameDialog) endDialog(game);
        GameViewBinding endViews = DataBindingUtil.bind(end.requireView());
        View close = end.localTeamWon ? endViews.winnerCloseButton : endViews.looserCloseButton;
        assertTrue(close.isShown());
        close.performClick();
        await(() -> !(screen() instanceof GameView));
    }

    /** The exit button asks first; leaving leaves the room on the server (/room/leave) and goes back home. */
    @Test
    public void theExitButtonAsksAndLeavesTheRoom() {
        GameView game = openTable();
        game.getBinding().buttonSecond.performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("LeaveInfoFragment") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("LeaveInfoFragment")).requireDialog().findViewById(R.id.first_button).performClick();
        await(() -> !(screen() instanceof GameView));
    }

    /** A tap on bot 1's seat opens its in-game profile; its gift button opens the gifts, and the gift sent shows on that seat. */
    @Test
    public void aSeatTapOpensTheProfileWhoseGiftShowsOnTheSeat() {
        GameView game = openTable();
        // The stand-in knows bot 1 (the right seat) as a user.
        JsonObject bot = server.state.newUser("Bot 1");
        bot.addProperty("uId", "bot-1");
        server.state.users.put("bot-1", bot);
        game.getBinding().playerRight.performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("ProfileDialog2") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("ProfileDialog2")).requireDialog().findViewById(R.id.gift_btn).performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("GiftsDialog") != null);
        RecyclerView gifts = ((GiftsDialog) game.getChildFragmentManager().findFragmentByTag("GiftsDialog")).requireDialog().findViewById(R.id.recycler);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 600, 2000);
        gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        await(() -> game.getViewModel().getHideGiftsAt() > 0);
        assertNotNull(((DraweeView<?>) game.getBinding().playerRight.findViewById(R.id.gift)).getController());
        assertNull(((DraweeView<?>) game.getBinding().playerLeft.findViewById(R.id.gift)).getController());
    }

    /** Holding the best card left of each suit (here all the diamonds), the user claims the rest with sawa; its turn is timed. */
    @Test
    public void sawaTakesTheRestOfTheTricks() {
        GameRoutes.shuffle = deck -> { };
        GameView game = openTable();
        bid(game, R.id.second_option);
        tap(game, CardSuit.Diamonds);
        await(() -> game.getBinding().buttonSeventh.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, game.getBinding().playerBottom.getTurnProgress().getVisibility());
        game.getBinding().buttonSeventh.performClick();
        await(() -> endDialog(game) instanceof EndGameDialog);
    }

    /** A beginners room's table, filled once the estimated wait is over, keeps its room: the end carries its stakes. */
    @Test
    public void aBeginnersGameEndsWithTheRoomsStakes() {
        GameRoutes.shuffle = deck -> { };
        GameView game = openTable(0, RoomType.ROOM_BEGINNERS);
        bid(game, R.id.second_option);
        tap(game, CardSuit.Diamonds);
        await(() -> game.getBinding().buttonSeventh.getVisibility() == View.VISIBLE);
        game.getBinding().buttonSeventh.performClick();
        await(() -> endDialog(game) instanceof EndGameDialog);
        EndGameDialog end = (EndGameDialog) endDialog(game);
        assertEquals(RoomType.ROOM_BEGINNERS, end.roomType);
        assertEquals(190, end.gameEndEvent.getWinReward()[0].getValue());
        assertEquals(100, end.gameEndEvent.getLostBet()[0].getValue());
        // Outside a bots room the winners are asked to commend their partner; the losers' prompt stays hidden, and
        // their plaque slides down to uncover the winners' prompt.
        GameViewBinding endViews = DataBindingUtil.bind(end.requireView());
        assertEquals(View.VISIBLE, endViews.sideLayout.getVisibility());
        assertEquals(View.INVISIBLE, endViews.topLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(endViews.sideLayout.getHeight() + 5, endViews.bottomLayout.getTranslationY(), 0);
    }

    /** The user passes, bot 1 buys Hokom, and the user doubles it in the two-options dialog; the trump box shows both. */
    @Test
    public void theUserDoublesTheBotsHokom() {
        // Bot 3 holds the spades: the public card, its first, is a spade.
        GameRoutes.shuffle = deck -> { };
        GameView game = openTable();
        game.getBinding().tableLayout.getChildAt(16).performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("BiddingDialog") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("BiddingDialog")).requireDialog().findViewById(R.id.fourth_option).performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("TwoOptionsDialog") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("TwoOptionsDialog")).requireDialog().findViewById(R.id.first_option).performClick();
        await(() -> model(game).action == Action.PlayCard);
        assertEquals(BidOptionType.Double, model(game).bidInfo.getSelectedMultiply());
        ImageView trump = game.requireView().findViewById(R.id.trump_image);
        assertEquals(R.drawable.spades_card, shadowOf(trump.getDrawable()).getCreatedFromResId());
        assertEquals(Directions.localize(game, "x2"), ((TextView) game.requireView().findViewById(R.id.multiply)).getText().toString());
    }

    /** Each player sits on their own seat, where their cards lie: the partner, bot 2, at the top, bot 3 on the left. */
    @Test
    public void eachPlayerSitsOnTheirOwnSeat() {
        GameView game = openTable();
        assertEquals("Bot 2", ((TextView) game.requireView().findViewById(R.id.top_player).findViewById(R.id.user_name)).getText().toString());
        assertEquals("Bot 3", ((TextView) game.requireView().findViewById(R.id.left_player).findViewById(R.id.user_name)).getText().toString());
    }

    /** A paid emote picked in the emoji side menu is paid for on the server; the menu closes. */
    @Test
    public void aPaidEmoteFromTheSideMenuIsPaidFor() {
        GameView game = openTable();
        long chips = server.state.users.get(userId).get("chp").getAsLong();
        game.getBinding().buttonFirst.performClick();
        RecyclerView menu = game.getBinding().recycler;
        assertEquals(20, menu.getAdapter().getItemCount());
        menu.scrollToPosition(18);
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 2000);
        menu.findViewHolderForAdapterPosition(18).itemView.performClick();
        await(() -> server.state.users.get(userId).get("chp").getAsLong() == chips - 50);
        assertEquals(View.GONE, menu.getVisibility());
    }

    /** A VIP player's emote menu has the VIP emotes (9 to 18, here 18) open. */
    @Test
    public void theVipEmotesAreOpenToAVipPlayer() {
        GameView game = openTable(1);
        game.getBinding().buttonFirst.performClick();
        RecyclerView menu = game.getBinding().recycler;
        menu.scrollToPosition(17);
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 2000);
        assertTrue(menu.findViewHolderForAdapterPosition(17).itemView.hasOnClickListeners());
    }

    /** The table's music plays at the stored music volume (0-100), on the player's scale of 0 to 1. */
    @Test
    public void theMusicPlaysAtTheStoredVolume() {
        openTable();
        assertEquals(PreferencesStore.INSTANCE.getMusicVolume() / 100f, shadowOf(sound.getSoundPlayer().player).getLeftVolume(), 0.001f);
    }

    /**
     * The cut cards sound, the user's Sun is said aloud, and the narrator names the sira declared with the first card,
     * whose three cards (the user holds the diamonds) show by the user's seat.
     */
    @Test
    public void theCutTheBidAndTheDeclaredProjectAreHeard() {
        // The phone's media volume is up (the app mutes itself at 1 or less).
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        GameRoutes.shuffle = deck -> { };
        GameView game = openTable();
        bid(game, R.id.second_option);
        assertTrue(loaded(R.raw.cut_cards_1) || loaded(R.raw.cut_cards_2) || loaded(R.raw.cut_cards_3));
        assertTrue(loaded(R.raw.voice_a_sun_main));
        game.getBinding().projectsView.findViewById(R.id.sira_button).performClick();
        game.getBinding().projectsView.findViewById(R.id.ok_btn).performClick();
        for (CardDealer.PlayerCard card : CardDealer.playerCards.get(PlayerPosition.BOTTOM)) {
            if (Arrays.asList(model(game).cardsCanPlay).contains(card.cardType)) {
                game.getBinding().tableLayout.getChildAt(card.cardId).performClick();
                break;
            }
        }
        await(() -> loaded(R.raw.voice_b_sira_1_start));
        View row = game.getBinding().cardDeclarationLeft.getChildAt(0);
        assertEquals(3, ((ViewGroup) row).getChildCount());
    }

    /** Whether the sound was loaded to be played. */
    private static boolean loaded(int sound) {
        return SoundManager.INSTANCE.getLoadedSounds().get(sound, -1) != -1;
    }

    /** The table's sound button opens the sound settings: a slider shows the stored volume, and moving it keeps the new one. */
    @Test
    public void theSoundButtonOpensTheSoundSettings() {
        GameView game = openTable();
        game.getBinding().getRoot().findViewById(R.id.voice_ind_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) game.getChildFragmentManager().findFragmentByTag("SoundSettingsFragment");
        SeekBar narrator = settings.requireDialog().findViewById(R.id.narrator).findViewById(R.id.setting_progress_bar);
        assertEquals(PreferencesStore.INSTANCE.getNarratorVolume(), narrator.getProgress());
        narrator.setProgress(40);
        assertEquals(40, PreferencesStore.INSTANCE.getNarratorVolume());
        assertEquals(40, SoundManager.voiceVolume);
    }

    /** Back in the middle of a trick (bot 1 took the club trick and leads), the cards already played lie on the table. */
    @Test
    public void aReconnectShowsTheCardsOnTheTable() {
        GameRoutes.shuffle = deck -> Collections.swap(deck, 0, 8);
        GameView game = openTable();
        bid(game, R.id.second_option);
        tap(game, CardSuit.Clubs);
        await(() -> model(game).eventsCount >= 10 && GameManager.isLocalPlayerSeat(model(game).onTurn));
        game.getViewModel().reconnect(null);
        await(() -> model(game).isFromReconnect);
        assertEquals(3, model(game).onTable.length);
        assertEquals(3, CardDealer.playedCards.size());
    }

    /** The table shows both teams' points: 0 at the start, and after the first trick the point the server gave its winner. */
    @Test
    public void theTableShowsBothTeamsPointsAsTheServerCountsThem() {
        GameView game = openTable();
        bid(game, R.id.second_option);
        assertEquals("0", game.getBinding().textFive.getText().toString());
        await(() -> GameManager.isLocalPlayerSeat(model(game).onTurn));
        for (CardDealer.PlayerCard card : CardDealer.playerCards.get(PlayerPosition.BOTTOM)) {
            if (Arrays.asList(model(game).cardsCanPlay).contains(card.cardType)) {
                game.getBinding().tableLayout.getChildAt(card.cardId).performClick();
                break;
            }
        }
        await(() -> model(game).result.getT1() + model(game).result.getT2() == 1);
        // The user sits on seat 0, team 1: "us".
        assertEquals(String.valueOf(model(game).result.getT1()), game.getBinding().textFive.getText().toString());
        assertEquals(String.valueOf(model(game).result.getT2()), game.getBinding().textThree.getText().toString());
        assertEquals(String.valueOf(model(game).dealPoints.getT1()), game.getBinding().textFour.getText().toString());
        assertEquals(1, Integer.parseInt(game.getBinding().textFour.getText().toString()) + Integer.parseInt(game.getBinding().textTwo.getText().toString()));
    }

    /** Logs a user in, opens the game screen and starts a bots room; returns once the user is to split. */
    private GameView openTable() {
        return openTable(0);
    }

    /** The same for a user of the given VIP level. */
    private GameView openTable(int vip) {
        return openTable(vip, RoomType.ROOM_BOTS);
    }

    /** The same in the given room. */
    private GameView openTable(int vip, RoomType room) {
        JsonObject user = server.state.newUser("Player");
        user.addProperty("vip", vip);
        userId = user.get("uId").getAsString();
        server.state.devicePasswords.put("device-1", userId);
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest("device-1", null, "device-1", "en", null)),
                result -> {
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        await(() -> login[0] != null);
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());

        // The activity binds the music service, as a started app does.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SoundService.class), (sound = Robolectric.setupService(SoundService.class)).onBind(null));
        controller = Robolectric.buildActivity(MainGameActivity.class);
        // The home screen, the graph's start, is not part of this test: a class not built yet is left blank.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        MainGameActivity activity = controller.setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(Directions.game(601, 501, 701));
        shadowOf(Looper.getMainLooper()).idle();
        GameView game = (GameView) activity.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();

        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, GameService.class,
                new SearchForRoomServiceCall(room, null), result -> Unit.INSTANCE);
        await(() -> model(game) != null && model(game).action == Action.Split && game.getBinding().tableLayout.getChildCount() == 32);
        return game;
    }

    /** Splits the deck, then bids with the given button of the bidding dialog (second: Sun, fourth: pass). */
    private static void bid(GameView game, int button) {
        game.getBinding().tableLayout.getChildAt(16).performClick();
        await(() -> game.getChildFragmentManager().findFragmentByTag("BiddingDialog") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("BiddingDialog")).requireDialog().findViewById(button).performClick();
        await(() -> model(game).action == Action.PlayCard);
    }

    /** Taps a card of the suit in the user's hand. */
    private static void tap(GameView game, CardSuit suit) {
        for (CardDealer.PlayerCard card : CardDealer.playerCards.get(PlayerPosition.BOTTOM)) {
            if (card.cardType.getSuit() == suit) {
                game.getBinding().tableLayout.getChildAt(card.cardId).performClick();
                return;
            }
        }
    }

    private Fragment screen() {
        return controller.get().getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment endDialog(GameView game) {
        return game.getChildFragmentManager().findFragmentByTag("EndGameDialog");
    }

    private static GameModel model(GameView game) {
        return game.getViewModel().getModel();
    }

    /** Runs the main looper until the condition holds (answers and events arrive on other threads), for 20 s at most. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
