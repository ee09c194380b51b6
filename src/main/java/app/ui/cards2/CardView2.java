/*
 * Positions and animates one playing-card view from CardState records, using either landscape or
 * portrait coordinates. A static SparseArray keyed by card id holds the states. Static fields hold
 * the card size and bitmap scale shared by every instance, worked out from the first card built
 * and the first bitmap loaded. Five spring animations move X, Y, rotation and scale, and an
 * ObjectAnimator eases Z. State changes go through applyState, either directly or through
 * runnables posted with a delay, and the card face is reloaded only when its type changes.
 */
package app.ui.cards2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.game.args.CardDealer;
import app.session2.NetworkUtils;
import app.session2.ResourceLoader;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.model.CardRank;
import org.pelrirel.balootmasters.game.model.CardState;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.CardType;

public final class CardView2 extends View {

    public static final Companion Companion = new Companion(null);
    /**
     * Card states by card id; the constructor and refreshStateDelayed read it, and a missing id
     * yields null.
     */
    public static final SparseArray<CardState> cardStates;
    /**
     * Computed by the first constructor call while zero, then reused by every card for layout
     * params and onMeasure.
     */
    public static int cardWidth;
    /**
     * Ratio of cardWidth to the card bitmap's pixel width, set on the first successful loadBitmap
     * and zero until then.
     */
    public static float cardScale;
    public static final PorterDuffColorFilter darkenFilter;
    public static final Paint bitmapPaint;
    public static final Paint darkenPaint;
    public static int cardHeight;
    /**
     * cardScale enlarged by 5%, set together with it.
     */
    public static float selectedScale;
    public int cardId;

    public Bitmap cardBitmap;
    public CardType cardType;
    public boolean darkened;
    public final boolean landMode;
    public Matrix cardMatrix;
    public Matrix scratchMatrix;
    /**
     * Copied from the state on each setState and applyState, and cleared by resetCard.
     */
    public boolean sawa;

