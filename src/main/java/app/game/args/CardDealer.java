/*
 * Keeps the card table's shared model in static collections (the deck still to deal, each player's
 * hand, and the cards played in the current trick) and turns every change into CardState targets
 * that the table's CardView2 children are refreshed or animated toward. Positions come from
 * PathHolder arcs computed from the table's short and long edges, with a portrait value at slot i
 * and a landscape value at slot i + 100, so one state serves both orientations. Dealing takes card
 * IDs off the deck's tail into hands through addCard, playCard moves a card from a hand into
 * playedCards and re-fans the rest, and collectCards sweeps the trick toward its winner. Card IDs
 * double as child indices when views are looked up in the table, and updateTableSize must have
 * stored a measured size before any path is built.
 */
package app.game.args;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;

import androidx.core.util.SparseArrayKt;
import androidx.core.view.ViewGroupKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.game.GameManager;
import org.pelrirel.balootmasters.game.model.CardRank;
import org.pelrirel.balootmasters.game.model.CardState;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.CardType;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.pelrirel.balootmasters.sound.SoundManager;
import org.pelrirel.balootmasters.sound.SoundType;

import app.ui.cards2.CardView2;

/**
 * Lays out and animates the cards on the table: the deck, the players' hands
 * and the cards played in the current trick.
 */
public final class CardDealer {

    /** Cards currently played on the table, in the order they were played. */
    public static final ArrayList<PlayedCard> playedCards = new ArrayList<>(4);

    /** Per-player card hands, re-sorted whenever a card is added. */
    public static final HashMap<PlayerPosition, ArrayList<PlayerCard>> playerCards = new HashMap<>();

    /** Card IDs waiting to be dealt — shrinks as cards are distributed. */
    public static final ArrayDeque<Integer> deck = new ArrayDeque<>();

    /** Pre-computed arc positions for the deck split animation. */
    public static final PathHolder splitPaths = new PathHolder(null, null, null, 0.0f, 15);

    /** Current table layout dimensions (0 until first layout update). */
    public static int tableWidth;
    /**
     * Set by updateTableSize only while either dimension is still 0; once both are non-zero they
     * keep their values for every later layout.
     */
    public static int tableHeight;

    /** When true, cards played in landscape land at the vertical centre of the table. */
    public static boolean compactLayout;

    /**
     * Shared instance; everything it works on lives in the static fields above, so any CardDealer
     * reads and changes the same deck, hands and trick.
     */
    public static final CardDealer instance = new CardDealer();

    /**
     * Card positions along a path: indices 0.. hold the portrait layout,
     * indices 100.. the landscape layout.
     */
    public static final class PathHolder {
        /**
         * Keyed by card slot: 0..n-1 hold portrait values and 100.. landscape values, so a path
         * must have fewer than 100 slots or the two layouts would share keys.
         */
        public final SparseArray<Float> pathX;
        public final SparseArray<Float> pathY;
        public final SparseArray<Float> pathRotation;
        /**
         * Mutable; buildPathHolder raises it to 1.66 for a non-empty bottom hand, and
         * createCardState copies it into every state built from this holder.
         */
        public float scale;

        /**
         * The arrays are never taken from the arguments: bits 1, 2 and 4 of flags each create a
         * fresh empty array for X, Y and rotation, and bit 8 forces scale to 1. Every caller here
         * passes 15, giving three empty arrays and scale 1.
         */
        public PathHolder(SparseArray<Float> pathX, SparseArray<Float> pathY,
                          SparseArray<Float> pathRotation, float scale, int flags) {
            SparseArray<Float> p1 = null, p2 = null, p3 = null;
            if ((flags & 1) != 0) p1 = new SparseArray<>();
            if ((flags & 2) != 0) p2 = new SparseArray<>();
            if ((flags & 4) != 0) p3 = new SparseArray<>();

            this.pathX = p1;
            this.pathY = p2;
            this.pathRotation = p3;
            this.scale = (flags & 8) != 0 ? 1.0f : scale;
        }

        /**
         * Same as passing flags 15: three empty arrays ready to be filled, and scale 1.
         */
        public PathHolder() {
            this(null, null, null, 0.0f, 15);
        }

        /**
         * Holders are compared field by field: the arrays with Intrinsics.areEqual and the scale
         * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PathHolder)) return false;
            PathHolder ph = (PathHolder) other;
            if (!Intrinsics.areEqual(pathX, ph.pathX)) return false;
            if (!Intrinsics.areEqual(pathY, ph.pathY)) return false;
            if (!Intrinsics.areEqual(pathRotation, ph.pathRotation)) return false;
            return Float.compare(scale, ph.scale) == 0;
        }

        /**
         * Mixes the arrays' hash codes and the scale's bit pattern with the multiplier 31, over
         * the same four fields that equals compares.
         */
        @Override
        public int hashCode() {
            return ((pathX.hashCode() * 31 + pathY.hashCode()) * 31 + pathRotation.hashCode()) * 31
                    + Float.floatToIntBits(scale);
        }

        @Override
        public String toString() {
            return "PathHolder(pathX=" + pathX + ", pathY=" + pathY + ", pathRotation=" + pathRotation
                    + ", scale=" + scale + ")";
        }
    }

