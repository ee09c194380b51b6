/*
 * Shows a five-page, horizontally swiped tutorial in a full-screen dialog that back presses and
 * outside taps cannot close. The companion's newInstance builds it and logs a start event.
 * setupContent then wires the skip button, title, dot indicator and RecyclerView, attaching a
 * PagerSnapHelper and a TutorialScrollListener that retitles the dialog and moves the dots as
 * pages snap. TutorialAdapter inflates one data-bound layout per page and fills it with
 * language-specific images or localized text. On the last page the adapter routes its two buttons
 * back to the fragment through TutorialActions, and both of those paths end in dismissSafely,
 * which records the tutorial as passed.
 */
package app.tutorial;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import app.Directions;
import app.session2.LocaleManager;
import app.session2.PreferencesStore;
import app.ui.base.BaseDialogFragment;
import app.ui.binding.FooterButtonsBinding;
import app.ui.binding.ImageGroupBinding;
import app.ui.binding.ScoreBoardBindingBase;
import app.ui.binding.TextViewsBinding;
import app.ui.binding.TripleTextBinding;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTLinearLayoutManager;

public final class TutorialFragment extends BaseDialogFragment implements TutorialActions {
    /**
     * True when the tutorial was opened from the rules screen; onRules then only dismisses instead
     * of navigating to the rules destination.
     */
    public boolean fromRules;
    /**
     * Shared factory instance; its constructor ignores its argument, so null is passed.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Builds a non-cancelable tutorial, records whether it came from the rules, and runs the
         * Tutorial_Started tracking call before returning. The tracking runs on each call, whether
         * or not the fragment is ever shown.
         */
        public final TutorialFragment newInstance(boolean fromRules) {
            TutorialFragment fragment = new TutorialFragment();
            fragment.setCancelable(false);
            fragment.fromRules = fromRules;

            AppUtils.trackEventAndLog(AppUtils.getAppsFlyerInstance("Tutorial_Started", "eventName", "Tutorial_Started", "eventName"), "Tutorial_Started", null, "Tutorial_Started", null);

            return fragment;
        }
    }


    /**
     * Holder for the final page; its binding supplies the three info labels, the rules prompt and
     * the rules and continue buttons that onBindViewHolder fills and wires.
     */
    public static final class Page5ViewHolder extends RecyclerView.ViewHolder {

        public final FooterButtonsBinding y;

        public Page5ViewHolder(FooterButtonsBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.y = itemBinding;
        }
    }

    /**
     * Fixed five-page adapter with no data list: each page is derived purely from its position.
     * Button taps go to the TutorialActions listener passed in, which setupContent sets to the
     * fragment itself.
     */
    public static final class TutorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

        public final TutorialActions listener;

        /**
         * Static click targets for the page 5 lambdas; each forwards to the listener and ignores
         * the clicked view.
         */
        public static final void onRulesClick(TutorialAdapter tutorialAdapter, View view) {

            tutorialAdapter.listener.onRules();
        }

        public static final void onContinueClick(TutorialAdapter tutorialAdapter, View view) {

            tutorialAdapter.listener.onSkip();
        }

        public TutorialAdapter(TutorialActions listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder;
            // viewType comes from getItemViewType, so it is 1 to 5. Each inflated binding is cast
            // to the class its holder expects, so a layout whose generated binding differs fails
            // here with a ClassCastException.
            if (viewType == 2) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_page_2, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.tutorial_page_2, parent, false)");

                viewHolder = new Page2ViewHolder((ScoreBoardBindingBase) binding);
            } else if (viewType == 3) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_page_3, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.tutorial_page_3, parent, false)");

                viewHolder = new Page3ViewHolder((TripleTextBinding) binding);
            } else if (viewType == 4) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_page_4, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.tutorial_page_4, parent, false)");
                viewHolder = new Page4ViewHolder((TextViewsBinding) binding);
            } else if (viewType != 5) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_page_1, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.tutorial_page_1, parent, false)");

                viewHolder = new Page1ViewHolder((ImageGroupBinding) binding);
            } else {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_page_5, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.tutorial_page_5, parent, false)");
                viewHolder = new Page5ViewHolder((FooterButtonsBinding) binding);
            }
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // The page count is fixed at five; the mirrored dot index 4 - position in
            // TutorialScrollListener and the initial dot 4 in setupContent both rely on this
            // count.
            return 5;
        }

        // View types are the 1-based page numbers
        @Override
        public int getItemViewType(int position) {
            // Example: position 0 gives type 1, bound as page 1; position 4 gives type 5, the
            // buttons page.
            return position + 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Branches on the holder's class rather than on the position. Pages 1 and 2 swap whole
            // image sets by language, while pages 3 to 5 set text looked up by key through
            // Directions.localize.
            if (holder instanceof Page1ViewHolder) {
                LocaleManager localeManager = LocaleManager.INSTANCE;
                // Only an exact "ar" value of LocaleManager.language selects the Arabic images;
                // any other value, including null, gets the English set. The early return keeps
                // the English assignments below from overwriting them.
                if (Intrinsics.areEqual(LocaleManager.language, "ar")) {
                    Page1ViewHolder page1ViewHolder = (Page1ViewHolder) holder;
                    page1ViewHolder.y.rightImage.setImageResource(R.drawable.ar_menu);
                    page1ViewHolder.y.topImage.setImageResource(R.drawable.ar_important_message);
                    page1ViewHolder.y.bottomImage.setImageResource(R.drawable.ar_game_modes);
                    page1ViewHolder.y.topImageSecond.setImageResource(R.drawable.ar_vip_game);
                    page1ViewHolder.y.centerImage.setImageResource(R.drawable.ar_play);
                    return;
                }
                Page1ViewHolder page1ViewHolder2 = (Page1ViewHolder) holder;
                page1ViewHolder2.y.rightImage.setImageResource(R.drawable.en_menu);
                page1ViewHolder2.y.topImage.setImageResource(R.drawable.en_imporant_message);
                page1ViewHolder2.y.bottomImage.setImageResource(R.drawable.en_game_modes);
                page1ViewHolder2.y.topImageSecond.setImageResource(R.drawable.en_vip_game);
                page1ViewHolder2.y.centerImage.setImageResource(R.drawable.en_play);
            } else if (holder instanceof Page2ViewHolder) {
                LocaleManager localeManager2 = LocaleManager.INSTANCE;
                // Same language test as page 1; it reads LocaleManager.language, whereas the dot
                // mirroring in setupContent and the scroll listener reads LocaleManager.isArabic.
                if (Intrinsics.areEqual(LocaleManager.language, "ar")) {
                    Page2ViewHolder page2ViewHolder = (Page2ViewHolder) holder;
                    page2ViewHolder.y.scoreImage.setImageResource(R.drawable.ar_score_and_suit);
                    page2ViewHolder.y.teammateImage.setImageResource(R.drawable.ar_your_teammate);
                    page2ViewHolder.y.currentThrowImage.setImageResource(R.drawable.ar_current_throw);
                    page2ViewHolder.y.opponentLeftImage.setImageResource(R.drawable.ar_opponent_left);
                    page2ViewHolder.y.opponentRightImage.setImageResource(R.drawable.ar_opponent_right);
                    page2ViewHolder.y.youCardsImage.setImageResource(R.drawable.ar_your_cards);
                    return;
                }
                Page2ViewHolder page2ViewHolder2 = (Page2ViewHolder) holder;
                page2ViewHolder2.y.scoreImage.setImageResource(R.drawable.en_score_and_suit);
                page2ViewHolder2.y.teammateImage.setImageResource(R.drawable.en_your_teammate);
                page2ViewHolder2.y.currentThrowImage.setImageResource(R.drawable.en_current_throw);
                page2ViewHolder2.y.opponentLeftImage.setImageResource(R.drawable.en_opponent_left);
                page2ViewHolder2.y.opponentRightImage.setImageResource(R.drawable.en_opponent_right);
                page2ViewHolder2.y.youCardsImage.setImageResource(R.drawable.en_your_cards);
            } else if (holder instanceof Page3ViewHolder) {
                Page3ViewHolder page3ViewHolder = (Page3ViewHolder) holder;

                // Text is reassigned on every bind, so a recycled holder picks up the current
                // localized strings.
                page3ViewHolder.y.titleText.setText(Directions.localize(this, "tutorial_teammates_info_1"));
                page3ViewHolder.y.subtitleText.setText(Directions.localize(this, "tutorial_teammates_info_2"));
                page3ViewHolder.y.valueText.setText(Directions.localize(this, "tutorial_teammates_info_3"));
            } else if (holder instanceof Page4ViewHolder) {
                Page4ViewHolder page4ViewHolder = (Page4ViewHolder) holder;

                page4ViewHolder.y.labelOne.setText(Directions.localize(this, "tutorial_throwing_rules_info_1"));
                page4ViewHolder.y.labelTwo.setText(Directions.localize(this, "tutorial_throwing_rules_info_2"));
                page4ViewHolder.y.labelThree.setText(Directions.localize(this, "tutorial_throwing_rules_info_3"));
            } else if (holder instanceof Page5ViewHolder) {
                Page5ViewHolder page5ViewHolder = (Page5ViewHolder) holder;

                // Labels, prompt and both button captions are all localized keys, so this page has
                // no per-language images.
                page5ViewHolder.y.centerLabel.setText(Directions.localize(this, "tutorial_game_types_info_1"));
                page5ViewHolder.y.rightLabel.setText(Directions.localize(this, "tutorial_game_types_info_2"));
                page5ViewHolder.y.valueLabel.setText(Directions.localize(this, "tutorial_game_types_info_3"));
                page5ViewHolder.y.leftLabel.setText(Directions.localize(this, "visit_game_rules_section_message"));
                page5ViewHolder.y.rightButton.setText(Directions.localize(this, "rules"));

                // Listeners are reattached on each bind. The lambdas capture the adapter, so taps
                // reach whichever listener it was constructed with.
                page5ViewHolder.y.rightButton.setOnClickListener(v -> onRulesClick(TutorialFragment.TutorialAdapter.this, v));
                page5ViewHolder.y.leftButton.setText(Directions.localize(this, "continue"));
                page5ViewHolder.y.leftButton.setOnClickListener(v -> onContinueClick(TutorialFragment.TutorialAdapter.this, v));
            }
        }
    }

    /**
     * Continue on the last page lands here and closes through dismissSafely, so the tutorial
     * counts as passed.
     */
    @Override
    public void onSkip() {
        dismissSafely();
    }

    /**
     * Each close routed here first stores the tutorial-passed flag and logs Tutorial_End, then
     * lets the base class dismiss.
     */
    @Override
    public void dismissSafely() {
        PreferencesStore.INSTANCE.setTutorialPassed(true);

        AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Tutorial_End", null, "Tutorial_End", null);

        super.dismissSafely();
    }

    @Override
    public void onRules() {
        FragmentActivity it;
        // Navigation happens only when the tutorial was not opened from the rules and the fragment
        // still has an activity. A detached fragment skips navigation, but it is still dismissed
        // below.
        if (!this.fromRules && (it = getActivity()) != null) {
            // Looks up the controller of the activity's nav host, so the rules destination is
            // requested before the dialog closes.
            NavController navController = Navigation.findNavController(it, R.id.nav_host_fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "findNavController(it, R.id.nav_host_fragment)");
            navController.navigate(R.id.action_rules_global, null, null);
        }
        dismissSafely();
    }

    @Override
    public int getLayoutId(boolean isTablet) {
        // The same layout is returned whether or not the device is a tablet.
        return R.layout.tutorial_dialog_layout;
    }

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The skip button reports clicks to this fragment's own click handler, not straight to
        // onSkip.
        BLTButton skip = (BLTButton) view.findViewById(R.id.skip);
        skip.setText(Directions.localize(this, "skip"));
        skip.setOnClickListener(this);

        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.title)");
        TextView title = (TextView) titleView;
        // Starts on the home-screen title, the same one TutorialScrollListener shows for page 0.
        title.setText(Directions.localize(this, "vc_title_tutorial_home_screen"));

        View dotsView = view.findViewById(R.id.dots);
        Intrinsics.checkNotNullExpressionValue(dotsView, "view.findViewById(R.id.dots)");
        DotIndicator indicator = (DotIndicator) dotsView;

        LocaleManager localeManager = LocaleManager.INSTANCE;

        // The first dot is mirrored for Arabic: page 0 maps to dot 4, the same value the scroll
        // listener computes as 4 - 0 once scrolling begins.
        indicator.setSelectedItem(LocaleManager.isArabic ? 4 : 0, true);


        View recycler = view.findViewById(R.id.recycler);
        RecyclerView v = (RecyclerView) recycler;
        // Orientation 0 lays the pages side by side for horizontal swiping. Removing the item
        // animator stops add and change animations when pages rebind.
        v.setLayoutManager(new BLTLinearLayoutManager(getContext(), 0, false));
        v.setItemAnimator(null);


        Directions.recyclerBehavior(v, 1);
        // PagerSnapHelper settles on one page per fling. The scroll listener asks this same
        // instance which view is snapped, so both must share it.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(v);
        v.addOnScrollListener(new TutorialScrollListener(snapHelper, this, title, indicator));
        // The fragment is the adapter's TutorialActions, so the page 5 buttons call onRules and
        // onSkip on this instance.
        v.setAdapter(new TutorialAdapter(this));
    }

    @Override
    public void applyAnimation(Dialog dialog) {
        // Puts the slide-in window animation style into the dialog's window attributes; without a
        // window, nothing changes.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params;
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }
        if (params != null) {
            params.windowAnimations = R.style.DialogAnimationSplideUp;
        }
    }

    @Override
    public void resizeDialog() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions; without a
                // dialog or window this does nothing.
                window.setLayout(-1, -1);
            }
        }
    }

    /**
     * Holder for page 1, keeping its binding so onBindViewHolder can set the five images without
     * view lookups.
     */
    public static final class Page1ViewHolder extends RecyclerView.ViewHolder {

        public final ImageGroupBinding y;

        public Page1ViewHolder(ImageGroupBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.y = itemBinding;
        }
    }

    /**
     * Holder for page 2, whose binding exposes the six annotated game-table images.
     */
    public static final class Page2ViewHolder extends RecyclerView.ViewHolder {

        public final ScoreBoardBindingBase y;

        public Page2ViewHolder(ScoreBoardBindingBase itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.y = itemBinding;
        }
    }

    /**
     * Holder for page 3, whose binding exposes the three teammate info texts.
     */
    public static final class Page3ViewHolder extends RecyclerView.ViewHolder {

        public final TripleTextBinding y;

        public Page3ViewHolder(TripleTextBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.y = itemBinding;
        }
    }

    /**
     * Holder for page 4, whose binding exposes the three throwing-rule labels.
     */
    public static final class Page4ViewHolder extends RecyclerView.ViewHolder {

        public final TextViewsBinding y;

        public Page4ViewHolder(TextViewsBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.y = itemBinding;
        }
    }
}
