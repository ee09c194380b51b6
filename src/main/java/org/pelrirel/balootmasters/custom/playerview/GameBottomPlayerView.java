/*
 * Player view that uses the profile_game_bottom_view layout and overrides how the dealer icon is
 * hidden; the constructors simply defer to AbstractPlayerView.
 */
package org.pelrirel.balootmasters.custom.playerview;

import android.content.Context;
import android.util.AttributeSet;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import app.leaderboards.ViewUtilsKt;

public final class GameBottomPlayerView extends AbstractPlayerView {
    public GameBottomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.profile_game_bottom_view;
    }

    /**
     * Detaches the icon's click listener and makes it invisible, which keeps its space in the
     * layout; each step is skipped when getDealerIcon returns null.
     */
    @Override
    public void hideDealerIcon() {
        BLTImageButton dealerIcon = getDealerIcon();
        if (dealerIcon != null) {
            dealerIcon.setOnClickListener(null);
        }
        BLTImageButton dealerIcon2 = getDealerIcon();
        if (dealerIcon2 == null) {
            return;
        }
        ViewUtilsKt.setInvisible(dealerIcon2);
    }

    public GameBottomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
