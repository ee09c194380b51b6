/*
 * Shows a not-enough-currency prompt with one button whose text, icon and background depend on the
 * currency type and on whether the user has enough chips. currencyType and enoughChips must be set
 * before the view is built, because setupContent reads them only once. A click goes to the
 * listener or opens the store only while UserSession.showTutorial is set, and every click
 * dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.session2.LocaleManager;
import app.session2.UserSession;
import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.CurrencyType;

public final class CurrencyBuyFragment extends BaseDialogFragment {

    /**
     * Defaults to diamonds. Any other value takes the rubies branch of setupContent.
     */
    public CurrencyType currencyType = CurrencyType.DIAMONDS;

    public boolean enoughChips;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.buy_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.buy_btn)");
        Button button = (Button) findViewById;
        button.setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(R.id.message);
        if (this.currencyType == CurrencyType.DIAMONDS) {
            // With enough chips the button is a plain OK. Otherwise it becomes a green buy-chips
            // button with a leading coin icon, and the icon is skipped when there is no context.
            if (this.enoughChips) {
                button.setText(Directions.localize(this, "ok"));
            } else {
                button.setText(Directions.localize(this, "buy_chips"));
                Context p1 = getContext();
                if (p1 != null) {
                    button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(p1, R.drawable.coin), null, null, null);
                }
                button.setBackgroundResource(R.drawable.button_popup_green);
            }
            textView.setText(Directions.localize(this, "not_enough_chips"));
        } else {
            button.setText(Directions.localize(this, "buy_rubies"));
            button.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            button.setBackgroundResource(R.drawable.button_buy_ruby);
            textView.setText(Directions.localize(this, "not_enough_rubies"));
        }
        LocaleManager localeManager = LocaleManager.INSTANCE;
        if (LocaleManager.isArabic) {
            // 17 is Gravity.CENTER, applied to the button text only for Arabic.
            button.setGravity(17);
        }
    }

    @Override
    public void onButtonClicked(View v) {
        Directions.ActionStore store;
        Intrinsics.checkNotNullParameter(v, "v");
        // Both the listener call and the store navigation sit inside this check, so when it is
        // false a click only dismisses. A set listener takes priority; the store opens only when
        // no listener is set and chips are short.
        if (UserSession.showTutorial) {
            Function2 function2 = this.onButtonClickListener;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(v.getId()), null);
            } else if (!this.enoughChips) {
                store = Directions.store(1, 11);
                Intrinsics.checkNotNullExpressionValue(store, "actionStore(\n                            StoreViewVM.TAB_DIAMONDS,\n                            StoreViewVM.TAB_DIAMONDS_PACKS\n                        )");
                navigateTo(store);
            }
        }
        dismissSafely();
    }
}
