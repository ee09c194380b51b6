/*
 * A dialog that fills its message view with the localized inactive_info_text, with all other
 * dialog behaviour coming from BaseDialogFragment.
 */
package app.game.endgame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.Directions;
import app.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;

public final class InactiveInfoFragment extends BaseDialogFragment {

    @Override
    public void setupContent(View view, Bundle inState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView tv = (TextView)view.findViewById(R.id.message);
        tv.setText((CharSequence)Directions.localize(this, "inactive_info_text"));
    }
}
