package app.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import app.session2.LocaleManager;
import app.Directions;

import f.w.e.g0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the dialog title and the selected dot in step with the page snapped into view.
 */
public final class TutorialScrollListener extends RecyclerView.q {

    public final g0 snapHelper;

    public final TutorialFragment fragment;

    public final TextView titleView;

    public final DotIndicator indicator;

    public TutorialScrollListener(g0 snapHelper, TutorialFragment fragment, TextView titleView, DotIndicator indicator) {
        this.snapHelper = snapHelper;
        this.fragment = fragment;
        this.titleView = titleView;
        this.indicator = indicator;
    }

    /**
     * Runs on every scroll callback. While no view is snapped, or no layout manager is present,
     * nothing is updated.
     */
    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        View view = this.snapHelper.c(recyclerView.getLayoutManager());
        if (view != null) {
            TutorialFragment tutorialFragment = this.fragment;
            TextView textView = this.titleView;
            DotIndicator dotIndicator = this.indicator;
            Integer position = recyclerView.getLayoutManager() == null ? null : recyclerView.getLayoutManager().S(view);
            if (position != null) {
                int page = position.intValue();

                String localizedValue;
                // Page 1 shows the game screen title and pages 2 to 4 show the game rules title.
                // Page 0, and any other value, shows the home screen title, which is also the
                // initial title in setupContent.
                if (page != 1) {
                    if (page != 2) {
                        if (page != 3) {
                            if (page != 4) {
                                localizedValue = Directions.localize(tutorialFragment, "vc_title_tutorial_home_screen");
                            } else {
                                localizedValue = Directions.localize(tutorialFragment, "vc_title_game_rules");
                            }
                        } else {
                            localizedValue = Directions.localize(tutorialFragment, "vc_title_game_rules");
                        }
                    } else {
                        localizedValue = Directions.localize(tutorialFragment, "vc_title_game_rules");
                    }
                } else {
                    localizedValue = Directions.localize(tutorialFragment, "vc_title_tutorial_game_screen");
                }
                textView.setText(localizedValue);


                LocaleManager localeManager = LocaleManager.INSTANCE;
                // In Arabic the dot order is reversed: position 0 selects dot 4, and position 3
                // selects dot 1. This holds only for five pages.
                int selectedDot = LocaleManager.isArabic ? 4 - position.intValue() : position.intValue();
                dotIndicator.c(selectedDot, true);
            }
        }
    }
}
