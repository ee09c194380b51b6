package org.pelrirel.balootmasters.game;

import android.os.SystemClock;
import android.view.View;

import androidx.navigation.Navigation;

import app.Directions;
import app.game.args.CardDealer;
import app.game.endgame.EndGameDialog;
import app.session2.UserSession;
import app.ui.binding.GameLayoutBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.game.model.BaseGameEvent;
import org.pelrirel.balootmasters.game.model.GameActivityVM;
import org.pelrirel.balootmasters.game.model.GameEndEvent;
import org.pelrirel.balootmasters.game.model.GameFragmentVM;
import org.pelrirel.balootmasters.game.model.GameLeaveActionEvent;
import org.pelrirel.balootmasters.game.model.GameModel;
import org.pelrirel.balootmasters.game.model.GameNoInternetActionEvent;
import org.pelrirel.balootmasters.game.model.GameReconnectActionEvent;
import org.pelrirel.balootmasters.game.model.GameStartEvent;
import org.pelrirel.balootmasters.game.model.GameTimedOutEvent;
import org.pelrirel.balootmasters.game.model.GameWaitEvent;
import org.pelrirel.balootmasters.game.model.HideGifts;
import org.pelrirel.balootmasters.game.model.LeaveGameCall;
import org.pelrirel.balootmasters.game.model.LeaveSpectateCall;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.pelrirel.balootmasters.game.model.PusherModelHolder;
import org.pelrirel.balootmasters.game.model.ReceivedGiftEvent;
import org.pelrirel.balootmasters.game.model.ReconnectEvent;
import org.pelrirel.balootmasters.game.model.ShowGifts;
import org.pelrirel.balootmasters.game.service.GameService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.spectators.service.SpectatorsService;

import ui.update.UIUpdate;

/**
 * The game table on game_layout. It plays GameActivityVM's event queue one event at a time: each
 * server event goes to GameFragmentVM.onGameEvent, the seats and the bidding dialog follow the
 * model, and then the queue moves on to the next event.
 */
public final class GameView extends BaseFragment<GameModel, GameFragmentVM> implements TableLayout.CardSelectionListener {
    private GameLayoutBinding binding;

    @Override
    public GameLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getStubLayout() {
        return R.layout.game_layout;
    }

    @Override
    public Class<GameFragmentVM> getModelClazz() {
        return GameFragmentVM.class;
    }

    public GameFragmentVM getViewModel() {
        return getViewController();
    }

    public GameActivityVM getActivityViewModel() {
        return getGameVM();
    }

    @Override
    public void setupContentView(View view) {
        binding = GameLayoutBinding.bind(view);
    }

    @Override
    public void setupViews() {
        GameActivityVM activityViewModel = getActivityViewModel();
        if (activityViewModel != null) {
            activityViewModel.subscribe();
            activityViewModel.getCurrentEvent().observe(getViewLifecycleOwner(), this::onGameEvent);
        }
        binding.tableLayout.setCardListener(this);
        // Opened in reconnect mode (spectating, or back to a running game), the model is rebuilt
        // from GameManager.gameState.
        if (getArguments() != null && getArguments().getBoolean("reconnect")) {
            getViewController().reconnect(GameManager.gameState);
        }
    }

    /**
     * A card of the bottom hand is played only on the local player's turn and only when the server
     * lists it as playable.
     */
    @Override
    public void onCardClick(int cardId) {
        GameModel model = getViewController().getModel();
        ArrayList<CardDealer.PlayerCard> hand = CardDealer.playerCards.get(PlayerPosition.BOTTOM);
        if (model == null || hand == null || model.cardsCanPlay == null || !GameManager.isLocalPlayerSeat(model.onTurn)) {
            return;
        }
        for (CardDealer.PlayerCard card : hand) {
            if (card.cardId == cardId && ArraysKt.contains(model.cardsCanPlay, card.cardType)) {
                getViewController().playCard(card.cardType);
            }
        }
    }

