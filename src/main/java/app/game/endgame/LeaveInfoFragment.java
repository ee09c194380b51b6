/*
 * A dialog that explains leaving a game. It adds a localized penalty line when the caller has set
 * leavePenalty above zero.
 */
package app.game.endgame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;

public final class LeaveInfoFragment extends BaseDialogFragment {
    public int leavePenalty;

    @Override
    public void setupContent(View view, Bundle inState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView tv = (TextView)view.findViewById(R.id.message);
        String leavePenaltyText = Directions.localize(this, "leave_info_text");
        // For example, a leavePenalty of 50 shows the info text, a newline, then
        // leave_penalty_text with its placeholder filled by "50"; 0 or less shows the info text
        // only.
        tv.setText((CharSequence) (leavePenalty > 0 ? leavePenaltyText + "\n" + ViewUtilsKt.formatPlaceholders(Directions.localize(this, "leave_penalty_text"), String.valueOf(leavePenalty)) : leavePenaltyText));
    }
}
