/*
 * Keeps the tutorial dialog's title and dot indicator in step with the page the PagerSnapHelper
 * has settled on. On each scroll callback it asks the shared snap helper for the snapped view and
 * converts that view to an adapter position through the layout manager. It then picks a localized
 * title for that page and selects the matching dot, mirrored when the language is Arabic.
 * TutorialFragment.setupContent supplies all four collaborators.
 */
package app.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import app.session2.LocaleManager;
import app.Directions;

import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialScrollListener extends RecyclerView.OnScrollListener {

    public final SnapHelper snapHelper;

    public final TutorialFragment fragment;

    public final TextView titleView;

    public final DotIndicator indicator;

    public TutorialScrollListener(SnapHelper snapHelper, TutorialFragment fragment, TextView titleView, DotIndicator indicator) {
        this.snapHelper = snapHelper;
        this.fragment = fragment;
        this.titleView = titleView;
        this.indicator = indicator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // findSnapView gives null when nothing is laid out, and the update is then skipped. This
        // runs on every scroll step, so the title can change mid-swipe once another page becomes
        // the closest.
        View view = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (view != null) {
            TutorialFragment tutorialFragment = this.fragment;
            TextView textView = this.titleView;
            DotIndicator dotIndicator = this.indicator;
            // A missing layout manager yields a null position, which also skips the update.
            Integer position = recyclerView.getLayoutManager() == null ? null : recyclerView.getLayoutManager().getPosition(view);
            if (position != null) {
                int page = position.intValue();

                String localizedValue;
                // Page 1 gets the game-screen title, pages 2 to 4 share the rules title, and page
                // 0 or any other position falls back to the home-screen title.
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
                // Example: with Arabic on, position 1 selects dot 3 and position 4 selects dot 0;
                // otherwise the dot equals the position. The 4 matches TutorialAdapter's five
                // pages.
                int selectedDot = LocaleManager.isArabic ? 4 - position.intValue() : position.intValue();
                dotIndicator.setSelectedItem(selectedDot, true);
            }
        }
    }
}
