package org.pelrirel.balootmasters.game;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import gifts.GiftsDialog;

import app.Directions;
import app.game.args.CardDealer;
import app.game.endgame.DealHeaderDialog;
import app.game.endgame.EndGameDialog;
import app.game.endgame.LeaveInfoFragment;
import app.game.endgame.SoundSettingsFragment;
import app.profile.ui.ProfileDialog2;
import app.seat.PlayerSeat;
import app.session2.PreferencesStore;
import app.session2.UserSession;
import app.sidemenu.EmojiAdapter;
import app.sidemenu.PhraseAdapter;
import app.sidemenu.SideMenuListener;
import app.ui.binding.GameLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.CardDeclarationView;
import org.pelrirel.balootmasters.custom.declaration.DeclarationView;
import org.pelrirel.balootmasters.custom.playerview.AbstractPlayerView;
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel;
import org.pelrirel.balootmasters.dialogs.profile.ProfileDialogAction;
import org.pelrirel.balootmasters.editphrases.model.PhraseModel;
import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.game.model.Action;
import org.pelrirel.balootmasters.game.model.BaseGameEvent;
import org.pelrirel.balootmasters.game.model.BidInfo;
import org.pelrirel.balootmasters.game.model.BidOptionType;
import org.pelrirel.balootmasters.game.model.CardOnTable;
import org.pelrirel.balootmasters.game.model.CardType;
import org.pelrirel.balootmasters.game.model.GameActivityVM;
import org.pelrirel.balootmasters.game.model.GameBidEndEvent;
import org.pelrirel.balootmasters.game.model.GameBidEvent;
import org.pelrirel.balootmasters.game.model.GameEndEvent;
import org.pelrirel.balootmasters.game.model.GameFragmentVM;
import org.pelrirel.balootmasters.game.model.GameLeaveActionEvent;
import org.pelrirel.balootmasters.game.model.GameModel;
import org.pelrirel.balootmasters.game.model.GameNoInternetActionEvent;
import org.pelrirel.balootmasters.game.model.GamePlayCardEvent;
import org.pelrirel.balootmasters.game.model.GameReconnectActionEvent;
import org.pelrirel.balootmasters.game.model.GameSideMenuItem;
import org.pelrirel.balootmasters.game.model.GameSplitEvent;
import org.pelrirel.balootmasters.game.model.GameStartEvent;
import org.pelrirel.balootmasters.game.model.GameTimedOutEvent;
import org.pelrirel.balootmasters.game.model.GameWaitEvent;
import org.pelrirel.balootmasters.game.model.HideGifts;
import org.pelrirel.balootmasters.game.model.LeaveGameCall;
import org.pelrirel.balootmasters.game.model.LeaveSpectateCall;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.pelrirel.balootmasters.game.model.PusherModelHolder;
import org.pelrirel.balootmasters.game.model.ReceivedEmojiEvent;
import org.pelrirel.balootmasters.game.model.ReceivedGiftEvent;
import org.pelrirel.balootmasters.game.model.ReceivedMessageEvent;
import org.pelrirel.balootmasters.game.model.ReconnectEvent;
import org.pelrirel.balootmasters.game.model.ShowGifts;
import org.pelrirel.balootmasters.game.service.GameService;
import org.pelrirel.balootmasters.profile.model.ProfileModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.service.pusher.PusherManager;
import org.pelrirel.balootmasters.sound.SoundManager;
import org.pelrirel.balootmasters.sound.SoundType;
import org.pelrirel.balootmasters.sound.VoiceType;
import org.pelrirel.balootmasters.spectators.service.SpectatorsService;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType;

import ui.update.UIUpdate;

/**
 * The game table on game_layout. It plays GameActivityVM's event queue one event at a time: each
 * server event goes to GameFragmentVM.onGameEvent, the seats and the bidding dialog follow the
 * model, and then the queue moves on to the next event.
 */
