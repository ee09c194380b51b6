/*
 * A dialog for choosing a trump suit with four suit buttons. setupContent labels the buttons,
 * routes their clicks to this fragment and disables all four. It then enables or disables
 * individual buttons from suitOptions, matched through the ordinal of each option's
 * SuitOptionSuit. onButtonClicked dismisses the dialog and passes the clicked view id and the
 * matching CardSuit to the inherited onButtonClickListener.
 */
package app.game.endgame;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.Directions;
import app.ui.base.BaseDialogFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.SuitOption;
import org.pelrirel.balootmasters.game.model.SuitOptionSuit;

public final class SuitSelectFragment extends BaseDialogFragment {
    /**
     * Set by the caller before the view is built; when it is null every suit button stays
     * disabled.
     */
    public SuitOption[] suitOptions;

    @Override
    public void setupContent(View view, Bundle inState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatTextView clubsTextView = view.findViewById(R.id.clubs_text);
        AppCompatTextView heartsTextView = view.findViewById(R.id.hearts_text);
        AppCompatTextView diamondsTextView = view.findViewById(R.id.diamonds_text);
        AppCompatTextView spadesTextView = view.findViewById(R.id.spades_text);
        clubsTextView.setText(Directions.localize(this, "clubs"));
        heartsTextView.setText(Directions.localize(this, "hearts"));
        diamondsTextView.setText(Directions.localize(this, "diamonds"));
        spadesTextView.setText(Directions.localize(this, "spades"));
        View clubsButton = view.findViewById(R.id.clubs);
        // Each suit button uses this fragment as its click listener.
        clubsButton.setOnClickListener(this);
        View heartsButton = view.findViewById(R.id.hearts);
        heartsButton.setOnClickListener(this);
        View diamondsButton = view.findViewById(R.id.diamonds);
        diamondsButton.setOnClickListener(this);
        View spadesButton = view.findViewById(R.id.spades);
        spadesButton.setOnClickListener(this);
        Intrinsics.checkNotNullExpressionValue(clubsButton, "clubsHolder");
        Intrinsics.checkNotNullExpressionValue(clubsTextView, "clubsTv");
        // All four buttons start disabled, so a suit with no entry in suitOptions cannot be
        // chosen.
        updateSuitButton(clubsButton, clubsTextView, false);
        Intrinsics.checkNotNullExpressionValue(heartsButton, "heartsHolder");
        Intrinsics.checkNotNullExpressionValue(heartsTextView, "heartsTv");
        updateSuitButton(heartsButton, heartsTextView, false);
        Intrinsics.checkNotNullExpressionValue(diamondsButton, "diamondsHolder");
        Intrinsics.checkNotNullExpressionValue(diamondsTextView, "diamondsTv");
        updateSuitButton(diamondsButton, diamondsTextView, false);
        Intrinsics.checkNotNullExpressionValue(spadesButton, "spadesHolder");
        Intrinsics.checkNotNullExpressionValue(spadesTextView, "spadesTv");
        updateSuitButton(spadesButton, spadesTextView, false);
        SuitOption[] options = suitOptions;

        if (options != null) {
            int length = options.length;
            int index = 0;

            // Entries are applied in array order, so when two entries map to the same button, the
            // later one decides its state.
            while (index < length) {
                SuitOption it = options[index];
                boolean enabled = it.isAvailable();
                SuitOptionSuit suit = it.getSuit();
                // A null suit is replaced with Locked before the ordinal switch.
                if (suit == null) {
                    suit = SuitOptionSuit.Locked;
                }

                // Ordinals 2, 3, 4 and 5 map to spades, hearts, clubs and diamonds, and other
                // ordinals change no button. Reordering the SuitOptionSuit constants would
                // therefore change which button an option controls.
                switch (suit.ordinal()) {
                    case 2:
                        updateSuitButton(spadesButton, spadesTextView, enabled);
                        break;
                    case 3:
                        updateSuitButton(heartsButton, heartsTextView, enabled);
                        break;
                    case 4:
                        updateSuitButton(clubsButton, clubsTextView, enabled);
                        break;
                    case 5:
                        updateSuitButton(diamondsButton, diamondsTextView, enabled);
                }
                index++;
            }
        }
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The dialog is dismissed before the listener runs.
        this.dismissSafely();
        CardSuit suit;
        // Any view id other than the four suit buttons is reported as CardBack.
        switch (v.getId()) {
            case R.id.clubs:
                suit = CardSuit.Clubs;
                break;
            case R.id.diamonds:
                suit = CardSuit.Diamonds;
                break;
            case R.id.hearts:
                suit = CardSuit.Hearts;
                break;
            case R.id.spades:
                suit = CardSuit.Spades;
                break;
            default:
                suit = CardSuit.CardBack;
        }

        // The listener receives the view id and the suit; when no listener is set, a click only
        // closes the dialog.
        Function2 listener = this.onButtonClickListener;
        if (listener != null) {
            listener.invoke(v.getId(), suit);
        }

    }

    /**
     * Sets the background, text colour and enabled state together. A disabled button does not
     * receive clicks, so only enabled suits reach onButtonClicked.
     */
    public final void updateSuitButton(View view, AppCompatTextView textView, boolean enabled) {
        if (enabled) {
            view.setBackgroundResource(R.drawable.button_enabled_small_not_p);
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textColorWhite));
        } else {
            view.setBackgroundResource(R.drawable.button_disabled_small_not_p);
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.purpleLightTextColor));
        }
        view.setEnabled(enabled);
    }
}