    /**
     * Latest runnable posted by postStateUpdate or refreshStateDelayed; posting a new one does not
     * remove earlier ones from the queue.
     */
    public Runnable pendingRunnable;
    public final SpringAnimation springX;
    public final SpringAnimation springY;
    public final SpringAnimation springRotation;
    public final SpringAnimation springScaleX;
    public final SpringAnimation springScaleY;
    public final ObjectAnimator zAnimator;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        SparseArray<CardState> sparseArray = new SparseArray<>();
        cardStates = sparseArray;
        // Black at alpha 50 of 255 drawn only over the bitmap's own pixels (SRC_ATOP), so
        // transparent areas stay transparent.
        darkenFilter = new PorterDuffColorFilter(Color.argb(50, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(false);
        bitmapPaint = paint;
        Paint paint2 = new Paint();
        paint2.setFilterBitmap(true);
        paint2.setAntiAlias(false);
        paint2.setColorFilter(darkenFilter);
        darkenPaint = paint2;
    }

    public CardView2(Context context, boolean landMode, int width, int height, int cardId) {
        super(context);
        this.scratchMatrix = new Matrix();
        this.cardMatrix = new Matrix();
        // The id is overwritten from the argument on the next line, so -1 never survives
        // construction.
        this.cardId = -1;
        this.cardId = cardId;
        this.landMode = landMode;
        // The card size is computed once and shared by all cards
        if (cardWidth == 0 || cardHeight == 0) {
            // The tablet flag is read once and cached in NetworkUtils. With a null context and no
            // cache, the phone ratio is used.
            if (NetworkUtils.isTablet == null && context != null) {
                NetworkUtils.isTablet = AppUtils.getBooleanResource(context, R.bool.is_tablet);
            }
            Boolean isTablet = NetworkUtils.isTablet;
            float sizeRatio = (isTablet == null ? false : isTablet.booleanValue()) ? 0.09f : 0.15f;
            // Example, phone at 1080 by 1920: min is 1080, width 1080 × 0.15 = 162, height 162 ×
            // 1.465 = 237.3 truncated to 237; a tablet gives 97 by 142.
            cardWidth = (int) (Math.min(width, height) * sizeRatio);
            cardHeight = (int) (cardWidth * 1.465f);
        }
        setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
        // A missing state gives null, which setState turns into an off-screen card back.
        setState(cardStates.get(this.cardId));
        // All five springs start with stiffness 125 and damping 0.75; applyState later replaces
        // the stiffness on X, Y and rotation only.
        SpringForce forceX = new SpringForce();
        forceX.setStiffness(125.0f);
        forceX.setDampingRatio(0.75f);
        this.springX = new SpringAnimation(this, DynamicAnimation.X);
        this.springX.setSpring(forceX);
        SpringForce forceY = new SpringForce();
        forceY.setStiffness(125.0f);
        forceY.setDampingRatio(0.75f);
        this.springY = new SpringAnimation(this, DynamicAnimation.Y);
        this.springY.setSpring(forceY);
        SpringForce forceRotation = new SpringForce();
        forceRotation.setStiffness(125.0f);
        forceRotation.setDampingRatio(0.75f);
        this.springRotation = new SpringAnimation(this, DynamicAnimation.ROTATION);
        this.springRotation.setSpring(forceRotation);
        SpringForce forceScaleX = new SpringForce();
        forceScaleX.setStiffness(125.0f);
        forceScaleX.setDampingRatio(0.75f);
        this.springScaleX = new SpringAnimation(this, DynamicAnimation.SCALE_X);
        this.springScaleX.setSpring(forceScaleX);
        SpringForce forceScaleY = new SpringForce();
        forceScaleY.setStiffness(125.0f);
        forceScaleY.setDampingRatio(0.75f);
        this.springScaleY = new SpringAnimation(this, DynamicAnimation.SCALE_Y);
        this.springScaleY.setSpring(forceScaleY);
        Math.sqrt(1500.0);
        if (125.0f <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        Math.sqrt(125.0f);
        if (1.0f >= 0.0f) {
            // Z is eased over 250 ms by a value animator rather than a spring; animateTo replaces
            // its values before each start.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.Z, 0.0f, 0.0f);
            Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(this, Z, 0f, 0f)");
            this.zAnimator = animator;
            this.zAnimator.setDuration(250L);
            // Steps smaller than 0.1 in the animated property count as invisible, so each spring
            // settles once it is within that range.
            this.springX.setMinimumVisibleChange(0.1f);
            this.springY.setMinimumVisibleChange(0.1f);
            this.springRotation.setMinimumVisibleChange(0.1f);
            this.springScaleX.setMinimumVisibleChange(0.1f);
            this.springScaleY.setMinimumVisibleChange(0.1f);
            // Marks the view as not drawing its own content, matching the empty draw override.
            setWillNotDraw(true);
            return;
        }
        throw new IllegalArgumentException("Damping ratio must be non-negative");
    }

    public static final void applyState(CardView2 view, CardState state, boolean animateScale, boolean animateZ, float stiffness) {
        // Landscape views read the land fields for position and rotation; scale and Z are shared
        // by both orientations.
        float x = view.landMode ? state.getLandX() : state.getX();
        float y = view.landMode ? state.getLandY() : state.getY();
        float rotation = view.landMode ? state.getLandRotation() : state.getRotation();
        // Stiffness is set before animateTo so the springs started there use it; the scale springs
        // keep their own stiffness.
        view.springX.getSpring().setStiffness(stiffness);
        view.springY.getSpring().setStiffness(stiffness);
        view.springRotation.getSpring().setStiffness(stiffness);
        view.sawa = state.isSawa();
        // Only a type change reloads the bitmap through ResourceLoader; a darken-only change just
        // updates the flag, and every branch ends in the same animateTo.
        if (!Intrinsics.areEqual(view.cardType, state.getType())) {
            view.setCardFilter(state.getDarken());
            view.showCardType(state.getType());
            view.cardType = state.getType();
            view.animateTo(x, y, state.getZ(), state.getScale(), rotation, animateScale, animateZ);
        } else if (view.darkened != state.getDarken()) {
            view.setCardFilter(state.getDarken());
            view.animateTo(x, y, state.getZ(), state.getScale(), rotation, animateScale, animateZ);
        } else {
            view.animateTo(x, y, state.getZ(), state.getScale(), rotation, animateScale, animateZ);
        }
    }

    // The bits of mask select the default value for each omitted argument
    public static void postStateUpdate(CardView2 view, CardState state, boolean animateScale, boolean animateZ, long delay, float stiffness, int mask) {
        // Bit 4 defaults animateZ to false, bit 8 the delay to zero and bit 16 the stiffness to
        // 125; animateScale has no default bit. Example: mask 24 posts immediately at stiffness
        // 125.
        boolean animateZValue = (mask & 4) != 0 ? false : animateZ;
        if ((mask & 8) != 0) {
            delay = 0L;
        }
        float stiffnessValue = (mask & 16) != 0 ? 125.0f : stiffness;
        // A null view raises NullPointerException before anything is posted.
        if (view == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        StateUpdateRunnable runnable = new StateUpdateRunnable(view, state, animateScale, animateZValue, stiffnessValue);
        // The runnable runs on the view's UI thread after the delay and applies the state passed
        // in now, not the current entry in cardStates.
        view.postDelayed(runnable, delay);
        view.pendingRunnable = runnable;
    }

    private final void setCardFilter(boolean darkened) {
        // Only records the flag; no paint is changed here.
        if (this.darkened != darkened) {
            this.darkened = darkened;
        }
    }

    // The bits of mask select the default value for each omitted argument
    public static void refreshStateDelayed(CardView2 view, boolean animateScale, boolean animateZ, long delay, float stiffness, int mask) {
        // Bits 1, 2, 4 and 8 default animateScale, animateZ, delay and stiffness to false, false,
        // 0 and 125. Example: mask 6 keeps the given animateScale and stiffness but posts
        // immediately without animating Z.
        boolean animateScaleValue = (mask & 1) != 0 ? false : animateScale;
        boolean animateZValue = (mask & 2) != 0 ? false : animateZ;
        long delayValue = (mask & 4) != 0 ? 0 : delay;
        float stiffnessValue = (mask & 8) != 0 ? 125.0f : stiffness;
        // The state object is fetched at post time; if none is stored for the id, nothing is
        // posted and pendingRunnable keeps its old value.
        CardState cardState = cardStates.get(view.cardId, null);
        if (cardState != null) {
            DelayedStateUpdate runnable = new DelayedStateUpdate(view, cardState, animateScaleValue, animateZValue, stiffnessValue);
            view.postDelayed(runnable, delayValue);
            view.pendingRunnable = runnable;
        }
    }

    public final void animateTo(float x, float y, float z, float scale, float rotation, boolean animateScale, boolean animateZ) {
        // Exact float comparisons: a spring is started or retargeted only when the current value
        // differs from the target.
        if (!(getX() == x)) {
            this.springX.animateToFinalPosition(x);
        }
        if (!(getY() == y)) {
            this.springY.animateToFinalPosition(y);
        }
        if (!(getRotation() == rotation)) {
            this.springRotation.animateToFinalPosition(rotation);
        }
        // Only scaleX is compared; when it differs, both axes are driven to the same scale.
        if (animateScale && !(getScaleX() == scale)) {
            this.springScaleX.animateToFinalPosition(scale);
            this.springScaleY.animateToFinalPosition(scale);
        }
        // A negative z leaves Z untouched. With animateZ the animator runs from the current Z to z
        // over 250 ms and returns; otherwise Z jumps at once.
        if (!(getZ() == z) && z >= 0.0f) {
            if (animateZ) {
                this.zAnimator.setFloatValues(getZ(), getZ(), z);
                this.zAnimator.start();
                return;
            }
            setZ(z);
        }
    }

    public final void showCardType(CardType type) {
        CardSuit cardSuit;
        CardRank cardRank;
        // A null type yields a null suit and rank, which loadBitmap maps to the card back.
        if (type == null) {
            cardSuit = null;
        } else {
            cardSuit = type.getSuit();
        }
        if (type == null) {
            cardRank = null;
        } else {
            cardRank = type.getRank();
        }
        loadBitmap(cardSuit, cardRank);
    }

    public final void loadBitmap(CardSuit cardSuit, CardRank cardRank) {
        Context context = getContext();
        // Without a context nothing is loaded and cardBitmap keeps its previous bitmap.
        if (context != null) {
            // Any null or CardBack part selects the back image, so a partly known card never shows
            // a face.
            if (cardSuit == null || cardRank == null || cardSuit == CardSuit.CardBack || cardRank == CardRank.CardBack) {
                ResourceLoader resourceLoader = ResourceLoader.INSTANCE;
                this.cardBitmap = resourceLoader.loadCardBitmap(context, CardSuit.CardBack, CardRank.CardBack);
            } else {
                ResourceLoader resourceLoader = ResourceLoader.INSTANCE;
                this.cardBitmap = resourceLoader.loadCardBitmap(context, cardSuit, cardRank);
            }
            // Example: cardWidth 162 and a 324-pixel-wide bitmap give cardScale 0.5 and
            // selectedScale 0.525. A null bitmap leaves cardScale at zero, so the next load tries
            // again.
            if (cardScale == 0.0f) {
                Bitmap bitmap = this.cardBitmap;
                if (bitmap != null) {
                    cardScale = ((float) cardWidth) / bitmap.getWidth();
                    selectedScale = 1.05f * cardScale;
                }
            }
        }
    }

    public final void resetCard(float x, float y, float rotation, float scale, boolean darken, CardSuit cardSuit, CardRank cardRank) {
        Intrinsics.checkNotNullParameter(cardSuit, "suit");
        Intrinsics.checkNotNullParameter(cardRank, "cardRank");
        // Sets the properties directly without springs, resets Z to 0 and clears sawa; cardType is
        // not updated, so applyState still compares against the earlier type.
        setX(x);
        setY(y);
        setRotation(rotation);
        setScaleX(scale);
        setScaleY(scale);
        setZ(0.0f);
        this.sawa = false;
        setCardFilter(darken);
        loadBitmap(cardSuit, cardRank);
    }

    public final int getCardId() {
        return this.cardId;
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports the shared card size.
        setMeasuredDimension(cardWidth, cardHeight);
    }

    public final void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public final void setState(CardState cardState) {
        // With a state, the card jumps straight to it without animation, becomes fully opaque and
        // loads its face.
        if (cardState != null) {
            setX(this.landMode ? cardState.getLandX() : cardState.getX());
            setY(this.landMode ? cardState.getLandY() : cardState.getY());
            setRotation(this.landMode ? cardState.getLandRotation() : cardState.getRotation());
            setScaleX(cardState.getScale());
            setScaleY(cardState.getScale());
            setZ(cardState.getZ());
            setAlpha(1.0f);
            this.sawa = cardState.isSawa();
            setCardFilter(cardState.getDarken());
            this.cardType = cardState.getType();
            showCardType(this.cardType);
            return;
        }
        // Without a state the card starts off screen: below the bottom center, or top left if the screen size is unknown
        if (CardDealer.tableWidth == 0 || CardDealer.tableHeight == 0) {
            // Example: a 162 by 237 card is placed at (-162, -237).
            setX(((float) getLayoutParams().width) * -1.0f);
            setY(((float) getLayoutParams().height) * -1.0f);
        } else {
            // Example: a 1080 by 1920 table and a 162 by 237 card give x = 540 - 81 = 459 and y =
            // 474 + 1920 = 2394.
            setX(CardDealer.tableWidth / 2.0f - getLayoutParams().width / 2.0f);
            float screenHeight = CardDealer.tableHeight;
            setY(getLayoutParams().height * 2.0f + screenHeight);
        }
        setZ(0.0f);
        setScaleX(1.0f);
        setScaleY(1.0f);
        setRotation(0.0f);
        setAlpha(1.0f);
        this.sawa = false;
        setCardFilter(false);
        CardSuit cardBack = CardSuit.CardBack;
        CardRank cardRank = CardRank.CardBack;
        // The face-down type is stored so that a later applyState with a real type counts as a
        // change and loads its face.
        this.cardType = new CardType(cardBack, cardRank);
        showCardType(this.cardType);
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void draw(Canvas canvas) {
        // Does nothing beyond the null check; because the super call is skipped, the view paints
        // neither background nor content.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
}