public final class GameView extends BaseFragment<GameModel, GameFragmentVM> implements TableLayout.CardSelectionListener,
        SideMenuListener, EndGameDialog.EndGameListener {
    private GameLayoutBinding binding;
    private EmojiAdapter emojiAdapter;
    /** The last model rebuilt from the server that renderModel laid out. */
    private GameModel shownState;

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
        // The 32 card views of the deck, made once the table has its size.
        binding.tableLayout.setCards(isLandscape());
        // Sawa, and the side menus: emojis and emotes on the left, phrases on the right.
        binding.buttonSeventh.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        binding.buttonSixth.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);
        // A tap on another player's seat opens that player's profile, whose gift button opens the gifts.
        binding.playerTop.setOnClickListener(this);
        binding.playerRight.setOnClickListener(this);
        binding.playerLeft.setOnClickListener(this);
        emojiAdapter = new EmojiAdapter(UserSession.user == null || UserSession.user.getVip() <= 0, this);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycler.setAdapter(emojiAdapter);
        PhraseAdapter phrases = new PhraseAdapter(UserSession.user == null || UserSession.user.getVip() <= 0, this);
        phrases.phrases = PreferencesStore.INSTANCE.getPhrases().stream().filter(PhraseModel::isActive).collect(Collectors.toList());
        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSecond.setAdapter(phrases);
        binding.recycler.setVisibility(View.GONE);
        binding.recyclerSecond.setVisibility(View.GONE);
        // The bottom seat's sound button opens the sound settings.
        binding.getRoot().findViewById(R.id.voice_ind_bottom).setOnClickListener(this);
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
        // While the local player is to split, a tap on the fanned deck cuts it there.
        if (model != null && model.action == Action.Split && GameManager.isLocalPlayerSeat(model.onTurn)) {
            getViewController().split(cardId);
            return;
        }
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
                TableLayout table = binding.tableLayout;
                if (event instanceof GameStartEvent) {
                    seatPlayers(model);
                    emojiAdapter.items = ((GameStartEvent) event).getEmotes();
                    emojiAdapter.notifyDataSetChanged();
                    if (table.getChildCount() > 0) {
                        CardDealer.instance.animateDeal(table, getContext());
                    } else {
                        // A start queued before the screen showed comes ahead of the table's first layout, which makes the cards.
                        OneShotPreDrawListener.add(table, () -> CardDealer.instance.animateDeal(table, getContext()));
                    }
                } else if (event instanceof GameSplitEvent || event instanceof GameBidEndEvent) {
                    // The hand comes in two parts: 5 cards after the split, the rest once the bidding ends; a spectator,
                    // who is not shown the watched player's hand, gets as many card backs.
                    PlayerSeat dealer = GameManager.findSeatByIndex(model.dealer);
                    CardType[] hand = model.cards;
                    if (hand == null && model.isSpectator) {
                        hand = new CardType[event instanceof GameSplitEvent ? 5 : 3];
                        Arrays.fill(hand, new CardType());
                    }
                    CardDealer.instance.animateCards(table, CardDealer.instance.dealCards(table, dealer == null ? PlayerPosition.BOTTOM : dealer.position,
                            hand, null, model.bidInfo == null ? null : model.bidInfo.getSelectedSuit()));
                    if (event instanceof GameBidEndEvent) {
                        showTrump(model.bidInfo);
                    }
                } else if (event instanceof GamePlayCardEvent) {
                    GamePlayCardEvent played = (GamePlayCardEvent) event;
                    PlayerSeat player = GameManager.findSeatByIndex(played.getPlayedBy());
                    if (player != null) {
                        CardDealer.playCard(CardDealer.instance, table, isLandscape(), player.position, played.getPlayedCard(), -1, true, 0);
                        // The cards of the projects declared with this card show by the player's seat.
                        if (played.getDeclarations() != null) {
                            seatCardDeclaration(player.position).showCards(played.getDeclarations());
                        }
                    }
                    narrate(played.getDeclarationKeys());
                    PlayerSeat winner = played.getHandWinner() == null ? null : GameManager.findSeatByIndex(played.getHandWinner());
                    if (winner != null) {
                        CardDealer.instance.collectCards(winner.position, table);
                    }
                    // The deal's last trick brings its result, shown until the next deal.
                    if (played.getDealResult() != null) {
                        DealHeaderDialog deal = new DealHeaderDialog();
                        deal.dealResult = played.getDealResult();
                        deal.swapTeams = GameManager.bottomSeat.order % 2 == 0;
                        deal.bidType = model.bidInfo == null ? null : model.bidInfo.getSelectedBid();
                        deal.cardSuit = model.bidInfo == null ? null : model.bidInfo.getSelectedSuit();
                        deal.timerEndMillis = SystemClock.elapsedRealtime() + model.nextDealTime * 1000L;
                        deal.show(getChildFragmentManager(), "DealHeaderDialog");
                    }
                }
                // The deck is cut; a bid is said aloud.
                if (event instanceof GameSplitEvent) {
                    SoundManager.INSTANCE.playEffect(getContext(), SoundType.CutCards);
                }
                if ((event instanceof GameBidEvent || event instanceof GameBidEndEvent) && model.bidInfo != null) {
                    SoundManager.INSTANCE.playBidVoice(getContext(), model.bidInfo);
                }
                GameManager.isSpectator = GameManager.locked = model.isSpectator;
                GameManager.bottomSeat.isDealer = GameManager.bottomSeat.order == model.dealer;
                GameManager.rightSeat.isDealer = GameManager.rightSeat.order == model.dealer;
                GameManager.topSeat.isDealer = GameManager.topSeat.order == model.dealer;
                GameManager.leftSeat.isDealer = GameManager.leftSeat.order == model.dealer;
                // The bidding dialog is for the bidding only: after it, bidInfo stays with the chosen bid.
                if (model.action == Action.Bid) {
                    GameManager.showBiddingDialog(model.onTurn, model.bidInfo, activityViewModel, getChildFragmentManager());
                }
                showTurn(model, !(event instanceof GameEndEvent));
                showScore(model);
                if (event instanceof GameEndEvent) {
                    EndGameDialog dialog = new EndGameDialog();
                    dialog.gameEndEvent = (GameEndEvent) event;
                    dialog.roomType = model.roomType;
                    EndGameDialog.endGameListener = this;
                    EndGameDialog.playWinAnimation = true;
                    dialog.show(getChildFragmentManager(), "EndGameDialog");
                }
            }
        }
        activityViewModel.executeNextEvent(0L);
    }

    /**
     * The turn as the model has it: the seats' timers (while the game runs), the sawa button and, on the local
     * player's first card of the deal, the projects to choose.
     */
    private void showTurn(GameModel model, boolean running) {
        boolean localTurn = GameManager.isLocalPlayerSeat(model.onTurn);
        ArrayList<CardDealer.PlayerCard> hand = CardDealer.playerCards.get(PlayerPosition.BOTTOM);
        binding.buttonSeventh.setVisibility(model.canSawa && localTurn ? View.VISIBLE : View.GONE);
        binding.projectsView.setVisibility(model.action == Action.PlayCard && localTurn && hand != null && hand.size() == 8 ? View.VISIBLE : View.GONE);
        GameManager.bidding = running;
        int left = (int) ((model.turnEndTime - SystemClock.elapsedRealtime()) / 1000L);
        AbstractPlayerView[] views = {binding.playerBottom, binding.playerRight, binding.playerLeft, binding.playerTop};
        PlayerSeat[] seats = {GameManager.bottomSeat, GameManager.rightSeat, GameManager.topSeat, GameManager.leftSeat};
        for (int i = 0; i < 4; i++) {
            views[i].onTurn(seats[i].order == model.onTurn, left, model.turnTime, () -> Unit.INSTANCE);
        }
    }

    /**
     * Both teams' points of the deal and of the game, as the model has them; the user's team (t1 for an even seat) is
     * "us". The binding's names: textFour points_us, textFive points_us_total, textTwo points_them, textThree
     * points_them_total.
     */
    private void showScore(GameModel model) {
        boolean usFirst = GameManager.bottomSeat.order % 2 == 0;
        binding.textFour.setText(String.valueOf(usFirst ? model.dealPoints.getT1() : model.dealPoints.getT2()));
        binding.textTwo.setText(String.valueOf(usFirst ? model.dealPoints.getT2() : model.dealPoints.getT1()));
        binding.textFive.setText(String.valueOf(usFirst ? model.result.getT1() : model.result.getT2()));
        binding.textThree.setText(String.valueOf(usFirst ? model.result.getT2() : model.result.getT1()));
    }

    /**
     * The trump box once the bidding ends: a Hokom's trump suit (nothing for Sun) and the multiplier. The binding's
     * names: imageThird trump_image, textView multiply; the suit icons follow CardSuit's order.
     */
    private void showTrump(BidInfo bid) {
        int[] icons = {0, R.drawable.diamonds_card, R.drawable.clubs_card, R.drawable.hearts_card, R.drawable.spades_card};
        int icon = bid != null && bid.getSelectedBid() == BidOptionType.Hokom && bid.getSelectedSuit() != null ? icons[bid.getSelectedSuit().ordinal()] : 0;
        binding.imageThird.setImageResource(icon);
        binding.imageThird.setVisibility(icon == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.textView.setText(bid == null || bid.getSelectedMultiply() == null ? "x1" : Directions.localize(this, bid.getSelectedMultiply().getStringKey()));
    }

    /** The narrator names the projects a card declares, one after the other. */
    private void narrate(String[] declarationKeys) {
        if (declarationKeys == null) {
            return;
        }
        for (int i = 0; i < declarationKeys.length; i++) {
            VoiceType voice;
            switch (declarationKeys[i]) {
                case "ekka":
                    voice = VoiceType.Ekkah;
                    break;
                case "belote":
                    voice = VoiceType.Ballout;
                    break;
                case "tierce":
                    voice = VoiceType.Sira;
                    break;
                case "fifty":
                    voice = VoiceType.Khamseen;
                    break;
                case "4hundred":
                    voice = VoiceType.FourHundred;
                    break;
                default:
                    voice = VoiceType.Meyyah;
            }
            SoundManager.INSTANCE.playVoice(getContext(), voice, i * 1000L);
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The local user sits at the bottom; the other seats follow from seatOffset and show their players. The binding's
     * field names do not follow the seats: playerTop holds left_player, playerLeft top_player.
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
        binding.playerLeft.bindUser(GameManager.topSeat.user, false, true, false, false, false);
        binding.playerRight.bindUser(GameManager.rightSeat.user, false, true, false, false, false);
        binding.playerTop.bindUser(GameManager.leftSeat.user, false, true, false, false, false);
        // A spectator's bottom seat is the watched player's, not "You".
        if (model.isSpectator && GameManager.bottomSeat.user != null) {
            binding.playerBottom.getUserName().setText(GameManager.bottomSeat.user.getUsername());
        }
    }

    /**
     * A model rebuilt from the server (reconnect or spectate) is laid out at once: the seats and the hands; the
     * events that follow play on from it.
     */
    @Override
    public void renderModel(GameModel model) {
        if (model == null || !model.isFromReconnect || model == shownState) {
            return;
        }
        shownState = model;
        GameManager.isSpectator = GameManager.locked = model.isSpectator;
        seatPlayers(model);
        if (model.gameState != null) {
            emojiAdapter.items = model.gameState.getEmotes();
            emojiAdapter.notifyDataSetChanged();
        }
        TableLayout table = binding.tableLayout;
        CardDealer.instance.resetDeck();
        CardOnTable[] onTable = model.onTable == null ? new CardOnTable[0] : model.onTable;
        for (PlayerSeat seat : new PlayerSeat[] {GameManager.bottomSeat, GameManager.rightSeat, GameManager.topSeat, GameManager.leftSeat}) {
            int count = model.cardsCount == null || seat.order >= model.cardsCount.length || model.cardsCount[seat.order] == null ? 0 : model.cardsCount[seat.order];
            CardType[] types = seat.position == PlayerPosition.BOTTOM ? model.cards : null;
            // A card the seat already played to the trick is dealt to it too, and played below.
            for (CardOnTable played : onTable) {
                if (played.getGivenBy() == seat.order) {
                    count++;
                    types = types == null ? null : ArraysKt.plus(types, played.getCard());
                }
            }
            if (count > 0) {
                CardDealer.instance.animateCards(table, CardDealer.instance.dealCardsTo(table, seat.position, count, types,
                        model.bidInfo == null ? null : model.bidInfo.getSelectedSuit()));
            }
        }
        for (CardOnTable played : onTable) {
            PlayerSeat seat = GameManager.findSeatByIndex(played.getGivenBy());
            if (seat != null) {
                CardDealer.playCard(CardDealer.instance, table, isLandscape(), seat.position, played.getCard(), -1, true, 0);
            }
        }
        showTurn(model, true);
        showScore(model);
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
            PusherManager.INSTANCE.unsubscribeSpectatorChannel();
            activityViewModel.reset();
            returnToHome();
        } else if (data instanceof PusherModelHolder && ((PusherModelHolder) data).getPusherData() instanceof ReceivedGiftEvent) {
            // A received gift shows on its receivers for its duration; the next game event after
            // that hides it.
            ReceivedGiftEvent gift = (ReceivedGiftEvent) ((PusherModelHolder) data).getPusherData();
            showGifts(gift.getGiftId(), gift.getUIds());
            getViewController().setHideGiftsAt(SystemClock.elapsedRealtime() + gift.getDuration() * 1000L);
        } else if (data instanceof PusherModelHolder && ((PusherModelHolder) data).getPusherData() instanceof ReceivedEmojiEvent) {
            // Another player's emoji plays on that player's seat.
            ReceivedEmojiEvent emoji = (ReceivedEmojiEvent) ((PusherModelHolder) data).getPusherData();
            PlayerSeat seat = GameManager.findSeatByIndex(emoji.getSenderOrder());
            if (seat != null) {
                seatDeclaration(seat.position).showGif(emoji.getEmojiId());
            }
        } else if (data instanceof PusherModelHolder && ((PusherModelHolder) data).getPusherData() instanceof ReceivedMessageEvent) {
            // Another player's phrase shows on that player's seat.
            ReceivedMessageEvent message = (ReceivedMessageEvent) ((PusherModelHolder) data).getPusherData();
            PlayerSeat seat = GameManager.findSeatByIndex(message.getSenderOrder());
            if (seat != null) {
                seatDeclaration(seat.position).showTextIfNotEmpty(phrase(message.getMessageId(), message.isClubMessage()));
            }
        } else if (data instanceof ShowGifts) {
            showGifts(((ShowGifts) data).getGiftId(), ((ShowGifts) data).getUIds());
        } else if (data instanceof HideGifts) {
            binding.playerTop.hideGift();
            binding.playerRight.hideGift();
            binding.playerLeft.hideGift();
        } else if (data instanceof ProfileModel && uiUpdate.state == 1) {
            // The friend button on a friend's profile: once confirmed, the friendship ends and the profile shows again.
            ProfileModel profile = (ProfileModel) data;
            showTwoButtonsDialog(R.drawable.icon_popup_warning, Directions.localize(this, "unfriend_popup_text"), "remove_friend", null, null, 0, 0,
                    () -> { getViewController().removeFriend(profile); return Unit.INSTANCE; }, null);
        } else if (data instanceof ProfileModel) {
            showProfile((ProfileModel) data);
        } else if (data instanceof GiftsModel && data.success == null) {
            // The gifts loadGifts asked for (a sent gift's answer has success set; the gift shows through gift-received).
            GiftsDialog dialog = new GiftsDialog();
            dialog.setData((GiftsModel) data);
            dialog.setSelectionMode(2);
            dialog.onButtonClickListener = new ShowGiftsCallback(this);
            dialog.show(getChildFragmentManager(), "GiftsDialog");
        }
    }

    /** The in-game profile of a seated player; its buttons act through ProfileDialogAction. */
    private void showProfile(ProfileModel profile) {
        ProfileDialog2 dialog = new ProfileDialog2();
        Bundle args = new Bundle();
        args.putString("key_title", Directions.localize(this, "vc_title_profile"));
        args.putInt("key_layout", R.layout.profile_dialog_in_game);
        args.putBoolean("info_header_dialog", true);
        dialog.setArguments(args);
        dialog.setProfile(profile);
        dialog.onButtonClickListener = new ProfileDialogAction(getViewController(), profile);
        dialog.show(getChildFragmentManager(), "ProfileDialog2");
    }

    /**
     * The declaration pop-up of a seat. The binding's field names do not follow the seats: declarationLeft holds
     * bottom_declaration, declarationRight left_declaration, declarationTop right_declaration.
     */
    private DeclarationView seatDeclaration(PlayerPosition position) {
        switch (position) {
            case LEFT:
                return binding.declarationRight;
            case RIGHT:
                return binding.declarationTop;
            case TOP:
                return binding.topDeclaration;
            default:
                return binding.declarationLeft;
        }
    }

    /** The seat's declared cards, named by the binding as seatDeclaration's pop-ups are. */
    private CardDeclarationView seatCardDeclaration(PlayerPosition position) {
        switch (position) {
            case LEFT:
                return binding.cardDeclarationRight;
            case RIGHT:
                return binding.cardDeclarationTop;
            case TOP:
                return binding.cardDeclarationBottom;
            default:
                return binding.cardDeclarationLeft;
        }
    }

    private void showGifts(int giftId, String[] userIds) {
        if (userIds == null) {
            return;
        }
        for (String userId : userIds) {
            if (GameManager.topSeat.user != null && userId.equals(GameManager.topSeat.user.getUserId())) {
                binding.playerLeft.showGift(giftId);
            } else if (GameManager.rightSeat.user != null && userId.equals(GameManager.rightSeat.user.getUserId())) {
                binding.playerRight.showGift(giftId);
            } else if (GameManager.leftSeat.user != null && userId.equals(GameManager.leftSeat.user.getUserId())) {
                binding.playerTop.showGift(giftId);
            }
        }
    }

    @Override
    public void onOtherClick(View view) {
        if (view.getId() == R.id.voice_ind_bottom) {
            SoundSettingsFragment settings = new SoundSettingsFragment();
            Bundle args = new Bundle();
            args.putString("key_title", Directions.localize(this, "vc_title_settings"));
            args.putInt("key_layout", R.layout.sound_settings_dialog);
            settings.setArguments(args);
            settings.show(getChildFragmentManager(), "SoundSettingsFragment");
        } else if (view == binding.buttonSeventh) {
            getViewController().sawa();
        } else if (view == binding.buttonFirst || view == binding.buttonSixth) {
            View menu = view == binding.buttonFirst ? binding.recycler : binding.recyclerSecond;
            menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == binding.buttonSecond) {
            askToLeave();
        } else if (view == binding.playerTop || view == binding.playerRight || view == binding.playerLeft) {
            PlayerSeat seat = view == binding.playerLeft ? GameManager.topSeat : view == binding.playerRight ? GameManager.rightSeat : GameManager.leftSeat;
            if (seat.user != null) {
                getViewController().loadProfile(seat.user.getUserId());
            }
        }
    }

    /** The exit button asks first (with the leave penalty of a player); leaving goes through PauseDialogCallback. */
    private void askToLeave() {
        GameModel model = getViewController().getModel();
        LeaveInfoFragment dialog = new LeaveInfoFragment();
        dialog.leavePenalty = model == null || getViewController().isSpectator() ? 0 : model.leavePenalty;
        Bundle args = new Bundle();
        args.putString("key_title", Directions.localize(this, "leave"));
        args.putInt("key_layout", R.layout.single_message_dialog);
        args.putBoolean("add_first_button", true);
        args.putString("first_button_title", Directions.localize(this, "leave"));
        args.putBoolean("add_second_button", true);
        args.putString("second_button_title", Directions.localize(this, "cancel"));
        dialog.setArguments(args);
        dialog.onButtonClickListener = new PauseDialogCallback(this);
        dialog.show(getChildFragmentManager(), "LeaveInfoFragment");
    }

    /**
     * A side menu pick: an emote with a price is paid for through the server first, a free one goes to the room at
     * once; a phrase goes to the room as a client event. Either shows on the local seat.
     */
    @Override
    public void onItemSelected(int id, int type, GameSideMenuItem menuItem) {
        binding.recycler.setVisibility(View.GONE);
        binding.recyclerSecond.setVisibility(View.GONE);
        if (type == 1 && menuItem.getP() != null && menuItem.getP() > 0) {
            getViewController().sendEmote(id, new EmojiSendCallback(id, this));
        } else if (type == 1) {
            new EmojiSendCallback(id, this).invoke(true);
        } else {
            boolean club = menuItem.getType() == CustomizationType.PHRASES;
            if (PusherManager.INSTANCE.getRoomChannel() != null && PusherManager.INSTANCE.getRoomChannel().isSubscribed()) {
                PusherManager.INSTANCE.getRoomChannel().trigger("client-receivedMessage",
                        new Gson().toJson(new ReceivedMessageEvent(GameManager.bottomSeat.order, id, club)));
            }
            binding.declarationLeft.showTextIfNotEmpty(phrase(id, club));
        }
    }

    private String phrase(int id, boolean club) {
        return Directions.localize(this, (club ? "club_phrase_" : "game_phrase_") + id);
    }

    /** The end dialog's good-game button commends the partner. */
    @Override
    public void onDismissRequested() {
        GameModel model = getViewController().getModel();
        getViewController().commend(model == null || model.roomId == null ? "" : model.roomId);
    }

    /** The end dialog's close, or its exit countdown running out: the queue is cleared and the screen goes home. */
    @Override
    public void onRetryRequested() {
        PusherManager.INSTANCE.unsubscribeSpectatorChannel();
        if (getActivityViewModel() != null) {
            getActivityViewModel().reset();
        }
        returnToHome();
    }

    /**
     * Leaves the game screen, back to the screen under it.
     */
    public void removeCurrentFragment() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
    }
}
