/*
 * Shows a club-versus-club duel tab: a member list in a RecyclerView plus a header with both
 * clubs, their scores, time left, the objective and reward figures. setupContentView must run
 * first to store the view binding. setupViews then reads colors, builds the adapter and sets fixed
 * labels, and only after that can renderModel take DuelModel data. renderModel pushes the members
 * and both scores into the adapter, then picks a header layout by the state's ordinal, calling
 * bindClubs, bindScores, bindTime and bindObjective for the first two states. The myScore and
 * opponentScore fields carry the scores from bindScores to the win, draw or loss choice, and
 * onPlayerClick and onInfoClick navigate to a member profile or open a rewards dialog.
 */
package app.club.duel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.club.duels.adapter.ClubDuelAdapter;
import app.ui.binding.ClubDuelLayoutBinding;
import app.duel.dialogs.RewardsDialog;
import app.leaderboards.ViewUtilsKt;
import app.ui.base.BaseDialogFragment;
import app.ui.tab.TabContentFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.club.model.DuelModel;
import org.pelrirel.balootmasters.club.model.DuelType;
import org.pelrirel.balootmasters.club.tabs.duel.model.ClubDuelTabVM;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class ClubDuelFragment extends TabContentFragment implements ClubDuelAdapter.DuelClickListener {

    /**
     * View binding for the tab layout, assigned in setupContentView; getBinding throws rather than
     * returning null while it is unset.
     */
    public ClubDuelLayoutBinding binding;
    /**
     * Member list adapter created in setupViews; renderModel writes users, scores, type and state
     * straight into its fields, so renderModel must not run before setupViews or its null checks
     * throw.
     */
    public ClubDuelAdapter adapter;
    /**
     * Resolved color ints for the leading and trailing score, read in setupViews; both stay 0 when
     * no Context was attached at that point.
     */
    public int winTextColor;
    /**
     * Used for both scores on a draw, so a tie never shows the win color.
     */
    public int loseTextColor;
    /**
     * Set by bindScores and read later by the rewards branch of renderModel, so bindScores has
     * to run before that branch compares them.
     */
    public int myScore;
    /**
     * Opponent club score, 0 when the enemy club or its score is missing.
     */
    public int opponentScore;

    @Override
    public int getStubLayout() {
        return R.layout.club_duel_layout;
    }

    @Override
    public Class<ClubDuelTabVM> getModelClazz() {
        return ClubDuelTabVM.class;
    }

    @Override
    public void renderModel(BaseModel baseModel) {
        // The cast throws ClassCastException if any other BaseModel subtype arrives, and
        // checkNotNullParameter then rejects a null model.
        DuelModel modelData = (DuelModel) baseModel;
        Intrinsics.checkNotNullParameter(modelData, "modelData");

        // Each adapter read is guarded the same way: a null adapter means setupViews has not run,
        // the Kotlin intrinsic throws UninitializedPropertyAccessException, and the throw null
        // after it is never reached.
        ClubDuelAdapter clubDuelAdapter = adapter;
        if (clubDuelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A null members array is passed on as null, so the adapter must cope with having no
        // users.
        User[] members = modelData.getMembers();
        if (members != null) {
            clubDuelAdapter.users = members;
        } else {
            clubDuelAdapter.users = null;
        }
        // A full refresh, since the whole member array may have been replaced.
        clubDuelAdapter.notifyDataSetChanged();
        ClubDuelAdapter clubDuelAdapter2 = adapter;
        if (clubDuelAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Club mainClub = modelData.getOwnClub();
        Integer mainScore;
        // Own club score goes to completedCount, falling back to 0 when the club or its score is
        // null; e.g. an own club with score 14 gives 14, no own club gives 0.
        clubDuelAdapter2.completedCount = (mainClub != null && (mainScore = mainClub.getScore()) != null) ? mainScore : 0;
        ClubDuelAdapter clubDuelAdapter3 = adapter;
        if (clubDuelAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Club rivalClub = modelData.getEnemyClub();
        Integer rivalScore;
        // Enemy club score goes to unlockedCount with the same fallback to 0.
        clubDuelAdapter3.unlockedCount = (rivalClub != null && (rivalScore = rivalClub.getScore()) != null) ? rivalScore : 0;

        ClubDuelAdapter clubDuelAdapter4 = adapter;
        if (clubDuelAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        clubDuelAdapter4.duelType = modelData.getType();
        ClubDuelAdapter clubDuelAdapter5 = adapter;
        if (clubDuelAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        clubDuelAdapter5.duelState = modelData.getState();

        // 0 = STATE_ACTIVE, 1 = STATE_REWARDS, 2 = STATE_FINISHED
        int ordinal = modelData.getState().ordinal();
        // Active duel: the four bind helpers fill the header, then the reward area shows the prize
        // pool icon and club reward icon, with the numeric values written last.
        if (ordinal == 0) {
            bindClubs(modelData);
            bindScores(modelData);
            bindTime(modelData);
            bindObjective(modelData);

            TextView noRewardsText = getBinding().noRewardsText;
            // Each AppUtils helper takes a view, its binding name and this fragment, and returns
            // an object whose fields are the layout's views, from which the next view in the chain
            // is read.
            ColonTextView prizePoolText = AppUtils.bindTextViewVisible(noRewardsText, "binding.noRewardsText", noRewardsText, this).prizePoolText;
            ImageView prizePoolIcon = AppUtils.bindColonTextViewGone(prizePoolText, "binding.prizePoolText", prizePoolText, this).prizePoolIcon;
            Intrinsics.checkNotNullExpressionValue(prizePoolIcon, "binding.prizePoolIcon");
            ViewUtilsKt.setVisible(prizePoolIcon);

            TextView prizePoolValue = getBinding().prizePoolValue;
            ColonTextView clubRewardText = AppUtils.bindTextViewGone(prizePoolValue, "binding.prizePoolValue", prizePoolValue, this).clubRewardText;
            ImageView clubRewardIcon = AppUtils.bindColonTextViewGone(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
            Intrinsics.checkNotNullExpressionValue(clubRewardIcon, "binding.clubRewardIcon");
            ViewUtilsKt.setVisible(clubRewardIcon);

            TextView clubRewardValue = getBinding().clubRewardValue;
            TextView poolValue = AppUtils.bindTextViewGone(clubRewardValue, "binding.clubRewardValue", clubRewardValue, this).prizePoolValue;
            Integer userRewardPool = modelData.getUserRewardPool();
            // A null pool clears the text instead of showing 0; the club reward below is treated
            // the same way.
            poolValue.setText(userRewardPool == null ? null : ViewUtilsKt.formatNumber(userRewardPool));
            TextView textView = getBinding().clubRewardValue;
            Integer clubReward = modelData.getClubReward();
            textView.setText(clubReward != null ? ViewUtilsKt.formatNumber(clubReward) : null);
        } else if (ordinal == 1) {
            bindClubs(modelData);
            bindScores(modelData);
            bindTime(modelData);
            bindObjective(modelData);
            TextView resultTitle = getBinding().resultTitle;
            Intrinsics.checkNotNullExpressionValue(resultTitle, "binding.resultTitle");
            ViewUtilsKt.setVisible(resultTitle);

            // Draw, e.g. 5 to 5: both scores in the lose color, both clubs dimmed, and the draw
            // reward message shown while the club reward value is hidden.
            if (myScore == opponentScore) {
                AppUtils.setTextFormatted(this, "duel_in_draw_message", getBinding().resultTitle).myPoints.setTextColor(loseTextColor);
                getBinding().pointsOpponent.setTextColor(loseTextColor);
                // Dimming set here overrides the setDimmed(false) that bindClubs applied a few
                // steps earlier, so bindClubs has to come first.
                getBinding().myClub.setDimmed(true);
                getBinding().opponent.setDimmed(true);
                TextView noRewardsText = AppUtils.setTextFormatted(this, "duel_in_draw_reward_message", getBinding().noRewardsText).noRewardsText;
                ColonTextView prizePoolText = AppUtils.bindTextViewGone(noRewardsText, "binding.noRewardsText", noRewardsText, this).prizePoolText;
                ImageView prizePoolIcon = AppUtils.bindColonTextViewVisible(prizePoolText, "binding.prizePoolText", prizePoolText, this).prizePoolIcon;
                TextView prizePoolValue = AppUtils.bindImageViews(prizePoolIcon, "binding.prizePoolIcon", prizePoolIcon, this).prizePoolValue;
                ColonTextView clubRewardText = AppUtils.bindTextViewVisible(prizePoolValue, "binding.prizePoolValue", prizePoolValue, this).clubRewardText;
                ImageView clubRewardIcon = AppUtils.bindColonTextViewVisible(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
                TextView clubRewardValue = AppUtils.bindImageViews(clubRewardIcon, "binding.clubRewardIcon", clubRewardIcon, this).clubRewardValue;
                Intrinsics.checkNotNullExpressionValue(clubRewardValue, "binding.clubRewardValue");
                ViewUtilsKt.setGone(clubRewardValue);
            } else if (myScore > opponentScore) {
                AppUtils.setTextFormatted(this, "won_duel_message", getBinding().resultTitle).myPoints.setTextColor(winTextColor);
                getBinding().pointsOpponent.setTextColor(loseTextColor);
                getBinding().myClub.setDimmed(false);
                getBinding().opponent.setDimmed(true);
                TextView noRewardsText = getBinding().noRewardsText;
                TextView prizePoolValue = AppUtils.bindTextViewVisible(noRewardsText, "binding.noRewardsText", noRewardsText, this).prizePoolValue;
                Integer userRewardPool = modelData.getUserRewardPool();
                prizePoolValue.setText(userRewardPool != null ? ViewUtilsKt.formatNumber(userRewardPool) : null);
                TextView poolValue = getBinding().prizePoolValue;
                ColonTextView prizePoolText = AppUtils.bindTextViewGone(poolValue, "binding.prizePoolValue", poolValue, this).prizePoolText;
                ImageView prizePoolIcon = AppUtils.bindColonTextViewGone(prizePoolText, "binding.prizePoolText", prizePoolText, this).prizePoolIcon;
                Intrinsics.checkNotNullExpressionValue(prizePoolIcon, "binding.prizePoolIcon");
                ViewUtilsKt.setVisible(prizePoolIcon);
                // The club reward value is shown only when the model has one; a null club reward
                // hides clubRewardValue rather than leaving empty text.
                if (modelData.getClubReward() != null) {
                    ColonTextView clubRewardText = getBinding().clubRewardText;
                    ImageView clubRewardIcon = AppUtils.bindColonTextViewGone(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
                    Intrinsics.checkNotNullExpressionValue(clubRewardIcon, "binding.clubRewardIcon");
                    ViewUtilsKt.setVisible(clubRewardIcon);
                    TextView clubRewardValue = getBinding().clubRewardValue;
                    AppUtils.bindTextViewGone(clubRewardValue, "binding.clubRewardValue", clubRewardValue, this).clubRewardValue
                            .setText(ViewUtilsKt.formatNumber(modelData.getClubReward()));
                } else {
                    ColonTextView clubRewardText = getBinding().clubRewardText;
                    ImageView clubRewardIcon = AppUtils.bindColonTextViewVisible(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
                    TextView clubRewardValue = AppUtils.bindImageViews(clubRewardIcon, "binding.clubRewardIcon", clubRewardIcon, this).clubRewardValue;
                    Intrinsics.checkNotNullExpressionValue(clubRewardValue, "binding.clubRewardValue");
                    ViewUtilsKt.setGone(clubRewardValue);
                }
            } else {
                AppUtils.setTextFormatted(this, "loss_duel_message", getBinding().resultTitle).myPoints.setTextColor(loseTextColor);
                getBinding().pointsOpponent.setTextColor(winTextColor);
                getBinding().myClub.setDimmed(true);
                getBinding().opponent.setDimmed(false);
                TextView noRewardsText = AppUtils.setTextFormatted(this, "loss_duel_reward_message", getBinding().noRewardsText).noRewardsText;
                ColonTextView prizePoolText = AppUtils.bindTextViewGone(noRewardsText, "binding.noRewardsText", noRewardsText, this).prizePoolText;
                ImageView prizePoolIcon = AppUtils.bindColonTextViewVisible(prizePoolText, "binding.prizePoolText", prizePoolText, this).prizePoolIcon;
                TextView prizePoolValue = AppUtils.bindImageViews(prizePoolIcon, "binding.prizePoolIcon", prizePoolIcon, this).prizePoolValue;
                ColonTextView clubRewardText = AppUtils.bindTextViewVisible(prizePoolValue, "binding.prizePoolValue", prizePoolValue, this).clubRewardText;
                ImageView clubRewardIcon = AppUtils.bindColonTextViewVisible(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
                TextView clubRewardValue = AppUtils.bindImageViews(clubRewardIcon, "binding.clubRewardIcon", clubRewardIcon, this).clubRewardValue;
                Intrinsics.checkNotNullExpressionValue(clubRewardValue, "binding.clubRewardValue");
                ViewUtilsKt.setGone(clubRewardValue);
            }
        } else if (ordinal == 2) {
            TextView empty = getBinding().empty;
            TextView resultTitle = AppUtils.bindTextViewGone(empty, "binding.empty", empty, this).resultTitle;
            ClubView myClub = AppUtils.bindTextViewVisible(resultTitle, "binding.resultTitle", resultTitle, this).myClub;
            Intrinsics.checkNotNullExpressionValue(myClub, "binding.myClub");
            ViewUtilsKt.setGone(myClub);
            ClubView opponent = getBinding().opponent;
            Intrinsics.checkNotNullExpressionValue(opponent, "binding.opponent");
            ViewUtilsKt.setGone(opponent);
            TextView vsText = getBinding().vsText;
            View scoreBackground = AppUtils.bindTextViewVisible(vsText, "binding.vsText", vsText, this).scoreBackground;
            Intrinsics.checkNotNullExpressionValue(scoreBackground, "binding.scoreBackground");
            ViewUtilsKt.setGone(scoreBackground);
            TextView scoreTitle = getBinding().scoreTitle;
            AppCompatTextView myPoints = AppUtils.bindTextViewVisible(scoreTitle, "binding.scoreTitle", scoreTitle, this).myPoints;
            Intrinsics.checkNotNullExpressionValue(myPoints, "binding.myPoints");
            ViewUtilsKt.setGone(myPoints);
            AppCompatTextView pointsOpponent = getBinding().pointsOpponent;
            Intrinsics.checkNotNullExpressionValue(pointsOpponent, "binding.pointsOpponent");
            ViewUtilsKt.setGone(pointsOpponent);
            TextView pointsDiv = getBinding().pointsDiv;
            // The chain runs from pointsDiv through clockIcon to time, which is then hidden;
            // objective, divider and the reward views follow the same chained pattern, ending with
            // clubRewardValue hidden.
            ImageView clockIcon = AppUtils.bindTextViewVisible(pointsDiv, "binding.pointsDiv", pointsDiv, this).clockIcon;
            AppCompatTextView time = AppUtils.bindImageViews(clockIcon, "binding.clockIcon", clockIcon, this).time;
            Intrinsics.checkNotNullExpressionValue(time, "binding.time");
            ViewUtilsKt.setGone(time);
            ImageView objectiveIcon = getBinding().objectiveIcon;
            TextView objective = AppUtils.bindImageViews(objectiveIcon, "binding.objectiveIcon", objectiveIcon, this).objective;
            ColonTextView objectiveTitle = AppUtils.bindTextViewVisible(objective, "binding.objective", objective, this).objectiveTitle;
            ImageView divider = AppUtils.bindColonTextViewVisible(objectiveTitle, "binding.objectiveTitle", objectiveTitle, this).divider;
            TextView noRewardsText = AppUtils.bindImageViews(divider, "binding.divider", divider, this).noRewardsText;
            ColonTextView prizePoolText = AppUtils.bindTextViewVisible(noRewardsText, "binding.noRewardsText", noRewardsText, this).prizePoolText;
            ImageView prizePoolIcon = AppUtils.bindColonTextViewVisible(prizePoolText, "binding.prizePoolText", prizePoolText, this).prizePoolIcon;
            TextView prizePoolValue = AppUtils.bindImageViews(prizePoolIcon, "binding.prizePoolIcon", prizePoolIcon, this).prizePoolValue;
            ColonTextView clubRewardText = AppUtils.bindTextViewVisible(prizePoolValue, "binding.prizePoolValue", prizePoolValue, this).clubRewardText;
            ImageView clubRewardIcon = AppUtils.bindColonTextViewVisible(clubRewardText, "binding.clubRewardText", clubRewardText, this).clubRewardIcon;
            TextView clubRewardValue = AppUtils.bindImageViews(clubRewardIcon, "binding.clubRewardIcon", clubRewardIcon, this).clubRewardValue;
            Intrinsics.checkNotNullExpressionValue(clubRewardValue, "binding.clubRewardValue");
            ViewUtilsKt.setGone(clubRewardValue);
        }
    }

    /**
     * Other clicks from the adapter have no effect on this tab.
     */
    @Override
    public void onOtherClick(View view) {
    }

    @Override
    public void setupContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "fragmentView");
        // Binds to the already inflated view rather than inflating a new one; the stored binding
        // is what every later getBinding call returns.
        ClubDuelLayoutBinding bind = ClubDuelLayoutBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(fragmentView)");
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        this.binding = bind;
    }

    /**
     * Must run after setupContentView, since it reads views through getBinding, and before
     * renderModel, which needs the adapter created here.
     */
    @Override
    public void setupViews() {
        // Colors are read only when a Context is attached; otherwise both fields stay 0, which as
        // an ARGB color int is fully transparent.
        if (getContext() != null) {
            Context winContext = getContext();
            Intrinsics.checkNotNull(winContext);
            this.winTextColor = ContextCompat.getColor(winContext, R.color.winTextColor);
            Context loseContext = getContext();
            Intrinsics.checkNotNull(loseContext);
            this.loseTextColor = ContextCompat.getColor(loseContext, R.color.loseTextColor);
        }
        // The fragment itself is passed as the adapter's click listener.
        this.adapter = new ClubDuelAdapter(this);
        // Orientation 1 is LinearLayoutManager's vertical orientation, not reversed.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView = this.getBinding().recyclerView;
        ClubDuelAdapter clubDuelAdapter = this.adapter;
        if (clubDuelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(clubDuelAdapter);
        RecyclerView nestedView = getBinding().recyclerView;
        Context context = getContext();
        boolean z = true;
        // Nested scrolling is enabled only in landscape (Configuration orientation 2) and stays
        // off in portrait or when no Context is attached.
        if (!(context != null && context.getResources().getConfiguration().orientation == 2)) {
            z = false;
        }
        nestedView.setNestedScrollingEnabled(z);
        // Fixed labels are set once here; renderModel only writes text that depends on the data.
        getBinding().vsText.setText(Directions.localize(this, "vs"));
        getBinding().prizePoolText.setText(Directions.localize(this, "players_prize_pool"));
        getBinding().objectiveTitle.setText(Directions.localize(this, "objective"));
        getBinding().clubRewardText.setText(Directions.localize(this, "club_reward"));
        getBinding().empty.setText(Directions.localize(this, "club_not_in_duel_message"));
    }

    /**
     * Shows both club views, binds each to its Club from the model, with a null club passed
     * straight to ClubView.bind, and clears any dimming left by an earlier rewards render.
     */
    public final void bindClubs(DuelModel modelData) {
        TextView resultTitle = getBinding().resultTitle;
        TextView empty = AppUtils.bindTextViewVisible(resultTitle, "binding.resultTitle", resultTitle, this).empty;
        TextView vsText = AppUtils.bindTextViewVisible(empty, "binding.empty", empty, this).vsText;
        ClubView myClub = AppUtils.bindTextViewGone(vsText, "binding.vsText", vsText, this).myClub;
        Intrinsics.checkNotNullExpressionValue(myClub, "binding.myClub");
        ViewUtilsKt.setVisible(myClub);
        ClubView opponent = getBinding().opponent;
        Intrinsics.checkNotNullExpressionValue(opponent, "binding.opponent");
        ViewUtilsKt.setVisible(opponent);

        ClubView clubView = getBinding().myClub;
        Intrinsics.checkNotNullExpressionValue(clubView, "binding.myClub");
        // mask 6 leaves both flags at their default values
        clubView.bind(modelData.getOwnClub(), true, false);
        ClubView clubView2 = getBinding().opponent;
        Intrinsics.checkNotNullExpressionValue(clubView2, "binding.opponent");
        clubView2.bind(modelData.getEnemyClub(), true, false);
        getBinding().myClub.setDimmed(false);
        getBinding().opponent.setDimmed(false);
    }

    public final void bindObjective(DuelModel modelData) {
        String str;
        // The chain ends by making the divider visible.
        TextView scoreTitle = getBinding().scoreTitle;
        ImageView divider = AppUtils.bindTextViewGone(scoreTitle, "binding.scoreTitle", scoreTitle, this).divider;
        Intrinsics.checkNotNullExpressionValue(divider, "binding.divider");
        ViewUtilsKt.setVisible(divider);

        // Score column title: the win and VIP-win types share the wins label, both play types
        // share the games label, and a null or unlisted type leaves it empty.
        TextView textView = getBinding().scoreTitle;
        DuelType type = modelData.getType();
        if (type == null) {
            str = "";
        } else {
            switch (type) {
                case TYPE_WIN_VIP_GAMES:
                case TYPE_WIN_GAMES:
                    str = Directions.localize(this, "profile_wins");
                    break;
                case TYPE_PLAY_VIP_GAMES:
                case TYPE_PLAY_GAMES:
                    str = Directions.localize(this, "tab_games");
                    break;
                case TYPE_SEND_GIFTS:
                    str = Directions.localize(this, "tab_money");
                    break;
                default:
                    str = "";
                    break;
            }
        }
        textView.setText(str);
        ImageView objectiveIcon = getBinding().objectiveIcon;
        Intrinsics.checkNotNullExpressionValue(objectiveIcon, "binding.objectiveIcon");
        ViewUtilsKt.setVisible(objectiveIcon);
        ColonTextView objectiveTitle = getBinding().objectiveTitle;
        TextView objective = AppUtils.bindColonTextViewGone(objectiveTitle, "binding.objectiveTitle", objectiveTitle, this).objective;
        TextView objectiveText = AppUtils.bindTextViewGone(objective, "binding.objective", objective, this).objective;
        // The objective line has its own string for each of the five types and stays empty for a
        // null or unlisted type.
        String objectiveStr = "";
        DuelType objectiveType = modelData.getType();
        if (objectiveType != null) {
            switch (objectiveType) {
                case TYPE_WIN_VIP_GAMES:
                    objectiveStr = Directions.localize(this, "win_vip_games_objective");
                    break;
                case TYPE_WIN_GAMES:
                    objectiveStr = Directions.localize(this, "win_games_objective");
                    break;
                case TYPE_PLAY_VIP_GAMES:
                    objectiveStr = Directions.localize(this, "play_vip_games_objective");
                    break;
                case TYPE_PLAY_GAMES:
                    objectiveStr = Directions.localize(this, "play_games_objective");
                    break;
                case TYPE_SEND_GIFTS:
                    objectiveStr = Directions.localize(this, "spend_diamonds_for_gifts");
                    break;
                default:
                    break;
            }
        }
        objectiveText.setText(objectiveStr);
    }

    /**
     * Stores both scores on the fields, counting a missing club or score as 0, writes them
     * formatted from those fields, shows the score row and colors the higher side; e.g. 12 to 12
     * gives both the lose color, while 12 to 4 gives only own points the win color.
     */
    public final void bindScores(DuelModel modelData) {
        Club myClub = modelData.getOwnClub();
        int i = 0;
        Integer myClubScore;
        myScore = (myClub != null && (myClubScore = myClub.getScore()) != null) ? myClubScore : 0;
        Club enemyClub = modelData.getEnemyClub();
        if (enemyClub != null) {
            Integer enemyClubScore = enemyClub.getScore();
            if (enemyClubScore != null) {
                i = enemyClubScore;
            }
        }
        opponentScore = i;

        getBinding().myPoints.setText(ViewUtilsKt.formatNumber(Integer.valueOf(myScore)));
        getBinding().pointsOpponent.setText(ViewUtilsKt.formatNumber(Integer.valueOf(opponentScore)));
        View scoreBackground = getBinding().scoreBackground;
        Intrinsics.checkNotNullExpressionValue(scoreBackground, "binding.scoreBackground");
        ViewUtilsKt.setVisible(scoreBackground);
        TextView pointsDiv = getBinding().pointsDiv;
        AppCompatTextView pointsOpponent = AppUtils.bindTextViewGone(pointsDiv, "binding.pointsDiv", pointsDiv, this).pointsOpponent;
        Intrinsics.checkNotNullExpressionValue(pointsOpponent, "binding.pointsOpponent");
        ViewUtilsKt.setVisible(pointsOpponent);
        AppCompatTextView myPoints = getBinding().myPoints;
        Intrinsics.checkNotNullExpressionValue(myPoints, "binding.myPoints");
        ViewUtilsKt.setVisible(myPoints);
        if (myScore == opponentScore) {
            getBinding().myPoints.setTextColor(loseTextColor);
            getBinding().pointsOpponent.setTextColor(loseTextColor);
        } else if (myScore > opponentScore) {
            getBinding().myPoints.setTextColor(winTextColor);
            getBinding().pointsOpponent.setTextColor(loseTextColor);
        } else {
            getBinding().myPoints.setTextColor(loseTextColor);
            getBinding().pointsOpponent.setTextColor(winTextColor);
        }
    }

    /**
     * Shows the clock and time text; a null timeLeft is formatted as 0, and the int value is
     * widened to long for NumberUtil.formatDuration.
     */
    public final void bindTime(DuelModel modelData) {
        ImageView imageView = getBinding().clockIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.clockIcon");
        ViewUtilsKt.setVisible(imageView);
        AppCompatTextView time = getBinding().time;
        Intrinsics.checkNotNullExpressionValue(time, "binding.time");
        ViewUtilsKt.setVisible(time);
        TextView textView = getBinding().time;
        NumberUtil numberUtil = NumberUtil.INSTANCE;
        Integer timeLeft = modelData.getTimeLeft();
        textView.setText(numberUtil.formatDuration(timeLeft == null ? 0L : timeLeft.intValue()));
    }

    /**
     * Opens the global profile of the tapped member; the user must be non-null, and a null clubId
     * is sent as 0.
     */
    @Override
    public void onPlayerClick(User user) {
        String userId = user.getUserId();
        Integer clubId = user.getClubId();
        Directions.ActionProfileGlobal action = Directions.profileGlobal(userId, clubId != null ? clubId : 0);
        Intrinsics.checkNotNullExpressionValue(action, "actionProfileGlobal(user?.userId, user?.clubId ?: 0)");
        navigate(action);
    }

    @Override
    public void onInfoClick() {
        // Reads the duel model from the view model, not from the last renderModel call, and does
        // nothing until one has loaded.
        DuelModel modelData = ((ClubDuelTabVM) getViewController()).getModel();
        if (modelData == null) return;
        // Both reward figures are passed as stored, nulls included; the dialog goes on the child
        // fragment manager under the tag RewardsDialog, tying it to this fragment's lifecycle.
        BaseDialogFragment dialog = RewardsDialog.newInstance(modelData.getUserRewardPool(), modelData.getClubReward());
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.show(childFragmentManager, "RewardsDialog");
    }

    /**
     * Returns the binding set in setupContentView and throws UninitializedPropertyAccessException
     * before that, so every bind helper depends on setupContentView having run.
     */
    @Override
    public ClubDuelLayoutBinding getBinding() {
        ClubDuelLayoutBinding clubDuelLayoutBinding = this.binding;
        if (clubDuelLayoutBinding != null) {
            return clubDuelLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
