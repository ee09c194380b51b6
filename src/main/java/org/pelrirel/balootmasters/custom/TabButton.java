/*
 * Tab made of a button with a count badge, both inflated from one layout into this frame.
 * setTabTitle writes the button's text, and setBadgeCount either shows a number on the badge or
 * hides it.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.leaderboards.ViewUtilsKt;

import org.pelrirel.balootmasters.R;

public final class TabButton extends FrameLayout {
    /**
     * Both children are looked up once in the constructor and kept for the setters.
     */
    public final AppCompatButton button;
    public final AppCompatTextView badge;

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // The frame skips its own onDraw, while its children still draw themselves.
        setWillNotDraw(true);
        // Inflating with this frame as root attaches the layout's views as children. That must
        // happen before the findViewById calls below, or they find nothing.
        inflate(getContext(), R.layout.tab_button_with_badge, this);

        View findViewById = findViewById(R.id.tab_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tab_button)");
        button = (AppCompatButton) findViewById;

        View findViewById2 = findViewById(R.id.tab_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tab_badge)");
        badge = (AppCompatTextView) findViewById2;
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Same setup as the two-argument constructor.
        setWillNotDraw(true);
        inflate(getContext(), R.layout.tab_button_with_badge, this);

        View findViewById = findViewById(R.id.tab_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tab_button)");
        button = (AppCompatButton) findViewById;

        View findViewById2 = findViewById(R.id.tab_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tab_badge)");
        badge = (AppCompatTextView) findViewById2;
    }

    public final void setTabTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        button.setText(title);
    }

    public final void setBadgeCount(int count) {
        // A positive count is shown as text, so 5 shows "5". Zero or a negative count sets the
        // badge to gone, so it takes no space.
        if (count > 0) {
            badge.setText(String.valueOf(count));
            ViewUtilsKt.setVisible(badge);
        } else {
            ViewUtilsKt.setGone(badge);
        }
    }
}