    /**
     * Local action events act here; every other event updates the model. Each event, once shown,
     * lets the queue go on.
     */
    public void onGameEvent(BaseGameEvent event) {
        GameActivityVM activityViewModel = getActivityViewModel();
        if (event == null || event instanceof GameWaitEvent || activityViewModel == null) {
            return;
        }
        if (event instanceof ReconnectEvent || event instanceof GameReconnectActionEvent) {
            activityViewModel.reset();
            getViewController().reconnect(null);
            return;
        }
        if (event instanceof GameLeaveActionEvent && getViewController().isSpectator()) {
            GameModel model = getViewController().getModel();
            String roomId = model == null || model.roomId == null ? "" : model.roomId;
            NetworkManager.INSTANCE.call(getViewController().viewScope, SpectatorsService.class, new LeaveSpectateCall(roomId), getViewController(), null);
        } else if (event instanceof GameLeaveActionEvent) {
            NetworkManager.INSTANCE.call(getViewController().viewScope, GameService.class, LeaveGameCall.INSTANCE, getViewController(), null);
        } else if (event instanceof GameNoInternetActionEvent) {
            showNoInternetDialog();
        } else if (event instanceof GameTimedOutEvent) {
            GameManagerProcessGameTimedOutEventLambda choice = new GameManagerProcessGameTimedOutEventLambda(activityViewModel);
            showTwoButtonsDialog(R.drawable.icon_popup_warning, Directions.localize(this, "timed_out"), "warning", "leave", "reconnect", 0, 0,
                    () -> { choice.invoke(R.id.first_button, null); return Unit.INSTANCE; },
                    () -> { choice.invoke(R.id.second_button, null); return Unit.INSTANCE; });
        } else {
            GameModel model = getViewController().onGameEvent(event);
            if (model != null) {
                if (event instanceof GameStartEvent) {
                    seatPlayers(model);
                }
                GameManager.isSpectator = model.isSpectator;
                GameManager.bottomSeat.isDealer = GameManager.bottomSeat.order == model.dealer;
                GameManager.rightSeat.isDealer = GameManager.rightSeat.order == model.dealer;
                GameManager.topSeat.isDealer = GameManager.topSeat.order == model.dealer;
                GameManager.leftSeat.isDealer = GameManager.leftSeat.order == model.dealer;
                GameManager.showBiddingDialog(model.onTurn, model.bidInfo, activityViewModel, getChildFragmentManager());
                if (event instanceof GameEndEvent) {
                    EndGameDialog dialog = new EndGameDialog();
                    dialog.gameEndEvent = (GameEndEvent) event;
                    dialog.show(getChildFragmentManager(), "EndGameDialog");
                }
            }
        }
        activityViewModel.executeNextEvent(0L);
    }

    /**
     * The local user sits at the bottom; the other seats follow from seatOffset.
     */
    private void seatPlayers(GameModel model) {
        User[] players = model.players;
        if (players != null) {
            for (int i = 0; i < players.length; i++) {
                if (players[i] != null && players[i].getUserId().equals(UserSession.userId)) {
                    GameManager.seatOffset = i;
                }
            }
        }
        GameManager.bottomSeat = GameManager.createSeat(PlayerPosition.BOTTOM, model);
        GameManager.rightSeat = GameManager.createSeat(PlayerPosition.RIGHT, model);
        GameManager.topSeat = GameManager.createSeat(PlayerPosition.TOP, model);
        GameManager.leftSeat = GameManager.createSeat(PlayerPosition.LEFT, model);
    }

    @Override
    public void renderModel(GameModel model) {
    }

    /**
     * 777 follows leaving the table, or a failed reconnect or spectate: the queue is cleared and
     * the screen goes back home.
     */
    @Override
    public void handleOtherUpdate(UIUpdate<BaseModel> uiUpdate) {
        GameActivityVM activityViewModel = getActivityViewModel();
        BaseModel data = uiUpdate.data;
        if (uiUpdate.state == 777 && activityViewModel != null) {
            activityViewModel.reset();
            returnToHome();
        } else if (data instanceof PusherModelHolder && ((PusherModelHolder) data).getPusherData() instanceof ReceivedGiftEvent) {
            // A received gift shows on its receivers for its duration; the next game event after
            // that hides it.
            ReceivedGiftEvent gift = (ReceivedGiftEvent) ((PusherModelHolder) data).getPusherData();
            showGifts(gift.getGiftId(), gift.getUIds());
            getViewController().setHideGiftsAt(SystemClock.elapsedRealtime() + gift.getDuration() * 1000L);
        } else if (data instanceof ShowGifts) {
            showGifts(((ShowGifts) data).getGiftId(), ((ShowGifts) data).getUIds());
        } else if (data instanceof HideGifts) {
            binding.playerTop.hideGift();
            binding.playerRight.hideGift();
            binding.playerLeft.hideGift();
        }
    }

    private void showGifts(int giftId, String[] userIds) {
        if (userIds == null) {
            return;
        }
        for (String userId : userIds) {
            if (GameManager.topSeat.user != null && userId.equals(GameManager.topSeat.user.getUserId())) {
                binding.playerTop.showGift(giftId);
            } else if (GameManager.rightSeat.user != null && userId.equals(GameManager.rightSeat.user.getUserId())) {
                binding.playerRight.showGift(giftId);
            } else if (GameManager.leftSeat.user != null && userId.equals(GameManager.leftSeat.user.getUserId())) {
                binding.playerLeft.showGift(giftId);
            }
        }
    }

    @Override
    public void onOtherClick(View view) {
    }

    /**
     * Leaves the game screen, back to the screen under it.
     */
    public void removeCurrentFragment() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
    }
}
