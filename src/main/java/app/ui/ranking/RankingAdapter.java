/*
 * Shows a ranking as a RecyclerView list whose first row is a header and whose other rows are
 * users. The header binds the viewer's own entry from ranking.getMyInfo() and the top three from
 * ranking.getLeaderboard(), while later rows read users, offset by one for the header. The tab
 * field picks VIP rows for Idle and plain rows otherwise, so setTab refreshes the whole list.
 * Score text and its icon come from getTabIcon and setValueText, which place the icon according to
 * the locale. One click listener serves every row, podium view and the viewer row, and the clicked
 * user is read from the view's tag.
 */
package app.ui.ranking;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.binding.BaseRankingBinding;
import app.ui.callback.Marker;
import app.session2.LocaleManager;
import app.session2.ResourceLoader;
import app.leaderboards.ViewUtilsKt;
import app.ui.state.UiState;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.leaderboards.ranking.model.RankingModel;

public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Marker {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder maps each back to a
     * layout, with any other value falling back to the empty layout.
     */
    public final int headerViewType  = 1;
    public final int userViewType    = 2;
    public final int emptyViewType   = 3;
    public final int vipViewType     = 4;

    /**
     * Every non-header row's view type depends on tab, so the whole data set is marked changed
     * rather than single rows.
     */
    public final void setTab(UiState tab) {
        Intrinsics.checkNotNullParameter(tab, "value");
        this.tab = tab;
        notifyDataSetChanged();
    }
    /**
     * Source of the header. If it is null, the viewer row shows "-", an empty name and a score of
     * 0, and the podium block is skipped, leaving those views as they were.
     */
    public RankingModel ranking;

    /**
     * Entry i is shown at list row i + 1, and null counts as no entries.
     */
    public ArrayList<User> users;

    /**
     * Icon resource for plain and VIP rows. A value of 0 hides the row icon and appends the
     * localized short points label to the score instead.
     */
    public int valueIconRes;

    /**
     * Current tab state. Idle makes user rows use the VIP layout.
     */
    public UiState tab;

    /**
     * Shared by the podium views, the viewer row and every user row. Each of those views carries
     * its User as its tag (the viewer row's tag may be null), so the listener can tell them apart.
     */
    public final View.OnClickListener clickListener;

    public RankingAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Starts as Idle so getItemViewType has a tab to compare before setTab is first called.
        tab = UiState.Idle.INSTANCE;
    }

    // Default-argument bridge: when bit 4 of the mask is set, the flag falls back to false.
    public static void bindPlayerView(RankingAdapter adapter, PlayerView view, User user, boolean highlighted, int defaultsMask) {
        PlayerView.bindUser(view, user, false, (defaultsMask & 4) != 0 ? false : highlighted, false, false, false, 58);
        // Tagging the view with its user lets the shared click listener find which player was
        // tapped.
        view.setTag(user);
    }

    @Override
    public int getItemCount() {
        // The count is the header plus one row per user. users already leaves out the podium shown
        // in the header, so 0 users give 1 (header only) and 3 users give 4.
        int itemsSize = users == null ? 0 : users.size();
        return itemsSize + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever ranking or users hold.
        if(position == 0) {
            return headerViewType;
        }
        int itemsSize = users == null ? 0 : users.size();
        // Without users, every non-header row is an empty placeholder and users is never read.
        // Otherwise the Idle tab gets VIP rows and any other tab gets plain user rows.
        return itemsSize < 1 
                ? emptyViewType
                : Intrinsics.areEqual(tab, UiState.Idle.INSTANCE)
                ? vipViewType
                : userViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The header is rebound from ranking on every bind, and setting the listeners again simply
        // replaces the earlier ones on the same views.
        if (holder instanceof HeaderViewHolder) {
            BaseRankingBinding rankingBinding = ((HeaderViewHolder) holder).binding;

            rankingBinding.playerPlace1.setOnClickListener(clickListener);
            rankingBinding.playerPlace2.setOnClickListener(clickListener);
            rankingBinding.playerPlace3.setOnClickListener(clickListener);
            rankingBinding.myRank.getRoot().setOnClickListener(clickListener);

            //My rank binding
            RankingModel rankingModel         = this.ranking;
            User        myInfo                = rankingModel == null ? null : rankingModel.getMyInfo();
            // A missing viewer counts as rank 0. A rank of 0 or below shows "-" rather than a
            // number, e.g. rank 0 gives "-" and rank 1234 gives formatNumber(1234).
            int         myRankPosition        = myInfo == null ? 0 : myInfo.getRank();
            // The viewer row's tag is the viewer's User, or null when ranking or myInfo is
            // missing, and the click listener receives it from there.
            rankingBinding.myRank.getRoot().setTag(rankingModel == null ? null : rankingModel.getMyInfo());

            ((TextView) rankingBinding.getRoot().findViewById(R.id.my_rank_position))
                    .setText(myRankPosition > 0 ? ViewUtilsKt.formatNumber(myRankPosition) : "-");

            User user = rankingModel == null ? null : rankingModel.getMyInfo();
            View myRankPlayerView = rankingBinding.getRoot().findViewById(R.id.my_rank_player);
            Intrinsics.checkNotNullExpressionValue(myRankPlayerView, "binding.root.findViewById<PlayerView>(R.id.my_rank_player)");
            // The viewer's avatar is bound on every header bind, even when user is null.
            PlayerView.bindUser((PlayerView) myRankPlayerView,
                    user,
                    false,
                    true,
                    true,
                    false,
                    false,
                    48);

            TextView myRankName = rankingBinding.getRoot().findViewById(R.id.my_rank_name);
            User nameUser = rankingModel == null ? null : rankingModel.getMyInfo();
            String username;
            // A missing viewer or username becomes an empty name rather than leaving earlier text
            // in place.
            if (nameUser == null || (username = nameUser.getUsername()) == null) {
                username = "";
            }
            myRankName.setText(username);
            View myRankCoins = rankingBinding.getRoot().findViewById(R.id.my_rank_coins);
            Intrinsics.checkNotNullExpressionValue(myRankCoins, "binding.root.findViewById(R.id.my_rank_coins)");
            User scoreUser = rankingModel == null ? null : rankingModel.getMyInfo();
            // A missing viewer shows a score of 0. The icon id comes from the model's subclass
            // through getTabIcon.
            setValueText(
                    (AppCompatTextView) myRankCoins,
                    scoreUser == null ? 0 : scoreUser.getScore(),
                    getTabIcon(rankingModel)
            );

            //Player vip badges
            if(ranking!=null&&ranking.getLeaderboard()!=null) {
                // Badges are changed only when both ranking and its leaderboard exist. The
                // viewer's badge is GONE when vip is 0 or the viewer is missing, and a vip above 0
                // picks a badge image for that level.
                if((ranking.getMyInfo()==null?0:ranking.getMyInfo().getVip())>0) {
                    ViewUtilsKt.setVisible(rankingBinding.myRank.myVipBadge);
                    User vipInfo = ranking.getMyInfo();
                    rankingBinding.myRank.myVipBadge.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(vipInfo == null ? 0 : vipInfo.getVip()));
                } else ViewUtilsKt.setGone(rankingBinding.myRank.myVipBadge);

                // Podium badges use invisible rather than gone, so they keep their space when a
                // place has no VIP level or no player. Index 0 is first place, 1 is second and 2
                // is third.
                if(ranking.getLeaderboard().length>0) {
                    if(ranking.getLeaderboard()[0].getVip()>0) {
                        ViewUtilsKt.setVisible(rankingBinding.player1VipBadge);
                        rankingBinding.player1VipBadge.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(ranking.getLeaderboard()[0].getVip()));
                    } else ViewUtilsKt.setInvisible(rankingBinding.player1VipBadge);
                } else ViewUtilsKt.setInvisible(rankingBinding.player1VipBadge);

                if(ranking.getLeaderboard().length>1) {
                    if(ranking.getLeaderboard()[1].getVip()>0) {
                        ViewUtilsKt.setVisible(rankingBinding.player2VipBadge);
                        rankingBinding.player2VipBadge.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(ranking.getLeaderboard()[1].getVip()));
                    } else ViewUtilsKt.setInvisible(rankingBinding.player2VipBadge);
                } else ViewUtilsKt.setInvisible(rankingBinding.player2VipBadge);

                if(ranking.getLeaderboard().length>2) {
                    if(ranking.getLeaderboard()[2].getVip()>0) {
                        ViewUtilsKt.setVisible(rankingBinding.player3VipBadge);
                        rankingBinding.player3VipBadge.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(ranking.getLeaderboard()[2].getVip()));
                    } else ViewUtilsKt.setInvisible(rankingBinding.player3VipBadge);
                } else ViewUtilsKt.setInvisible(rankingBinding.player3VipBadge);

            }
            //Top 3 ranks binding
            rankingModel = this.ranking;
            // A null leaderboard skips all podium binding. A shorter leaderboard fills the missing
            // places with empty players.
            User[] leaderboard = rankingModel == null ? null : rankingModel.getLeaderboard();
            if(leaderboard != null) {
                int leaderboardSize = leaderboard.length;

                // First place comes from leaderboard[0]. For example, a leaderboard of length 2
                // binds places 1 and 2 and blanks place 3.
                if (leaderboardSize > 0) {
                    PlayerView firstPlayerView = rankingBinding.playerPlace1;
                    Intrinsics.checkNotNullExpressionValue(firstPlayerView, "binding.playerPlace1");
                    // Mask 4 forces the highlighted flag to false, so podium players are bound
                    // unhighlighted whatever is passed.
                    bindPlayerView(this, firstPlayerView, leaderboard[0], false, 4);

                    PlayerView firstPlayerView2 = rankingBinding.playerPlace1;
                    Intrinsics.checkNotNullExpressionValue(firstPlayerView2, "binding.playerPlace1");
                    ViewUtilsKt.setVisible(firstPlayerView2);
                    AppCompatTextView player1Points = rankingBinding.player1Points;
                    Intrinsics.checkNotNullExpressionValue(player1Points, "binding.player1Points");
                    {
                        setValueText(
                                player1Points,
                                leaderboard[0].getScore(),
                                getTabIcon(rankingModel)
                        );
                    }

                } else {
                    PlayerView firstPlayerView3 = rankingBinding.playerPlace1;
                    Intrinsics.checkNotNullExpressionValue(firstPlayerView3, "binding.playerPlace1");
                    // An empty place is bound with a null user and a score of -1. setValueText
                    // turns that score into the icon alone, or into the bare points label when
                    // there is no icon.
                    PlayerView.bindUser(
                            firstPlayerView3,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            62);

                    AppCompatTextView player1Points2 = rankingBinding.player1Points;
                    Intrinsics.checkNotNullExpressionValue(player1Points2, "binding.player1Points");
                    {
                        setValueText(
                                player1Points2,
                                -1,
                                getTabIcon(rankingModel));
                    }
                }

                // Second place follows the same bind-or-blank rule with index 1.
                if (leaderboardSize > 1) {
                    PlayerView secondPlayerView = rankingBinding.playerPlace2;
                    Intrinsics.checkNotNullExpressionValue(secondPlayerView, "binding.playerPlace2");
                    bindPlayerView(this, secondPlayerView, leaderboard[1], false, 4);

                    PlayerView secondPlayerView2 = rankingBinding.playerPlace2;
                    Intrinsics.checkNotNullExpressionValue(secondPlayerView2, "binding.playerPlace2");
                    ViewUtilsKt.setVisible(secondPlayerView2);
                    AppCompatTextView player2Points = rankingBinding.player2Points;
                    Intrinsics.checkNotNullExpressionValue(player2Points, "binding.player2Points");
                    {
                        setValueText(
                                player2Points,
                                leaderboard[1].getScore(),
                                getTabIcon(rankingModel)
                        );
                    }

                } else {
                    PlayerView secondPlayerView3 = rankingBinding.playerPlace2;
                    Intrinsics.checkNotNullExpressionValue(secondPlayerView3, "binding.playerPlace2");
                    PlayerView.bindUser(
                            secondPlayerView3,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            62);

                    AppCompatTextView player2Points2 = rankingBinding.player2Points;
                    Intrinsics.checkNotNullExpressionValue(player2Points2, "binding.player2Points");
                    {
                        setValueText(
                                player2Points2,
                                -1,
                                getTabIcon(rankingModel)
                        );
                    }
                }

                // Third place follows the same bind-or-blank rule with index 2.
                if (leaderboardSize > 2) {
                    PlayerView thirdPlayerView = rankingBinding.playerPlace3;
                    Intrinsics.checkNotNullExpressionValue(thirdPlayerView, "binding.playerPlace3");
                    bindPlayerView(this, thirdPlayerView, leaderboard[2], false, 4);

                    PlayerView thirdPlayerView2 = rankingBinding.playerPlace3;
                    Intrinsics.checkNotNullExpressionValue(thirdPlayerView2, "binding.playerPlace3");
                    ViewUtilsKt.setVisible(thirdPlayerView2);
                    AppCompatTextView player3Points = rankingBinding.player3Points;
                    Intrinsics.checkNotNullExpressionValue(player3Points, "binding.player3Points");
                    {
                        setValueText(
                                player3Points,
                                leaderboard[2].getScore(),
                                getTabIcon(rankingModel)
                        );
                    }

                } else {
                    PlayerView thirdPlayerView3 = rankingBinding.playerPlace3;
                    Intrinsics.checkNotNullExpressionValue(thirdPlayerView3, "binding.playerPlace3");
                    PlayerView.bindUser(
                            thirdPlayerView3,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            62);

                    AppCompatTextView player3Points2 = rankingBinding.player3Points;
                    Intrinsics.checkNotNullExpressionValue(player3Points2, "binding.player3Points");
                    {
                        setValueText(
                                player3Points2,
                                -1,
                                getTabIcon(rankingModel)
                        );
                    }
                }
            }

        } else if (holder instanceof UserViewHolder) {
            // The header holds position 0, so list row n shows users[n - 1]. This holder type is
            // only produced when users has entries.
            Intrinsics.checkNotNull(users);
            Object obj = users.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "items!![position - 1]");
            User user = (User) obj;
            UserViewHolder viewHolder = (UserViewHolder) holder;
            // Rank is printed as a plain integer, without the number formatting used for scores.
            viewHolder.position.setText(String.valueOf(user.getRank()));
            viewHolder.userName.setText(user.getUsername());

            // With a row icon, the score is formatted and the icon is shown. With 0, the icon is
            // gone and the score is followed by a space and the localized short points label, e.g.
            // 1500 gives "1500 " plus that label.
            if(valueIconRes!=0) {
                viewHolder.valueImage.setImageResource(valueIconRes);
                ViewUtilsKt.setVisible(viewHolder.valueImage);
                viewHolder.value.setText(ViewUtilsKt.formatNumber(user.getScore()));
            } else {
                ViewUtilsKt.setGone(viewHolder.valueImage);
                viewHolder.value.setText(user.getScore() + " " + Directions.localize(this, "points_short"));
            }

            // Row avatars use the same bindUser arguments as the viewer's avatar in the header.
            PlayerView.bindUser(viewHolder.userView, user, false, true, true, false, false, 48);

            // Tag and listener are set on every bind because holders are recycled across different
            // users.
            holder.itemView.setTag(user);
            holder.itemView.setOnClickListener(clickListener);

        } else if (holder instanceof VipUserViewHolder) {
            // VIP rows bind exactly like plain rows, plus a badge for the user's VIP level.
            Intrinsics.checkNotNull(users);
            Object obj = users.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "items!![position - 1]");
            User user = (User) obj;
            VipUserViewHolder viewHolder = (VipUserViewHolder) holder;
            viewHolder.position.setText(String.valueOf(user.getRank()));
            viewHolder.userName.setText(user.getUsername());

            if(valueIconRes!=0) {
                viewHolder.valueImage.setImageResource(valueIconRes);
                ViewUtilsKt.setVisible(viewHolder.valueImage);
                viewHolder.value.setText(ViewUtilsKt.formatNumber(user.getScore()));
            } else {
                ViewUtilsKt.setGone(viewHolder.valueImage);
                viewHolder.value.setText(user.getScore() + " " + Directions.localize(this, "points_short"));
            }

            PlayerView.bindUser(viewHolder.userView, user, false, true, true, false, false, 48);

            holder.itemView.setTag(user);
            holder.itemView.setOnClickListener(clickListener);

            // The badge is set to GONE when vip is 0 or below. Without that branch, a recycled
            // holder would keep the previous user's badge.
            if(user.getVip()>0) {
                ViewUtilsKt.setVisible(viewHolder.vipBadge);
                viewHolder.vipBadge.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(user.getVip()));
            } else ViewUtilsKt.setGone(viewHolder.vipBadge);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if(viewType==headerViewType) {
            // The header uses data binding, so its child views come typed from BaseRankingBinding.
            // The other rows look up their children by id in their holders.
            BaseRankingBinding binding = (BaseRankingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.ranking_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new HeaderViewHolder(binding);

        } else if(viewType==vipViewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View itemView = layoutInflater.inflate(R.layout.ranking_vip_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            return new VipUserViewHolder(itemView);

        } else if(viewType==userViewType) {
            View itemView = layoutInflater.inflate(R.layout.ranking_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            return new UserViewHolder(itemView);

        } else if(viewType==emptyViewType) {
            View itemView = layoutInflater.inflate(R.layout.ranking_empty_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            return new EmptyViewHolder(itemView);

        } else {
            View itemView = layoutInflater.inflate(R.layout.ranking_empty_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            return new EmptyViewHolder(itemView);
        }
    }

    /**
     * Holds the child views of a plain row. They are found once when the holder is created, so
     * each bind avoids repeated lookups.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView position;
        public final PlayerView userView;
        public final TextView userName;
        public final TextView value;
        public final ImageView valueImage;

        public UserViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.position);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.position)");
            this.position = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.user);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.user)");
            this.userView = (PlayerView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.user_name_value);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.user_name_value)");
            this.userName = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.value);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.value)");
            this.value = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.value_image);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.value_image)");
            this.valueImage = (ImageView) findViewById5;
        }
    }

    /**
     * Does the same lookups as UserViewHolder, plus the VIP badge image.
     */
    public static final class VipUserViewHolder extends RecyclerView.ViewHolder {
        public final TextView position;
        public final PlayerView userView;
        public final TextView userName;
        public final TextView value;
        public final ImageView vipBadge;
        public final ImageView valueImage;

        public VipUserViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.position);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.position)");
            this.position = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.user);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.user)");
            this.userView = (PlayerView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.user_name_value);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.user_name_value)");
            this.userName = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.value);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.value)");
            this.value = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.value_image);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.value_image)");
            valueImage = (ImageView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.vip_badge);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.vip_badge)");
            this.vipBadge = (ImageView) findViewById6;
        }
    }

    /**
     * Wraps the header binding, whose root becomes the item view.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final BaseRankingBinding binding;

        public HeaderViewHolder(BaseRankingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Placeholder row with no bound data; onBindViewHolder leaves it unchanged.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Picks the score icon from the model's subclass: likes, diamonds or tokens. Any other model,
     * including null, gives 0, which switches setValueText to the text label.
     */
    public final int getTabIcon(RankingModel tab) {
        return tab instanceof RankingModel.LikesTab
                ? R.drawable.icon_heart_full
                : tab instanceof RankingModel.DiamondsTab
                ? R.drawable.coin
                : tab instanceof RankingModel.TokensTab
                ? R.drawable.game_token
                : 0;
    }
    /**
     * Writes a score either with an icon span or with a text label. A value of -1 means there is
     * no score, and the number is dropped from the icon layouts and the label layout.
     */
    public final void setValueText(
            AppCompatTextView view,
            long value,
            int iconRes
    ) {
        if(iconRes!=0) {
            // getDrawable may return null, and then only the formatted number is shown.
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), iconRes);
            if(drawable!=null) {
                // Height is 20 dp in pixels, and width keeps the drawable's aspect ratio. For
                // example, a minimum size of 40x20 with a height of 60 px gives a width of 120 px,
                // truncated to int.
                int size = ViewUtilsKt.dpToPx(20);
                drawable.setBounds(0, 0, (int)(((float)drawable.getMinimumWidth()/drawable.getMinimumHeight())*size), size);
                // With -1 the text is only the two spaces, so the icon appears alone.
                String       formattedText = value == -1 ? "" : ViewUtilsKt.formatNumber(value);
                int          formatLen     = formattedText.length();
                LocaleManager manager       = LocaleManager.INSTANCE;
                // Arabic puts the icon first: the span covers index 0, and the second space
                // separates it from the number.
                if (LocaleManager.isArabic) {
                    SpannableString iconFirst = new SpannableString(Intrinsics.stringPlus("  ", formattedText));
                    iconFirst.setSpan(new ImageSpan(drawable), 0, 1, 18);
                    view.setText(iconFirst);
                    return;
                }
                // Elsewhere the icon comes last. For "1,234" (length 5) the text is "1,234  " and
                // the span covers index 6, the second space, so index 5 stays as a gap before the
                // icon.
                SpannableString iconLast = new SpannableString(Intrinsics.stringPlus(formattedText, "  "));
                iconLast.setSpan(new ImageSpan(drawable), formatLen + 1, formatLen + 2, 18);
                view.setText(iconLast);
            } else {
                view.setText(ViewUtilsKt.formatNumber(value));
            }
        } else {
            // Without an icon, a score reads "1500 " plus the localized short points label, and -1
            // shows the label only.
            if(value != -1) {
                view.setText(value + " " + Directions.localize(this, "points_short"));
            } else {
                view.setText(String.valueOf(Directions.localize(this, "points_short")));
            }
        }
    }
}
