/*
 * Builds a card view whose background is a small card-face drawable. The constructor picks it
 * once, from the card's suit ordinal, the current value of the static
 * TableBackgroundDrawer.fadeOutDuration and the rank ordinal. Any combination the nested switches
 * do not map falls back to ResourceLoader's card-back resource, so the view always gets a
 * background. The constructor also gives the view zero-size, weight-1 LinearLayout params, and
 * onMeasure then forces an exact size whose height is one and a half times the measured width.
 * Nothing in the class re-reads the suit, the rank or the shared field, so the picture is fixed
 * once the view is built.
 */
package app.ui.cards;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.session2.ResourceLoader;
import app.game.args.TableBackgroundDrawer;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.model.CardRank;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.CardType;

/**
 * Final View subclass with no fields of its own: its only state is the background resource and
 * layout params set by the constructor, plus the View state the framework manages.
 */
public final class CardView2 extends View {
  /**
   * Resolves the drawable id through three levels of switch: the suit ordinal chooses the
   * card_small_1 to card_small_4 family, fadeOutDuration chooses the suffix set, and the rank
   * ordinal chooses the face. Example: suit ordinal 3, rank ordinal 5 and fadeOutDuration 504 give
   * card_small_2_q_504. The same card with fadeOutDuration 502 gives card_small_2_q, because 502
   * has no case of its own.
   */
  public CardView2(CardType cardType, Context context) {
    super(context);
    int resId;
    // The loader singleton is fetched before the null checks, but it is used only for the
    // card-back fallback in the default branches.
    ResourceLoader loader = ResourceLoader.INSTANCE;
    // A null cardType fails here with an exception naming the parameter, before getSuit is called.
    // super has already run at this point, but the exception leaves the constructor, so no
    // instance reaches the caller.
    Intrinsics.checkNotNullParameter(cardType, "cardType");
    CardSuit suit = cardType.getSuit();
    CardRank rank = cardType.getRank();
    // The values returned by the getters are checked too, because both are dereferenced through
    // ordinal() below; a null from either getter throws here rather than inside the switch.
    Intrinsics.checkNotNullParameter(suit, "suit");
    Intrinsics.checkNotNullParameter(rank, "rank");
    // Small card face chosen by suit, current theme and rank; anything unknown falls back to the card back.
    switch (suit.ordinal()) {
    // Suit ordinal 4 maps to the card_small_1 family, and ordinals 3, 2 and 1 map to families 2, 3
    // and 4 in turn, so the family number runs opposite to the ordinal.
    case 4:
      // The static field is read only at construction time, so views built before it changes keep
      // their old faces. Values 501, 503 and 504 each have their own drawable set, 505 and 506
      // share one, and every other value uses the unsuffixed drawables.
      switch (TableBackgroundDrawer.fadeOutDuration) {
      case 501:
        // Rank ordinals 1 to 8 map to the 7, 8, 9, j, q, k, t and a drawables in that order of
        // ordinal. The cases are not listed in ordinal order, which does not matter because each
        // one ends in break.
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_1_7_501;
          break;
        case 2:
          resId = R.drawable.card_small_1_8_501;
          break;
        case 3:
          resId = R.drawable.card_small_1_9_501;
          break;
        case 7:
          resId = R.drawable.card_small_1_t_501;
          break;
        case 4:
          resId = R.drawable.card_small_1_j_501;
          break;
        case 5:
          resId = R.drawable.card_small_1_q_501;
          break;
        case 6:
          resId = R.drawable.card_small_1_k_501;
          break;
        case 8:
          resId = R.drawable.card_small_1_a_501;
          break;
        // Rank ordinal 0, or any ordinal above 8, has no face in this family and shows the card
        // back instead.
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 503:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_1_7_503;
          break;
        case 2:
          resId = R.drawable.card_small_1_8_503;
          break;
        case 3:
          resId = R.drawable.card_small_1_9_503;
          break;
        case 7:
          resId = R.drawable.card_small_1_t_503;
          break;
        case 4:
          resId = R.drawable.card_small_1_j_503;
          break;
        case 5:
          resId = R.drawable.card_small_1_q_503;
          break;
        case 6:
          resId = R.drawable.card_small_1_k_503;
          break;
        case 8:
          resId = R.drawable.card_small_1_a_503;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 504:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_1_7_504;
          break;
        case 2:
          resId = R.drawable.card_small_1_8_504;
          break;
        case 3:
          resId = R.drawable.card_small_1_9_504;
          break;
        case 7:
          resId = R.drawable.card_small_1_t_504;
          break;
        case 4:
          resId = R.drawable.card_small_1_j_504;
          break;
        case 5:
          resId = R.drawable.card_small_1_q_504;
          break;
        case 6:
          resId = R.drawable.card_small_1_k_504;
          break;
        case 8:
          resId = R.drawable.card_small_1_a_504;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      // 505 and 506 share one case body, so a 506 card is drawn with the _505 drawables; no _506
      // resource is referenced anywhere in this switch.
      case 505:
      case 506:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_1_7_505;
          break;
        case 2:
          resId = R.drawable.card_small_1_8_505;
          break;
        case 3:
          resId = R.drawable.card_small_1_9_505;
          break;
        case 7:
          resId = R.drawable.card_small_1_t_505;
          break;
        case 4:
          resId = R.drawable.card_small_1_j_505;
          break;
        case 5:
          resId = R.drawable.card_small_1_q_505;
          break;
        case 6:
          resId = R.drawable.card_small_1_k_505;
          break;
        case 8:
          resId = R.drawable.card_small_1_a_505;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      // Covers 502 and every value outside 501 to 506, including zero and negative values, with
      // the drawables that carry no numeric suffix.
      default:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_1_7;
          break;
        case 2:
          resId = R.drawable.card_small_1_8;
          break;
        case 3:
          resId = R.drawable.card_small_1_9;
          break;
        case 7:
          resId = R.drawable.card_small_1_t;
          break;
        case 4:
          resId = R.drawable.card_small_1_j;
          break;
        case 5:
          resId = R.drawable.card_small_1_q;
          break;
        case 6:
          resId = R.drawable.card_small_1_k;
          break;
        case 8:
          resId = R.drawable.card_small_1_a;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      }
      // This break ends the suit-4 branch; without it, control would fall into case 3 and
      // overwrite resId with a card_small_2 drawable.
      break;
    // Suit ordinal 3 follows the same theme and rank layout as above, using the card_small_2
    // drawables.
    case 3:
      switch (TableBackgroundDrawer.fadeOutDuration) {
      case 501:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_2_7_501;
          break;
        case 2:
          resId = R.drawable.card_small_2_8_501;
          break;
        case 3:
          resId = R.drawable.card_small_2_9_501;
          break;
        case 7:
          resId = R.drawable.card_small_2_t_501;
          break;
        case 4:
          resId = R.drawable.card_small_2_j_501;
          break;
        case 5:
          resId = R.drawable.card_small_2_q_501;
          break;
        case 6:
          resId = R.drawable.card_small_2_k_501;
          break;
        case 8:
          resId = R.drawable.card_small_2_a_501;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 503:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_2_7_503;
          break;
        case 2:
          resId = R.drawable.card_small_2_8_503;
          break;
        case 3:
          resId = R.drawable.card_small_2_9_503;
          break;
        case 7:
          resId = R.drawable.card_small_2_t_503;
          break;
        case 4:
          resId = R.drawable.card_small_2_j_503;
          break;
        case 5:
          resId = R.drawable.card_small_2_q_503;
          break;
        case 6:
          resId = R.drawable.card_small_2_k_503;
          break;
        case 8:
          resId = R.drawable.card_small_2_a_503;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 504:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_2_7_504;
          break;
        case 2:
          resId = R.drawable.card_small_2_8_504;
          break;
        case 3:
          resId = R.drawable.card_small_2_9_504;
          break;
        case 7:
          resId = R.drawable.card_small_2_t_504;
          break;
        case 4:
          resId = R.drawable.card_small_2_j_504;
          break;
        case 5:
          resId = R.drawable.card_small_2_q_504;
          break;
        case 6:
          resId = R.drawable.card_small_2_k_504;
          break;
        case 8:
          resId = R.drawable.card_small_2_a_504;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 505:
      case 506:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_2_7_505;
          break;
        case 2:
          resId = R.drawable.card_small_2_8_505;
          break;
        case 3:
          resId = R.drawable.card_small_2_9_505;
          break;
        case 7:
          resId = R.drawable.card_small_2_t_505;
          break;
        case 4:
          resId = R.drawable.card_small_2_j_505;
          break;
        case 5:
          resId = R.drawable.card_small_2_q_505;
          break;
        case 6:
          resId = R.drawable.card_small_2_k_505;
          break;
        case 8:
          resId = R.drawable.card_small_2_a_505;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      default:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_2_7;
          break;
        case 2:
          resId = R.drawable.card_small_2_8;
          break;
        case 3:
          resId = R.drawable.card_small_2_9;
          break;
        case 7:
          resId = R.drawable.card_small_2_t;
          break;
        case 4:
          resId = R.drawable.card_small_2_j;
          break;
        case 5:
          resId = R.drawable.card_small_2_q;
          break;
        case 6:
          resId = R.drawable.card_small_2_k;
          break;
        case 8:
          resId = R.drawable.card_small_2_a;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      }
      break;
    // Suit ordinal 2 has the same structure, using the card_small_3 drawables.
    case 2:
      switch (TableBackgroundDrawer.fadeOutDuration) {
      case 501:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_3_7_501;
          break;
        case 2:
          resId = R.drawable.card_small_3_8_501;
          break;
        case 3:
          resId = R.drawable.card_small_3_9_501;
          break;
        case 7:
          resId = R.drawable.card_small_3_t_501;
          break;
        case 4:
          resId = R.drawable.card_small_3_j_501;
          break;
        case 5:
          resId = R.drawable.card_small_3_q_501;
          break;
        case 6:
          resId = R.drawable.card_small_3_k_501;
          break;
        case 8:
          resId = R.drawable.card_small_3_a_501;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 503:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_3_7_503;
          break;
        case 2:
          resId = R.drawable.card_small_3_8_503;
          break;
        case 3:
          resId = R.drawable.card_small_3_9_503;
          break;
        case 7:
          resId = R.drawable.card_small_3_t_503;
          break;
        case 4:
          resId = R.drawable.card_small_3_j_503;
          break;
        case 5:
          resId = R.drawable.card_small_3_q_503;
          break;
        case 6:
          resId = R.drawable.card_small_3_k_503;
          break;
        case 8:
          resId = R.drawable.card_small_3_a_503;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 504:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_3_7_504;
          break;
        case 2:
          resId = R.drawable.card_small_3_8_504;
          break;
        case 3:
          resId = R.drawable.card_small_3_9_504;
          break;
        case 7:
          resId = R.drawable.card_small_3_t_504;
          break;
        case 4:
          resId = R.drawable.card_small_3_j_504;
          break;
        case 5:
          resId = R.drawable.card_small_3_q_504;
          break;
        case 6:
          resId = R.drawable.card_small_3_k_504;
          break;
        case 8:
          resId = R.drawable.card_small_3_a_504;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 505:
      case 506:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_3_7_505;
          break;
        case 2:
          resId = R.drawable.card_small_3_8_505;
          break;
        case 3:
          resId = R.drawable.card_small_3_9_505;
          break;
        case 7:
          resId = R.drawable.card_small_3_t_505;
          break;
        case 4:
          resId = R.drawable.card_small_3_j_505;
          break;
        case 5:
          resId = R.drawable.card_small_3_q_505;
          break;
        case 6:
          resId = R.drawable.card_small_3_k_505;
          break;
        case 8:
          resId = R.drawable.card_small_3_a_505;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      default:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_3_7;
          break;
        case 2:
          resId = R.drawable.card_small_3_8;
          break;
        case 3:
          resId = R.drawable.card_small_3_9;
          break;
        case 7:
          resId = R.drawable.card_small_3_t;
          break;
        case 4:
          resId = R.drawable.card_small_3_j;
          break;
        case 5:
          resId = R.drawable.card_small_3_q;
          break;
        case 6:
          resId = R.drawable.card_small_3_k;
          break;
        case 8:
          resId = R.drawable.card_small_3_a;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      }
      break;
    // Suit ordinal 1 has the same structure, using the card_small_4 drawables.
    case 1:
      switch (TableBackgroundDrawer.fadeOutDuration) {
      case 501:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_4_7_501;
          break;
        case 2:
          resId = R.drawable.card_small_4_8_501;
          break;
        case 3:
          resId = R.drawable.card_small_4_9_501;
          break;
        case 7:
          resId = R.drawable.card_small_4_t_501;
          break;
        case 4:
          resId = R.drawable.card_small_4_j_501;
          break;
        case 5:
          resId = R.drawable.card_small_4_q_501;
          break;
        case 6:
          resId = R.drawable.card_small_4_k_501;
          break;
        case 8:
          resId = R.drawable.card_small_4_a_501;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 503:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_4_7_503;
          break;
        case 2:
          resId = R.drawable.card_small_4_8_503;
          break;
        case 3:
          resId = R.drawable.card_small_4_9_503;
          break;
        case 7:
          resId = R.drawable.card_small_4_t_503;
          break;
        case 4:
          resId = R.drawable.card_small_4_j_503;
          break;
        case 5:
          resId = R.drawable.card_small_4_q_503;
          break;
        case 6:
          resId = R.drawable.card_small_4_k_503;
          break;
        case 8:
          resId = R.drawable.card_small_4_a_503;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 504:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_4_7_504;
          break;
        case 2:
          resId = R.drawable.card_small_4_8_504;
          break;
        case 3:
          resId = R.drawable.card_small_4_9_504;
          break;
        case 7:
          resId = R.drawable.card_small_4_t_504;
          break;
        case 4:
          resId = R.drawable.card_small_4_j_504;
          break;
        case 5:
          resId = R.drawable.card_small_4_q_504;
          break;
        case 6:
          resId = R.drawable.card_small_4_k_504;
          break;
        case 8:
          resId = R.drawable.card_small_4_a_504;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      case 505:
      case 506:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_4_7_505;
          break;
        case 2:
          resId = R.drawable.card_small_4_8_505;
          break;
        case 3:
          resId = R.drawable.card_small_4_9_505;
          break;
        case 7:
          resId = R.drawable.card_small_4_t_505;
          break;
        case 4:
          resId = R.drawable.card_small_4_j_505;
          break;
        case 5:
          resId = R.drawable.card_small_4_q_505;
          break;
        case 6:
          resId = R.drawable.card_small_4_k_505;
          break;
        case 8:
          resId = R.drawable.card_small_4_a_505;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      default:
        switch (rank.ordinal()) {
        case 1:
          resId = R.drawable.card_small_4_7;
          break;
        case 2:
          resId = R.drawable.card_small_4_8;
          break;
        case 3:
          resId = R.drawable.card_small_4_9;
          break;
        case 7:
          resId = R.drawable.card_small_4_t;
          break;
        case 4:
          resId = R.drawable.card_small_4_j;
          break;
        case 5:
          resId = R.drawable.card_small_4_q;
          break;
        case 6:
          resId = R.drawable.card_small_4_k;
          break;
        case 8:
          resId = R.drawable.card_small_4_a;
          break;
        default:
          resId = loader.getCardBackResource();
        }
        break;
      }
      break;
    // Suit ordinal 0, and any ordinal above 4, has no face family, so such cards always show the
    // card back whatever the theme value or rank. Every path through the switch assigns resId,
    // which is why the local needs no initial value.
    default:
      resId = loader.getCardBackResource();
    }
    // The chosen drawable becomes the view's background and is stretched to the bounds that
    // onMeasure produces. There is no onDraw override, so the background is the whole picture.
    setBackgroundResource(resId);
    // Width and height of 0 with weight 1.0 let a LinearLayout parent hand out its spare space by
    // weight, so several CardView2 siblings of equal weight share it evenly along the layout's
    // orientation.
    setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0F));
  }

  /**
   * Ignores the height the parent offers and the mode of either spec; only the size part of the
   * width spec is used.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getSize returns the raw size whatever the mode. Under AT_MOST this is the largest width
    // allowed, and the card takes all of it; a size of 0 gives a 0 by 0 card.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Card height is 1.5 times its width.
    int height = (int) (width * 1.5f);

    // Both specs are EXACTLY, so View.onMeasure records these sizes unchanged. Example: a width of
    // 201 gives 201 * 1.5 = 301.5, which the int cast truncates to 301, so the view measures 201
    // by 301.
    int newWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

    // Calling super with the rewritten specs is what stores the measured dimensions. Skipping it
    // would end onMeasure without a call to setMeasuredDimension, which the framework treats as an
    // error.
    super.onMeasure(newWidthSpec, newHeightSpec);
  }
}