    /**
     * Plays a card from a player's hand onto the table and re-lays out the rest of the hand.
     *
     * @param instance     the dealer
     * @param tableView    the table view containing all card views
     * @param isLandscape  together with the player's side, selects the animation value of the played card
     * @param player       which player is playing
     * @param convert      type of the played card; used to pick it and to reveal a face-down card (may be null)
     * @param cardId       card ID to play (negative to play the middle card of the hand)
     * @param pickOne      if true, play the card of type {@code convert}, else a random card of the hand
     * @param playedAction default-argument mask: 16 resets {@code cardId} to -1, 32 clears {@code pickOne}
     */
    public static void playCard(CardDealer instance, TableLayout tableView, boolean isLandscape,
                                PlayerPosition player, CardType convert, int cardId,
                                boolean pickOne, int playedAction) {
        // Bit 16 of playedAction discards the caller's cardId, so the middle card of the hand is
        // played below unless pickOne chooses another.
        if ((playedAction & 16) != 0) cardId = -1;
        // Bit 32 forces pickOne off, so the given cardId, or the middle card when it is negative,
        // decides what is played.
        boolean resolvedPickOne = (playedAction & 32) != 0 ? false : pickOne;

        // Stores the table size on the first call with a measured table, so the positions below
        // are not computed from a 0 x 0 table.
        instance.updateTableSize(tableView);

        ArrayList<PlayerCard> hand = playerCards.get(player);

        // A player with no hand entry is ignored entirely: nothing is played, moved, refreshed or
        // sounded.
        if (hand != null) {
            CardView2 playedCardView = null;
            CardType playedCardType = new CardType();

            // Determine which card to play
            if (resolvedPickOne) {
                // Thrown when pickOne is set on an empty hand, before Random.nextInt would be
                // asked for a bound of 0.
                if (hand.isEmpty()) throw new NoSuchElementException("Collection is empty.");
                // A random card is picked first, then replaced by the first card whose type equals
                // convert. With a 4-card hand whose index 2 matches convert, index 2 is always
                // played; the random pick only stands when nothing matches, and a null convert
                // matches only a card whose type is null.
                int index = Random.Default.nextInt(hand.size());
                cardId = hand.get(index).cardId;
                for (PlayerCard card : hand) {
                    if (Intrinsics.areEqual(card.cardType, convert)) {
                        cardId = card.cardId;
                        break;
                    }
                }
            } else if (cardId < 0 && hand.size() / 2 < hand.size()) {
                cardId = hand.get(hand.size() / 2).cardId;
            }

            ArrayList<CardView2> otherCardViews = new ArrayList<>();
            boolean isBottom = player == PlayerPosition.BOTTOM;

            // Find the target card view and its type
            if (isBottom) {
                // For the bottom player only the played view and its type are looked up, and the
                // loop stops at the first card whose ID matches and whose child is a CardView2.
                for (PlayerCard card : hand) {
                    if (card.cardId == cardId) {
                        View v = tableView.getChildAt(card.cardId);
                        if (v instanceof CardView2) {
                            playedCardView = (CardView2) v;
                            playedCardType = card.cardType;
                            break;
                        }
                    }
                }
            } else {
                // For other players every card of the hand is visited: the played view is kept
                // apart and the rest go to otherCardViews so they can be moved to their new slots
                // further down. The type is taken even when the child is not a CardView2.
                for (PlayerCard card : hand) {
                    View v = tableView.getChildAt(card.cardId);
                    if (v instanceof CardView2) {
                        if (card.cardId == cardId) {
                            playedCardView = (CardView2) v;
                        } else {
                            otherCardViews.add((CardView2) v);
                        }
                    }
                    if (card.cardId == cardId) playedCardType = card.cardType;
                }
            }

            // Track the card in playedCards
            playedCards.add(new PlayedCard(cardId, player));
            // The count already includes this card, so the first card of a trick gets z 1.1, the
            // second 1.2 and so on, keeping later cards stacked above earlier ones.
            int playedCount = playedCards.size();

            // Calculate table dimensions
            int smallEdge = Math.min(tableWidth, tableHeight);
            // Portrait coordinates treat the short edge as width and the long edge as height, and
            // landscape ones swap them, so both targets are stored without knowing the current
            // orientation. A 1080 x 1920 table gives a portrait centre of (540, 960) and a
            // landscape centre of (960, landingOffset), where landingOffset is 486 or, in compact
            // layout, 540.
            int largeEdge = Math.max(tableWidth, tableHeight);

            // Distance of a played card from the table centre
            float radius = CardView2.cardHeight * 0.26f;

            // Vertical centre used for the landscape position
            float landingOffset = compactLayout ? smallEdge * 0.5f : smallEdge * 0.45f;

            // Card dimensions
            float cardW = CardView2.cardWidth;
            // Each case centres the card and moves it by radius along a fixed angle on a y-down
            // screen: with cardHeight 200 the radius is 52, so TOP's card sits 52 px above the
            // centre (sin 270 = -1) and RIGHT's 52 px to its right (cos 0 = 1).
            float cardH = CardView2.cardHeight;

            // Z-index for the played card to ensure proper stacking
            float zIndex = 1.0f + playedCount * 0.1f;

            // Calculate portrait and landscape coordinates
            float startX, startY, landX, landY;
            float rotation;

            // Tilt ranges: TOP and LEFT cards turn roughly upside down, within 30 degrees of -180
            // or 180, while RIGHT and BOTTOM cards stay within 30 degrees of upright. Start and
            // landing rotation use the same drawn value.
            switch (player) {
                case TOP: {
                    // Top player's card lies above the centre (angle = 270)
                    double angle = Math.toRadians(270f);
                    startX = (smallEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    startY = (largeEdge * 0.5f) - cardH * 0.5f + (float) (radius * Math.sin(angle));
                    landX = (largeEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    landY = landingOffset - cardH * 0.5f + (float) (radius * Math.sin(angle));

                    // Random tilt for natural feel
                    rotation = instance.randomInRange(-210.0f, -150.0f);
                    break;
                }
                case LEFT: {
                    // Left player's card lies left of the centre (angle = 180)
                    double angle = Math.toRadians(180f);
                    startX = (smallEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    startY = (largeEdge * 0.5f) - cardH * 0.5f + (float) (radius * Math.sin(angle));
                    landX = (largeEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    landY = landingOffset - cardH * 0.5f + (float) (radius * Math.sin(angle));

                    rotation = instance.randomInRange(150.0f, 210.0f);
                    break;
                }
                case RIGHT: {
                    // Right player's card lies right of the centre (angle = 0)
                    double angle = Math.toRadians(0f);
                    startX = (smallEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    startY = (largeEdge * 0.5f) - cardH * 0.5f + (float) (radius * Math.sin(angle));
                    landX = (largeEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    landY = landingOffset - cardH * 0.5f + (float) (radius * Math.sin(angle));

                    rotation = instance.randomInRange(-30.0f, 30.0f);
                    break;
                }
                case BOTTOM: {
                    // Bottom player's card lies below the centre (angle = 90)
                    double angle = Math.toRadians(90f);
                    startX = (smallEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    startY = (largeEdge * 0.5f) - cardH * 0.5f + (float) (radius * Math.sin(angle));
                    landX = (largeEdge * 0.5f) - cardW * 0.5f + (float) (radius * Math.cos(angle));
                    landY = landingOffset - cardH * 0.5f + (float) (radius * Math.sin(angle));

                    rotation = instance.randomInRange(-30.0f, 30.0f);
                    break;
                }
                default:
                    // Reached only for a PlayerPosition value not listed in the cases above.
                    throw new NoWhenBranchMatchedException();
            }

            // Get or create card state
            CardState state = CardView2.cardStates.get(cardId, null);

            // A new state starts and lands with the same rotation, scale 1 and the computed z. An
            // existing state is changed in place instead, so every holder of that same CardState
            // object sees the new targets; its other flags are left as they were.
            if (state == null) {
                state = new CardState(startX, startY, landX, landY, rotation, rotation,
                        1f, zIndex, playedCardType, false, false);
                CardView2.cardStates.put(cardId, state);
            } else {
                state.setX(startX);
                state.setY(startY);
                state.setLandX(landX);
                state.setLandY(landY);
                state.setRotation(rotation);
                state.setLandRotation(rotation);
                state.setScale(1.0f);
                state.setZ(zIndex);
                state.setType(playedCardType);
            }

            // If type is CardBack and a conversion was specified, apply it
            if (state.getType().getSuit() == CardSuit.CardBack && convert != null) {
                state.setType(convert);
            }

            // Repack the hand (remove played card from hand array)
            ArrayList<PlayerCard> currentHand = playerCards.get(player);
            // Fetched again from the map; no code between here and the first lookup replaces the
            // entry, so this is the same list as hand.
            boolean isEmpty = currentHand == null || currentHand.isEmpty();
            if (!isEmpty) {
                // Remove the played card from the hand
                Iterator<PlayerCard> it = currentHand.iterator();
                while (it.hasNext()) {
                    // Only the first entry with this ID is removed; if the ID is not in the hand,
                    // nothing is removed but the card has still been added to playedCards.
                    if (it.next().cardId == cardId) {
                        it.remove();
                        break;
                    }
                }

                // Re-generate path for remaining hand positions
                PathHolder pathHolder = createPathHolder(instance, player, currentHand.size(), 0f, 0f, false, 28);
                int cardIndex = 0;
                for (PlayerCard card : currentHand) {
                    CardView2.cardStates.put(card.cardId,
                            instance.createCardState(pathHolder, cardIndex++, card.cardType));
                }
            }

            // Adjust positions of other played cards (slight offset to create visual stacking)
            for (PlayedCard playedCard : playedCards) {
                // The pair (mover, owner of this played card) selects the nudge: each earlier card
                // moves by 1 to 5 percent of a card size away from the new card's side, e.g. RIGHT
                // playing after LEFT moves LEFT's card 1 to 5 percent of cardWidth further left.
                // The new card itself, whose owner equals the mover, gets (0, 0). Offsets pile up
                // over the trick because they are added to the current values.
                CardState playedState = CardView2.cardStates.get(playedCard.cardId, null);
                if (playedState == null) continue;

                Pair<Float, Float> offset;

                if (player == PlayerPosition.RIGHT && playedCard.player == PlayerPosition.LEFT) {
                    offset = new Pair<>(instance.randomInRange(-0.05f, -0.01f) * CardView2.cardWidth, 0f);
                } else if (player == PlayerPosition.RIGHT && playedCard.player == PlayerPosition.TOP) {
                    offset = new Pair<>(
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardWidth,
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.RIGHT && playedCard.player == PlayerPosition.BOTTOM) {
                    offset = new Pair<>(
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardWidth,
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.LEFT && playedCard.player == PlayerPosition.RIGHT) {
                    offset = new Pair<>(
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardWidth, 0f
                    );
                } else if (player == PlayerPosition.LEFT && playedCard.player == PlayerPosition.TOP) {
                    offset = new Pair<>(
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardWidth,
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.LEFT && playedCard.player == PlayerPosition.BOTTOM) {
                    offset = new Pair<>(
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardWidth,
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.TOP && playedCard.player == PlayerPosition.RIGHT) {
                    offset = new Pair<>(
                            instance.randomInRange(0.01f, 0.02f) * CardView2.cardWidth,
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.TOP && playedCard.player == PlayerPosition.LEFT) {
                    offset = new Pair<>(
                            instance.randomInRange(-0.02f, -0.01f) * CardView2.cardWidth,
                            instance.randomInRange(0.01f, 0.05f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.TOP && playedCard.player == PlayerPosition.BOTTOM) {
                    offset = new Pair<>(0f, instance.randomInRange(0.01f, 0.05f) * CardView2.cardHeight);
                } else if (player == PlayerPosition.BOTTOM && playedCard.player == PlayerPosition.RIGHT) {
                    offset = new Pair<>(
                            instance.randomInRange(0.01f, 0.02f) * CardView2.cardWidth,
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.BOTTOM && playedCard.player == PlayerPosition.LEFT) {
                    offset = new Pair<>(
                            instance.randomInRange(-0.02f, -0.01f) * CardView2.cardWidth,
                            instance.randomInRange(-0.05f, -0.01f) * CardView2.cardHeight
                    );
                } else if (player == PlayerPosition.BOTTOM && playedCard.player == PlayerPosition.TOP) {
                    offset = new Pair<>(0f, instance.randomInRange(-0.05f, -0.01f) * CardView2.cardHeight);
                } else {
                    offset = new Pair<>(0f, 0f);
                }

                // Portrait and landscape targets get the same offset, so the stacking matches in
                // either orientation.
                playedState.setX(playedState.getX() + offset.getFirst());
                playedState.setY(playedState.getY() + offset.getSecond());
                playedState.setLandX(playedState.getLandX() + offset.getFirst());
                playedState.setLandY(playedState.getLandY() + offset.getSecond());
            }

            // Apply state updates to the cards played by the other players
            ArrayList<CardView2> otherPlayedCardViews = new ArrayList<>();
            // Only views of cards played by other players are gathered; the mover's own card is
            // refreshed on its own with the flight duration chosen below.
            for (PlayedCard pc : playedCards) {
                if (pc.player == player) continue;
                View v = tableView.getChildAt(pc.cardId);
                if (v instanceof CardView2) otherPlayedCardViews.add((CardView2) v);
            }
            for (CardView2 cv : otherPlayedCardViews) {
                CardView2.refreshStateDelayed(cv, false, false, 250L, 0.0f, 11);
            }

            // Animate the played card to the center
            float cardAnimDuration;
            // Top and bottom cards get 150 in portrait and 187.5 in landscape; left and right
            // cards the reverse.
            switch (player) {
                case BOTTOM:
                case TOP:
                    cardAnimDuration = isLandscape ? 187.5f : 150.0f;
                    break;
                case LEFT:
                case RIGHT:
                    cardAnimDuration = isLandscape ? 150.0f : 187.5f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (playedCardView != null) {
                // The played card is refreshed at once with the chosen duration; both boolean
                // flags are true only for the bottom player.
                CardView2.refreshStateDelayed(playedCardView, isBottom, isBottom, 0L, cardAnimDuration, 4);
            }

            // Apply state updates to other player cards (they adjust spacing)
            if (!isBottom) {
                for (CardView2 cv : otherCardViews) {
                    CardView2.refreshStateDelayed(cv, isBottom, isBottom, 0L, 0f, 12);
                }
            }

            // Play sound effect
            SoundManager.INSTANCE.playEffect(tableView.getContext(), SoundType.ThrowCard);
        }
    }

    /**
     * Helper method to create a path holder for a player's hand positions.
     */
    public static PathHolder createPathHolder(CardDealer instance, PlayerPosition player, int count,
                                              float offsetX, float offsetY, boolean highlight, int flags) {
        // Default-argument mask: bit 4 zeroes offsetX, bit 8 zeroes offsetY and bit 16 clears
        // highlight. Callers passing 28 get a plain unshifted fan, while arrangeHand's 16 keeps
        // its offsets and only drops highlight.
        float ox = (flags & 4) != 0 ? 0f : offsetX;
        float oy = (flags & 8) != 0 ? 0f : offsetY;
        boolean hl = (flags & 16) != 0 ? false : highlight;
        return instance.buildPathHolder(player, count, ox, oy, hl);
    }

    /**
     * Builds a PathHolder with X, Y and rotation values for each card of a hand.
     * Indices 0..count-1 hold the portrait positions, 100.. the landscape positions.
     */
    public final PathHolder buildPathHolder(PlayerPosition player, int count, float offsetX, float offsetY, boolean highlight) {
        int smallEdge = Math.min(tableWidth, tableHeight);
        int largeEdge = Math.max(tableWidth, tableHeight);
        float cardWidth = CardView2.cardWidth;
        float cardHeight = CardView2.cardHeight;
        // Using count - 1 centres the fan on the side's base angle: arc angles run from
        // -(count-1)*5 to +(count-1)*5 degrees in steps of 10, and card rotations from
        // -(count-1)*2.5 to +(count-1)*2.5 in steps of 5. For count 8 that is -35..35 degrees on
        // the arc and -17.5..17.5 of tilt.
        float cards = count - 1;
        float rotationSpread = 0f - cards * 10.0f / 2.0f;
        float offsetMagnitude = 0f - cards * 5.0f / 2.0f;
        // Highlight widens the left, right and top arcs by 20 percent, to 1.2 card widths; the
        // bottom arc has its own radii and does not use it.
        float arcSpacing = highlight ? 1.2f : 1.0f;

        // A new holder on every call, with empty arrays and scale 1; only the bottom case changes
        // the scale.
        PathHolder holder = new PathHolder(null, null, null, 0.0f, 15);

        switch (player) {
            case BOTTOM: {
                // Bottom fan: an ellipse 0.45 of the short edge wide and 1.5 card widths tall,
                // centred 0.95 card heights below the table's bottom edge so only its upper arc
                // around 270 degrees is on screen. The landscape copy is centred on the middle of
                // the long edge, one card height below the short edge.
                float radius = 0.45f * smallEdge;
                float radiusY = CardView2.cardWidth * 1.5f;
                float cx = smallEdge * 0.5f + offsetX;
                float cy = CardView2.cardHeight * 0.95f + largeEdge + offsetY;
                float landRadiusY = CardView2.cardWidth * 1.5f;
                float landCx = largeEdge * 0.5f + offsetX;
                float landCy = smallEdge + CardView2.cardHeight + offsetY;

                // A count of 0 or less leaves all three arrays empty and the scale at 1.
                if (count > 0) {
                    int i = 0;
                    do {
                        int next = i + 1;
                        float index = i;
                        // Worked case, count 1: the spread is 0 and the angle 270, so cos = 0 and
                        // sin = -1, and the single card sits at x = cx - cardWidth/2 and y = cy -
                        // radiusY - 0.75 * cardHeight with no tilt.
                        double angle = Math.toRadians(10.0f * index + (rotationSpread + 270.0f));
                        float shiftX = cardWidth * -0.5f;
                        double radiusX = radius;
                        float shiftY = -0.75f * cardHeight;
                        float rotation = index * 5.0f + (offsetMagnitude + 0.0f);
                        holder.pathX.put(i, shiftX + cx + (float) (Math.cos(angle) * radiusX));
                        holder.pathY.put(i, shiftY + cy + (float) (radiusY * Math.sin(angle)));
                        holder.pathRotation.put(i, rotation);

                        int landKey = i + 100;
                        holder.pathX.put(landKey, shiftX + landCx + (float) (radiusX * Math.cos(angle)));
                        holder.pathY.put(landKey, shiftY + landCy + (float) (Math.sin(angle) * landRadiusY));
                        holder.pathRotation.put(landKey, rotation);
                        // Set inside the loop, so the scale becomes 1.66 only when at least one
                        // card is laid out.
                        holder.scale = 1.66f;
                        i = next;
                    } while (i < count);
                }
                break;
            }
            case RIGHT: {
                // Right fan: a circle of one card width (1.2 when highlighted) around a point one
                // card height past the right edge, with base angle 180 so the cards fan out on the
                // side facing the table, each turned about -90 degrees.
                float radiusX = CardView2.cardWidth * arcSpacing;
                float radiusY = CardView2.cardWidth * arcSpacing;
                float cx = CardView2.cardHeight + smallEdge + offsetX;
                float cy = largeEdge * 0.5f + offsetY;
                float landRadiusX = CardView2.cardWidth * arcSpacing;
                float landRadiusY = CardView2.cardWidth * arcSpacing;
                float landCx = largeEdge + CardView2.cardHeight + offsetX;
                float landCy = smallEdge * 0.5f + offsetY;

                if (count > 0) {
                    int i = 0;
                    do {
                        int next = i + 1;
                        float index = i;
                        double angle = Math.toRadians(10.0f * index + (rotationSpread + 180.0f));
                        float shiftX = cardHeight * -1.0f;
                        float shiftY = cardHeight * -0.5f;
                        float rotation = index * 5.0f + (-90.0f + offsetMagnitude);
                        holder.pathX.put(i, shiftX + cx + (float) (radiusX * Math.cos(angle)));
                        holder.pathY.put(i, shiftY + cy + (float) (radiusY * Math.sin(angle)));
                        holder.pathRotation.put(i, rotation);

                        int landKey = i + 100;
                        holder.pathX.put(landKey, shiftX + landCx + (float) (landRadiusX * Math.cos(angle)));
                        holder.pathY.put(landKey, shiftY + landCy + (float) (Math.sin(angle) * landRadiusY));
                        holder.pathRotation.put(landKey, rotation);
                        i = next;
                    } while (i < count);
                }
                break;
            }
            case LEFT: {
                // Left fan mirrors the right one: the centre lies one card width left of x = 0 and
                // the base angle is 360 so cards fan toward the table, turned about +90 degrees.
                // Unlike the other sides, no horizontal shift is added to x.
                float radiusX = CardView2.cardWidth * arcSpacing;
                float radiusY = CardView2.cardWidth * arcSpacing;
                float cx = CardView2.cardWidth * -1.0f + offsetX;
                float cy = largeEdge * 0.5f + offsetY;
                float landRadiusX = CardView2.cardWidth * arcSpacing;
                float landRadiusY = CardView2.cardWidth * arcSpacing;
                float landCx = CardView2.cardWidth * -1.0f + offsetX;
                float landCy = smallEdge * 0.5f + offsetY;

                if (count > 0) {
                    int i = 0;
                    do {
                        int next = i + 1;
                        float index = i;
                        double angle = Math.toRadians(10.0f * index + (rotationSpread + 360.0f));
                        float x = (float) (radiusX * Math.cos(angle)) + cx;
                        float shiftY = cardHeight * -0.5f;
                        float y = shiftY + cy + (float) (radiusY * Math.sin(angle));
                        float rotation = index * 5.0f + (offsetMagnitude + 90.0f);
                        holder.pathX.put(i, x);
                        holder.pathY.put(i, y);
                        holder.pathRotation.put(i, rotation);

                        int landKey = i + 100;
                        holder.pathX.put(landKey, (float) (Math.cos(angle) * landRadiusX) + landCx);
                        holder.pathY.put(landKey, shiftY + landCy + (float) (Math.sin(angle) * landRadiusY));
                        holder.pathRotation.put(landKey, rotation);
                        i = next;
                    } while (i < count);
                }
                break;
            }
            case TOP: {
                // Top fan: centre one card height above the top edge and base angle 90, so the arc
                // bows downward into view; cards are turned about -180 degrees, and shiftY is a
                // quarter of the card width rather than a height.
                float radiusX = CardView2.cardWidth * arcSpacing;
                float radiusY = CardView2.cardWidth * arcSpacing;
                float cx = smallEdge * 0.5f + offsetX;
                float cy = -CardView2.cardHeight + offsetY;
                float landRadiusX = CardView2.cardWidth * arcSpacing;
                float landRadiusY = CardView2.cardWidth * arcSpacing;
                float landCx = largeEdge * 0.5f + offsetX;
                float landCy = -CardView2.cardHeight + offsetY;

                if (count > 0) {
                    int i = 0;
                    do {
                        int next = i + 1;
                        float index = i;
                        double angle = Math.toRadians(10.0f * index + (rotationSpread + 90.0f));
                        float shiftX = cardWidth * -0.5f;
                        float shiftY = 0.25f * cardWidth;
                        float rotation = index * 5.0f + (-180.0f + offsetMagnitude);
                        holder.pathX.put(i, shiftX + cx + (float) (radiusX * Math.cos(angle)));
                        holder.pathY.put(i, shiftY + cy + (float) (radiusY * Math.sin(angle)));
                        holder.pathRotation.put(i, rotation);

                        int landKey = i + 100;
                        holder.pathX.put(landKey, shiftX + landCx + (float) (landRadiusX * Math.cos(angle)));
                        holder.pathY.put(landKey, shiftY + landCy + (float) (Math.sin(angle) * landRadiusY));
                        holder.pathRotation.put(landKey, rotation);
                        i = next;
                    } while (i < count);
                }
                break;
            }
        }
        return holder;
    }

    /**
     * Initializes the split animation paths for the deck (32 positions),
     * portrait at indices 0..31 and landscape at 100..131.
     */
    public final void initSplitPaths() {
        // Built once: after the arrays hold entries, later calls keep the stored points even if
        // the table size has changed since.
        if (splitPaths.pathX.size() == 0 || splitPaths.pathY.size() == 0 || splitPaths.pathRotation.size() == 0) {
            int smallEdge = Math.min(tableWidth, tableHeight);
            int largeEdge = Math.max(tableWidth, tableHeight);
            // Portrait ellipse radii are a third of the short edge by 0.15 of the long edge,
            // centred 0.65 of the long edge plus radiusY down; landscape uses 0.2 of the long edge
            // by 0.3 of the short edge, centred the same way on the swapped edges.
            float portraitRadiusX = smallEdge / 3.0f;
            float portraitRadiusY = 0.15f * largeEdge;
            float portraitCenterX = smallEdge / 2.0f;
            float portraitCenterY = largeEdge * 0.65f + portraitRadiusY;
            float landscapeRadiusX = 0.2f * largeEdge;
            float landscapeRadiusY = 0.3f * smallEdge;
            float landscapeCenterX = largeEdge / 2.0f;
            float landscapeCenterY = smallEdge * 0.65f + landscapeRadiusY;
            float cardWidth = CardView2.cardWidth;
            float cardHeight = CardView2.cardHeight;

            for (int i = 0; i < 32; i++) {
                float index = i;
                // The 32 angles start at 185.625 degrees and step by 5.625, so they end exactly at
                // 360, tracing the upper half of each ellipse from left to right; the tilt rises
                // from -30 to 28.125 in steps of 1.875.
                double angle = Math.toRadians(5.625f * index + 185.625f);
                float shiftX = cardWidth / -2.0f;
                float x1 = shiftX + portraitCenterX + (float) (portraitRadiusX * Math.cos(angle));
                // Shifting by half a width left and a full height up puts each card's
                // bottom-centre on the ellipse.
                float shiftY = cardHeight / -1.0f;
                float y1 = shiftY + portraitCenterY + (float) (portraitRadiusY * Math.sin(angle));
                float rotation = 1.875f * index + -30.0f;

                splitPaths.pathX.put(i, x1);
                splitPaths.pathY.put(i, y1);
                splitPaths.pathRotation.put(i, rotation);

                float x2 = shiftX + landscapeCenterX + (float) (landscapeRadiusX * Math.cos(angle));
                float y2 = shiftY + landscapeCenterY + (float) (Math.sin(angle) * landscapeRadiusY);
                // The landscape copy is stored at i + 100 with the same rotation as the portrait
                // point.
                splitPaths.pathX.put(i + 100, x2);
                splitPaths.pathY.put(i + 100, y2);
                splitPaths.pathRotation.put(i + 100, rotation);
            }
        }
    }

    /**
     * Updates the stored table dimensions from the given view.
     */
    public final void updateTableSize(ViewGroup view) {
        // Fills in the size only while one dimension is still 0; an unmeasured view reports 0,
        // which leaves the fields at 0 so a later call tries again.
        if (tableWidth == 0 || tableHeight == 0) {
            tableWidth = view.getWidth();
            tableHeight = view.getHeight();
        }
    }

    /**
     * A card played on the table. Stores the card ID and which player played it.
     */
    public static final class PlayedCard {
        /**
         * Used both as the child index of the card's view in the table and as the key into
         * CardView2.cardStates.
         */
        public final int cardId;
        public final PlayerPosition player;

        public PlayedCard(int cardId, PlayerPosition player) {
            this.cardId = cardId;
            this.player = player;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlayedCard)) return false;
            PlayedCard pc = (PlayedCard) other;
            if (cardId != pc.cardId) return false;
            return player == pc.player;
        }

        @Override
        public int hashCode() {
            return cardId * 31 + player.hashCode();
        }

        @Override
        public String toString() {
            return "PlayedCard(cardId=" + cardId + ", player=" + player + ")";
        }
    }

    /**
     * A card held in a player's hand. Stores the card ID and its type descriptor.
     */
    public static final class PlayerCard {
        public final int cardId;
        /**
         * Mutable: arrangeSeat overwrites it when a hidden card's type is revealed.
         */
        public CardType cardType;

        /**
         * The cardType argument is not used: with bit 2 of flags set the card gets a new default
         * CardType, otherwise null. addCard calls it with 2 for cards whose type is unknown.
         */
        public PlayerCard(int cardId, CardType cardType, int flags) {
            CardType resolvedType = null;
            if ((flags & 2) != 0) resolvedType = new CardType();
            this.cardId = cardId;
            this.cardType = resolvedType;
        }

        public PlayerCard(int cardId, CardType cardType) {
            this.cardId = cardId;
            this.cardType = cardType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlayerCard)) return false;
            PlayerCard pc = (PlayerCard) other;
            if (cardId != pc.cardId) return false;
            return Intrinsics.areEqual(cardType, pc.cardType);
        }

        @Override
        public int hashCode() {
            return cardId * 31 + cardType.hashCode();
        }

        @Override
        public String toString() {
            return "PlayerCard(cardId=" + cardId + ", cardType=" + cardType + ")";
        }
    }

    /**
     * Converts a SparseArray slice to a float array for PVH creation.
     */
    public final float[] toFloatArray(SparseArray<Float> source, int from, int to) {
        // Reads keys from through to - 1 and uses 0 for any absent key. For example, from 100 and
        // to 103 returns the landscape values of slots 0, 1 and 2.
        ArrayList<Float> result = new ArrayList<>();
        for (int i = from; i < to; i++) {
            result.add(source.get(i, 0.0f));
        }
        float[] values = new float[result.size()];
        int index = 0;
        for (Float value : result) {
            values[index++] = value;
        }
        return values;
    }

    /**
     * Clears all state and resets the deck to 32 cards in card-id order.
     */
    public final void resetDeck() {
        // Clears hands and the current trick before refilling; states stored in
        // CardView2.cardStates are not touched.
        playerCards.clear();
        deck.clear();
        playedCards.clear();
        // IDs 0..31 in ascending order; dealing takes from the tail, so card 31 is dealt first.
        for (int i = 0; i < 32; i++) {
            deck.add(i);
        }
    }

    /**
     * Re-lays out a player's hand at the given offset; on the bottom hand, cards
     * not among {@code bomb} are darkened.
     */
    public final void arrangeHand(TableLayout table, PlayerPosition player, float offsetX, float offsetY,
                                  boolean highlight, CardType[] bomb) {
        updateTableSize(table);
        ArrayList<PlayerCard> hand = playerCards.get(player);
        if (hand != null) {
            // Flags 16 keep the given offsets but force highlight off for the path, so here
            // highlight only affects darkening.
            PathHolder pathHolder = createPathHolder(this, player, hand.size(), offsetX, offsetY, false, 16);
            ArrayList<CardView2> cardsToRefresh = new ArrayList<>();
            int pos = 0;
            for (PlayerCard playerCard : hand) {
                // States are rebuilt from the path for every slot, replacing whatever was stored
                // for that card, with z = slot * 10.
                CardState state = createCardState(pathHolder, pos++, playerCard.cardType);
                CardView2.cardStates.put(playerCard.cardId, state);

                View child = table.getChildAt(playerCard.cardId);
                if (child instanceof CardView2) {
                    cardsToRefresh.add((CardView2) child);
                    // Darkening is decided only for the bottom hand and only while
                    // GameManager.locked is false; for other hands setDarken is not called here.
                    if (player == PlayerPosition.BOTTOM && !GameManager.locked) {
                        // Cases: highlight with an empty non-null bomb keeps every card bright;
                        // otherwise a null or empty bomb darkens every card, and a non-empty bomb
                        // darkens only cards whose type is not in it. For bomb {A, B} and hand {A,
                        // C}, A stays bright and C is darkened.
                        if (highlight && bomb != null && (bomb.length == 0)) {
                            state.setDarken(false);
                        } else {
                            boolean darken = (bomb == null || bomb.length == 0)
                                    || !ArraysKt.contains(bomb, playerCard.cardType);
                            state.setDarken(darken);
                        }
                    }
                }
            }
            for (CardView2 cv : cardsToRefresh) {
                CardView2.refreshStateDelayed(cv, false, true, 0L, 50.0f, 5);
            }
        }
    }

    /**
     * Lays a player's hand open at the given offset, revealing the given card types.
     */
    public final void arrangeSeat(TableLayout table, PlayerPosition player, float offsetX, float offsetY,
                                  boolean sawa, CardType[] bomb) {
        updateTableSize(table);
        ArrayList<PlayerCard> hand = playerCards.get(player);
        if (hand != null) {
            // The first cards entries of bomb are revealed in slots 0..cards-1, so a bomb shorter
            // than the hand reveals only the leading slots.
            int cards = bomb != null ? bomb.length : 0;
            // Side and top hands are fanned wider when there is something to reveal; the bottom
            // hand never uses the wider arc.
            boolean highlight = player != PlayerPosition.BOTTOM && cards > 0;

            PathHolder pathHolder = buildPathHolder(player, hand.size(), offsetX, offsetY, highlight);
            ArrayList<CardView2> cardsToRefresh = new ArrayList<>();
            int pos = 0;
            for (PlayerCard playerCard : hand) {
                // Uses pos rather than pos++ so the slot stays aligned with the bomb index; pos is
                // advanced at the end of each pass even when the view is missing.
                CardState state = createCardState(pathHolder, pos, playerCard.cardType);
                CardView2.cardStates.put(playerCard.cardId, state);

                View child = table.getChildAt(playerCard.cardId);
                if (child instanceof CardView2) {
                    cardsToRefresh.add((CardView2) child);
                    state.setDarken(false);
                    state.setSawa(sawa);
                    // Non-bottom hands are drawn at scale 1.245 instead of the path's scale of 1.
                    if (player != PlayerPosition.BOTTOM) state.setScale(1.245f);
                    if (pos < cards) {
                        CardType ct = bomb != null ? bomb[pos] : null;
                        // A null entry in bomb becomes a default CardType.
                        if (ct == null) ct = new CardType();
                        state.setType(ct);
                        // The hand entry is changed too, so later sorting and type matching in
                        // addCard and playCard see the revealed type.
                        playerCard.cardType = ct;
                    }
                }
                pos++;
            }
            for (CardView2 cv : cardsToRefresh) {
                CardView2.refreshStateDelayed(cv, true, true, 0L, 50.0f, 4);
            }
        }
    }

    /**
     * Generates a random float in the given range.
     */
    public final float randomInRange(float min, float max) {
        // Uniform in [min, max) because nextFloat lies in [0, 1); for (-30, 30) a draw of 0.25
        // gives 60 * 0.25 - 30 = -15.
        return (max - min) * Random.Default.nextFloat() + min;
    }

    /**
     * Sweeps the played cards off the table toward the winner at the end of a trick.
     */
    public final void collectCards(PlayerPosition winner, TableLayout table) {
        SoundManager.INSTANCE.playEffect(table.getContext(), SoundType.WinHand);

        // playedCards is copied and cleared before any movement, so the next trick starts empty
        // while these cards are still animating.
        ArrayList<PlayedCard> collected = new ArrayList<>();
        collected.addAll(playedCards);
        playedCards.clear();

        int smallEdge = Math.min(tableWidth, tableHeight);
        int largeEdge = Math.max(tableWidth, tableHeight);
        float cardWidth = CardView2.cardWidth;
        float cardHeight = CardView2.cardHeight;

        float startX, startY, landX, landY;

        // Portrait targets lie three card sizes past the winner's edge and landscape targets one
        // card size past it; the cards also shrink to scale 0 and straighten to rotation 0 on the
        // way.
        switch (winner) {
            case TOP:
                startX = (smallEdge * 0.5f) - (cardWidth * 0.5f);
                startY = -3.0f * cardHeight;
                landX = (largeEdge * 0.5f) - (cardWidth * 0.5f);
                landY = -cardHeight;
                break;
            case LEFT:
                startX = -3.0f * cardWidth;
                startY = (largeEdge * 0.5f) - (cardHeight * 0.5f);
                landX = -1.0f * cardWidth;
                landY = (smallEdge * 0.5f) - (cardHeight * 0.5f);
                break;
            case BOTTOM:
                startX = (smallEdge * 0.5f) - (cardWidth * 0.5f);
                startY = largeEdge + (cardHeight * 3.0f);
                landX = (largeEdge * 0.5f) - (cardWidth * 0.5f);
                landY = largeEdge + cardHeight;
                break;
            case RIGHT:
                startX = smallEdge + (cardWidth * 3.0f);
                startY = (largeEdge * 0.5f) - (cardHeight * 0.5f);
                landX = largeEdge + cardWidth;
                landY = (smallEdge * 0.5f) - (cardHeight * 0.5f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ArrayList<Pair<View, CardState>> animations = new ArrayList<>(4);

        for (PlayedCard playedCard : collected) {
            View child = table.getChildAt(playedCard.cardId);
            CardState state = CardView2.cardStates.get(playedCard.cardId, null);
            // Cards without a CardView2 child or a stored state are skipped and do not use up a
            // delay step.
            if (child instanceof CardView2 && state != null) {
                state.setX(startX);
                state.setY(startY);
                state.setLandX(landX);
                state.setLandY(landY);
                state.setScale(0.0f);
                state.setRotation(0.0f);
                state.setLandRotation(0.0f);
                animations.add(new Pair<>(child, state));
            }
        }

        long speed = 95L;
        long duration = 0L;
        // Each card starts 25 after the previous one (0, 25, 50, ...), and 95 is passed as the
        // speed for all of them.
        for (Pair<View, CardState> pair : animations) {
            CardView2.postStateUpdate((CardView2) pair.getFirst(), pair.getSecond(), true, false, duration, (float) speed, 4);
            duration += 25L;
        }
    }

    /**
     * Deals cards from the deck to all four players.
     *
     * @param table     the table view
     * @param player    player whose deal order is used
     * @param bombCards card types dealt to the bottom player; their count sets the deal size
     * @param flip      type to reveal on the top card left in the deck, or null
     * @param trump     suit passed to the sorting of the bottom hand
     */
    public final ArrayList<Pair<Integer, CardState>> dealCards(TableLayout table, PlayerPosition player,
                                                               CardType[] bombCards, CardType flip, CardSuit trump) {
        int numBomb = bombCards != null ? bombCards.length : 0;
        // A five-card bomb means two rounds, 3 cards then 2, counted from hand slot 0; any other
        // positive size is one round of 3 counted from slot 5.
        boolean twoRounds = numBomb == 5;

        // A null or empty bomb deals nothing and leaves the table size as it was.
        if (numBomb <= 0) return new ArrayList<>();

        updateTableSize(table);

        // Pre-compute paths for each player for the hand size after the deal
        HashMap<PlayerPosition, PathHolder> pathMap = new HashMap<>();
        // The given player's deal order sets who receives cards first; each path is sized once for
        // the hand after the deal, so dealt cards are stored at slots of the final fan.
        PlayerPosition[] dealOrder = player.getDealOrder();
        for (PlayerPosition p : dealOrder) {
            ArrayList<PlayerCard> hand = playerCards.get(p);
            int existingCount = hand != null ? hand.size() : 0;
            // At least 3 more than the current hand, capped at 8: 5 bomb cards on an empty hand
            // give 5, and 1 bomb card on a 5-card hand gives min(3 + 5, 8) = 8.
            int targetSize = Math.min(Math.max(numBomb, 3) + existingCount, 8);
            pathMap.put(p, createPathHolder(this, p, targetSize, 0f, 0f, false, 28));
        }

        int rounds = twoRounds ? 2 : 1;
        ArrayList<Pair<Integer, CardState>> dealtCards = new ArrayList<>();
        int startCardCount = !twoRounds ? 5 : 0;

        for (int round = 0; round < rounds; round++) {
            int cardsThisRound = round == 0 ? 3 : 2;
            int startIdx = round == 0 ? startCardCount : startCardCount + 3;

            for (PlayerPosition p : dealOrder) {
                ArrayList<PlayerCard> hand = playerCards.get(p);
                // In the single round startIdx is 5, so a 6-card hand skips its first draw and
                // gets 2 of the 3 cards, while a 5-card hand gets all 3.
                boolean hasExisting = (hand != null ? hand.size() : 0) > startIdx;
                PathHolder pathHolder = pathMap.get(p);
                if (pathHolder == null || cardsThisRound <= 0) continue;

                int dealt = 0;
                do {
                    dealt++;
                    if (!hasExisting) {
                        // Cards come off the deck's tail; an empty deck returns null and that draw
                        // is passed over.
                        Integer cardId = deck.pollLast();
                        if (cardId != null) {
                            SparseArray<CardState> dealResult;
                            // Only the bottom hand gets the known types; other hands receive cards
                            // of unknown type and are shuffled.
                            if (p == PlayerPosition.BOTTOM) {
                                dealResult = addCard(cardId, p, pathHolder, bombCards, trump);
                            } else {
                                dealResult = addCard(cardId, p, pathHolder, null, trump);
                            }

                            // addCard returns states for the whole hand, so each draw adds entries
                            // for every card already held, and one card ID can appear several
                            // times in the result with later states after earlier ones.
                            Iterator<Integer> it = SparseArrayKt.keyIterator(dealResult);
                            while (it.hasNext()) {
                                int cid = it.next();
                                CardState state = dealResult.get(cid, null);
                                if (state != null) {
                                    dealtCards.add(new Pair<>(cid, state));
                                }
                            }
                        }
                    }
                    // Only the first card of a turn is skipped for a hand that already holds it
                    hasExisting = false;
                } while (dealt < cardsThisRound);
            }
        }

        // Reveal the flip card — keep it in the deck and flip it visually
        if (flip != null) {
            // The flip card is the one now at the deck's tail, the next to be dealt, and is
            // revealed only if it already has a stored state, such as one created by animateDeal.
            Integer flipCardId = deck.peekLast();
            CardState flipState = flipCardId != null ? CardView2.cardStates.get(flipCardId.intValue(), null) : null;
            if (flipState != null) {
                flipState.setType(flip);
                dealtCards.add(new Pair<>(flipCardId, flipState));
            }
        }

        return dealtCards;
    }

    /**
     * Deals the given number of cards from the deck to one player.
     *
     * @param table     the table view
     * @param player    player receiving the cards
     * @param count     number of cards to deal
     * @param cardTypes card types of the dealt cards, or null if unknown
     * @param trump     suit passed to the sorting of the hand
     */
    public final ArrayList<Pair<Integer, CardState>> dealCardsTo(TableLayout table, PlayerPosition player, int count,
                                                                 CardType[] cardTypes, CardSuit trump) {
        updateTableSize(table);
        HashMap<PlayerPosition, PathHolder> pathMap = new HashMap<>();
        // The path is sized for count cards, and addCard stores states from it for every card in
        // the hand.
        pathMap.put(player, createPathHolder(this, player, count, 0f, 0f, false, 28));
        PathHolder pathHolder = pathMap.get(player);
        ArrayList<Pair<Integer, CardState>> dealtCards = new ArrayList<>();
        if (count > 0) {
            int dealt = 0;
            do {
                dealt++;
                Integer cardId = deck.pollLast();
                // cardTypes are passed for any player here, so a non-bottom hand can also receive
                // known types and be sorted by suit.
                SparseArray<CardState> dealResult = addCard(cardId, player, pathHolder, cardTypes, trump);
                Iterator<Integer> it = SparseArrayKt.keyIterator(dealResult);
                while (it.hasNext()) {
                    int cid = it.next();
                    CardState state = dealResult.get(cid, null);
                    if (state != null) {
                        dealtCards.add(new Pair<>(cid, state));
                    }
                }
            } while (dealt < count);
        }
        return dealtCards;
    }

    /**
     * Animates the given cards to their states with a staggered delay; the deal sound
     * plays before the first card is drawn.
     *
     * @param table       the table view
     * @param cardStates  list of (cardId, CardState) pairs to animate
     * @return total stagger delay in milliseconds
     */
    public final long animateCards(TableLayout table, ArrayList<Pair<Integer, CardState>> cardStates) {
        // Each card is delayed 10 more than the one before; the returned total is 10 times the
        // list size, e.g. 32 pairs give 320.
        long timeOffset = 0L;
        for (Pair<Integer, CardState> pair : cardStates) {
            int cardId = pair.getFirst();
            CardState state = pair.getSecond();
            View child = table.getChildAt(cardId);
            // The deal sound is attached only to the first pair, through a one-shot listener that
            // runs just before that view's next draw; if that first view is missing, no sound is
            // added because timeOffset has already grown.
            if (timeOffset == 0L && child != null) {
                OneShotPreDrawListener.add(child, new DealSoundTask(child, table));
            }
            if (child instanceof CardView2) {
                CardView2.postStateUpdate((CardView2) child, state, true, false, timeOffset, 0.0f, 20);
            }
            timeOffset += 10L;
        }
        return timeOffset;
    }

    /**
     * Moves every hand two card sizes further out towards its edge of the table.
     */
    public final void arrangeAllSeats(TableLayout tableView) {
        // The deal order of BOTTOM serves as the list of all seats; each offset points outward, up
        // for TOP, left for LEFT, down for BOTTOM and right for RIGHT, and a null bomb means
        // nothing is revealed and the side arcs keep their normal width.
        for (PlayerPosition p : PlayerPosition.BOTTOM.getDealOrder()) {
            float offsetX, offsetY;
            switch (p) {
                case TOP:
                    offsetX = 0f;
                    offsetY = -2.0f * CardView2.cardHeight;
                    break;
                case LEFT:
                    offsetX = CardView2.cardWidth * -2.0f;
                    offsetY = 0f;
                    break;
                case BOTTOM:
                    offsetX = 0f;
                    offsetY = 2.0f * CardView2.cardHeight;
                    break;
                case RIGHT:
                    offsetX = CardView2.cardWidth * 2.0f;
                    offsetY = 0f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            PointF offset = new PointF(offsetX, offsetY);
            arrangeSeat(tableView, p, offset.x, offset.y, false, null);
        }
    }

    /**
     * Re-lays out the bottom player's hand, shifted down by half a card height.
     */
    public final void layoutBottomHand(TableLayout table) {
        float cy = CardView2.cardHeight * 0.5f;
        // arrangeHandAt passes a null bomb with highlight false, so while GameManager.locked is
        // false every bottom card ends up darkened.
        arrangeHandAt(this, table, PlayerPosition.BOTTOM, 0f, cy, false, null, 32);
    }

    /**
     * Calculates the (dx, dy) offset for a player's seat position.
     */
    public final PointF getSeatOffset(PlayerPosition player) {
        // Offsets of 1.5 card sizes outward: with cardHeight 200, TOP gets (0, -300) and BOTTOM
        // (0, 300).
        float dx = 0f, dy = 0f;
        switch (player) {
            case TOP:
                dx = 0f;
                dy = CardView2.cardHeight * -1.5f;
                break;
            case LEFT:
                dx = CardView2.cardWidth * -1.5f;
                dy = 0f;
                break;
            case BOTTOM:
                dx = 0f;
                dy = CardView2.cardHeight * 1.5f;
                break;
            case RIGHT:
                dx = CardView2.cardWidth * 1.5f;
                dy = 0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new PointF(dx, dy);
    }

    /**
     * Creates a CardState placed in front of the given player's seat.
     */
    public final CardState createSeatState(PlayerPosition player) {
        // Places one card just inside each side: 0.75 card heights below the top, 0.85 from the
        // left, 2.16 above the bottom or 1.5 from the right, turned 90 degrees for LEFT and -90
        // for RIGHT, with scale 1, z 0 and a default type.
        int smallEdge = Math.min(tableWidth, tableHeight);
        int largeEdge = Math.max(tableWidth, tableHeight);

        float x1, y1, x2, y2, rot;
        switch (player) {
            case TOP:
                x1 = (smallEdge * 0.5f) - (CardView2.cardWidth * 0.5f);
                y1 = CardView2.cardHeight * 0.75f;
                x2 = (largeEdge * 0.5f) - (CardView2.cardWidth * 0.5f);
                y2 = CardView2.cardHeight * 0.75f;
                rot = 0f;
                break;
            case LEFT:
                x1 = CardView2.cardHeight * 0.85f;
                y1 = (largeEdge * 0.5f) - (CardView2.cardHeight * 0.5f);
                x2 = CardView2.cardHeight * 0.85f;
                y2 = (smallEdge * 0.5f) - (CardView2.cardHeight * 0.5f);
                rot = 90.0f;
                break;
            case BOTTOM:
                x1 = (smallEdge * 0.5f) - (CardView2.cardWidth * 0.5f);
                y1 = largeEdge - (CardView2.cardHeight * 2.1599998f);
                x2 = (largeEdge * 0.5f) - (CardView2.cardWidth * 0.5f);
                y2 = smallEdge - (CardView2.cardHeight * 2.1599998f);
                rot = 0f;
                break;
            case RIGHT:
                x1 = smallEdge - (CardView2.cardHeight * 1.5f);
                y1 = (largeEdge * 0.5f) - (CardView2.cardHeight * 0.5f);
                x2 = largeEdge - (CardView2.cardHeight * 1.5f);
                y2 = (smallEdge * 0.5f) - (CardView2.cardHeight * 0.5f);
                rot = -90.0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new CardState(x1, y1, x2, y2, rot, rot, 1f, 0f, new CardType(), false, false);
    }

    /**
     * Creates a CardState for a card at a specific position in a path.
     */
    public final CardState createCardState(PathHolder pathHolder, int cardPosition, CardType cardType) {
        // Portrait values come from slot cardPosition and landscape values from cardPosition +
        // 100; z = cardPosition * 10 so later slots draw above earlier ones, e.g. slot 3 gets z
        // 30. The holder must contain the slot.
        int landingPos = cardPosition + 100;
        float startX = pathHolder.pathX.get(cardPosition);
        float startY = pathHolder.pathY.get(cardPosition);
        float landX = pathHolder.pathX.get(landingPos);
        float landY = pathHolder.pathY.get(landingPos);
        float startRot = pathHolder.pathRotation.get(cardPosition);
        float landRot = pathHolder.pathRotation.get(landingPos);

        return new CardState(
                startX, startY, landX, landY, startRot, landRot,
                pathHolder.scale, cardPosition * 10f, cardType, false, false);
    }

    /**
     * Re-lays out a player's hand; the given card types are not passed on.
     *
     * @param table       the table view
     * @param player      player whose hand to arrange
     * @param offsetX     x offset
     * @param offsetY     y offset
     * @param animate     passed on as the highlight flag of {@link #arrangeHand}
     * @param bomb        unused
     * @param flags       default-argument mask
     */
    public static void arrangeHandAt(CardDealer instance, TableLayout table, PlayerPosition player,
                                     float offsetX, float offsetY, boolean animate, CardType[] bomb, int flags) {
        // The offsets pass through unchanged; unlike createPathHolder, nothing here zeroes them on
        // the basis of flags.
        instance.arrangeHand(table, player, offsetX, offsetY, animate, null);
    }

    /**
     * Adds a card to a player's hand and re-sorts the hand.
     * Returns the new state of every card in the hand; when a path holder is given,
     * the stored card states are set from it.
     */
    public final SparseArray<CardState> addCard(int cardId, PlayerPosition player, PathHolder pathHolder,
                                                CardType[] currentType, CardSuit trump) {
        ArrayList<PlayerCard> hand = playerCards.get(player);
        // The list is created on a player's first card and stored in playerCards, so later calls
        // add to the same list.
        if (hand == null) {
            hand = new ArrayList<>();
            playerCards.put(player, hand);
        }

        int positionIndex = 0;

        if (currentType != null) {
            CardType newCard = null;
            // Picks the first type in currentType that the hand does not hold yet: with {A, B, C}
            // and A held, B is chosen. If every type is held, newCard ends null and a default
            // CardType is used; an empty hand just takes currentType[0].
            if (!hand.isEmpty() || currentType.length == 0) {
                // First type that is not yet in the hand
                Iterator<CardType> it = ArrayIteratorKt.iterator(currentType);
                while (it.hasNext()) {
                    newCard = it.next();
                    for (PlayerCard pc : hand) {
                        if (Intrinsics.areEqual(newCard, pc.cardType)) newCard = null;
                    }
                    if (newCard != null) break;
                }
            } else {
                newCard = currentType[0];
            }
            hand.add(new PlayerCard(cardId, newCard == null ? new CardType() : newCard));
            if (hand.size() > 1) {
                // Hands with known types are sorted by SuitComparator using trump; a single-card
                // hand is left as it is.
                CollectionsKt.sortWith(hand, new SuitComparator<>(trump));
            }
        } else {
            // Cards of unknown type get a default CardType through the flags-2 constructor, and
            // the hand order is shuffled by RandomComparator, which draws fresh random values for
            // every comparison.
            hand.add(new PlayerCard(cardId, null, 2));
            if (hand.size() > 1) {
                CollectionsKt.sortWith(hand, new RandomComparator<>());
            }
        }

        // Returned states use a new fan sized for the hand as it stands now, while stored states
        // use the caller's pathHolder; in dealCards that one is sized for the final hand, so the
        // two sets can differ.
        PathHolder holder = createPathHolder(this, player, hand.size(), 0f, 0f, false, 28);
        SparseArray<CardState> resultPositions = new SparseArray<>();
        for (PlayerCard pc : hand) {
            CardState state = createCardState(holder, positionIndex, pc.cardType);
            resultPositions.put(pc.cardId, state);
            // With a null pathHolder nothing is stored and the caller only gets the returned
            // states.
            if (pathHolder != null) {
                CardView2.cardStates.put(pc.cardId, createCardState(pathHolder, positionIndex, pc.cardType));
            }
            positionIndex++;
        }
        return resultPositions;
    }

    // ---- Public API wrappers ----

    /**
     * Re-lays out the bottom player's hand, leaving the given card types undarkened.
     *
     * @param table     the table view
     * @param bomb      card types to keep undarkened
     */
    public final void dealToBottom(TableLayout table, CardType[] bomb) {
        float offsetX = 0f;
        // offsetY is a random shift of under one pixel; with highlight true, an empty bomb keeps
        // every card bright and a non-empty one keeps only the listed types bright.
        float offsetY = Random.Default.nextFloat();
        arrangeHand(table, PlayerPosition.BOTTOM, offsetX, offsetY, true, bomb);
    }

    /**
     * Lays every hand open on the table, revealing the given card types per seat;
     * the hand of {@code player} is marked as sawa.
     */
    public final void arrangeTable(TableLayout table, PlayerPosition player, CardType[][] bomb) {
        ArrayList<CardView2> allCardsToRefresh = new ArrayList<>();

        // Hands are moved one card size toward the centre, down for TOP, right for LEFT and left
        // for RIGHT; the bottom hand keeps its default place.
        for (PlayerPosition pos : PlayerPosition.BOTTOM.getDealOrder()) {
            float offsetX, offsetY;
            switch (pos) {
                case TOP:
                    offsetX = 0f;
                    offsetY = CardView2.cardHeight * 1.0f;
                    break;
                case LEFT:
                    offsetX = CardView2.cardWidth * 1.0f;
                    offsetY = 0f;
                    break;
                case RIGHT:
                    offsetX = CardView2.cardWidth * -1.0f;
                    offsetY = 0f;
                    break;
                case BOTTOM:
                    offsetX = 0f;
                    offsetY = 0f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            PointF seatOffset = new PointF(offsetX, offsetY);

            // Determine the seat index for this position
            int seatIndex;
            // bomb is indexed by each seat's order from GameManager, not by position; a seat whose
            // index is past the end of bomb gets null and reveals nothing.
            switch (pos) {
                case TOP:
                    seatIndex = GameManager.topSeat.order;
                    break;
                case LEFT:
                    seatIndex = GameManager.leftSeat.order;
                    break;
                case RIGHT:
                    seatIndex = GameManager.rightSeat.order;
                    break;
                case BOTTOM:
                    seatIndex = GameManager.bottomSeat.order;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            CardType[] bombForSeat = null;
            if (bomb != null && bomb.length > seatIndex) {
                bombForSeat = bomb[seatIndex];
            }

            // Only the hand of the given player is marked sawa; a null player marks none.
            boolean sawa = (player == pos);
            arrangeSeat(table, pos, seatOffset.x, seatOffset.y, sawa, bombForSeat);
        }

        for (CardView2 cv : allCardsToRefresh) {
            CardView2.refreshStateDelayed(cv, true, false, 0L, 50.0f, 6);
        }
    }

    // ---- Animation API ----

    /**
     * Resets the deck and fans all card views out along the split path.
     *
     * @param table       the table view containing all card views
     * @param context     context used to read the screen orientation
     */
    public final void animateDeal(ViewGroup table, Context context) {
        // Deck, hands and trick are cleared first, so this always begins a fresh deal.
        resetDeck();
        updateTableSize(table);

        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; a null context is treated as 1,
        // portrait.
        boolean isLandscape = (context != null
                ? context.getResources().getConfiguration().orientation
                : 1) == 2;

        // Runs after updateTableSize so a first build uses the measured size; later calls reuse
        // the stored points.
        initSplitPaths();

        // Position all cards at the first point of the split path
        float startX, startY, startRot;
        if (isLandscape) {
            startX = splitPaths.pathX.get(100);
            startY = splitPaths.pathY.get(100);
            startRot = splitPaths.pathRotation.get(100);
        } else {
            startX = splitPaths.pathX.get(0);
            startY = splitPaths.pathY.get(0);
            startRot = splitPaths.pathRotation.get(0);
        }

        // Every child is cast to CardView2, so at this point the table must hold only card views;
        // each one is first snapped face down onto the path's first point.
        Iterator<View> cardViewIter = ViewGroupKt.iterator(table);
        while (cardViewIter.hasNext()) {
            CardView2 cv = (CardView2) cardViewIter.next();
            cv.resetCard(startX, startY, startRot, 1.0f, false, CardSuit.CardBack, CardRank.CardBack);
        }

        ArrayList<Animator> animatorList = new ArrayList<>();

        Iterator<View> cardViewIter2 = ViewGroupKt.iterator(table);
        int index = 0;
        while (cardViewIter2.hasNext()) {
            CardView2 cv = (CardView2) cardViewIter2.next();

            int cardId = cv.getCardId();
            // The view's child position, not its card ID, selects its point on the 32-point path.
            int cardPos = index;
            int landPos = index + 100;
            CardType defaultType = new CardType();

            CardState state = CardView2.cardStates.get(cardId, null);
            // A new state gets z = position * 2; an existing one is overwritten the same way,
            // given a default type and un-darkened.
            if (state == null) {
                state = new CardState(
                        splitPaths.pathX.get(cardPos),
                        splitPaths.pathY.get(cardPos),
                        splitPaths.pathX.get(landPos),
                        splitPaths.pathY.get(landPos),
                        splitPaths.pathRotation.get(cardPos),
                        splitPaths.pathRotation.get(landPos),
                        splitPaths.scale,
                        cardPos * 2f,
                        defaultType,
                        false, false);
                CardView2.cardStates.put(cardId, state);
            } else {
                state.setX(splitPaths.pathX.get(cardPos));
                state.setY(splitPaths.pathY.get(cardPos));
                state.setLandX(splitPaths.pathX.get(landPos));
                state.setLandY(splitPaths.pathY.get(landPos));
                state.setRotation(splitPaths.pathRotation.get(cardPos));
                state.setLandRotation(splitPaths.pathRotation.get(landPos));
                state.setScale(splitPaths.scale);
                state.setZ(cardPos * 2f);
                state.setType(defaultType);
                state.setDarken(false);
            }

            // Each card runs along the path from its start up to its own index
            int startIdx, endIdx;
            // Keyframes run from the path's first point to the card's own point: position 3 passes
            // points 0, 1, 2 and 3 (100..103 in landscape), while position 0 gets just the point
            // it already sits on.
            if (isLandscape) {
                startIdx = 100;
                endIdx = landPos + 1;
            } else {
                startIdx = 0;
                endIdx = cardPos + 1;
            }

            float[] xArr = toFloatArray(splitPaths.pathX, startIdx, endIdx);
            float[] yArr = toFloatArray(splitPaths.pathY, startIdx, endIdx);
            float[] rArr = toFloatArray(splitPaths.pathRotation, startIdx, endIdx);

            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, xArr);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, yArr);
            PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, rArr);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(cv, pvhX, pvhY, pvhR);
            animatorList.add(animator);
            index++;
        }

        // All animators share one duration of 700 ms and start together, so cards further along
        // the path cover more points in the same time.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(700L);
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }
}
