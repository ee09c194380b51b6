/*
 * Feeds a RecyclerView with a league leaderboard: a header row at position 0 followed by one row
 * per entry in items, each entry either a ranked user or a league badge. getItemViewType picks the
 * row kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. The
 * header reads the shared leagueModel, and its tab decides which extras show. Those extras are the
 * league icon, the top-three rewards, a time-left message and the viewer's own rank, which
 * bindMyRank fills. Row taps and the header divider tap are forwarded to the optional
 * RankClickListener through two static helpers.
 */
package league.ui;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LeagueHeaderBinding;
import app.ui.binding.LeagueRankingItemBinding;
import app.ui.binding.LeagueTypeItemBinding;
import app.leaderboards.ViewUtilsKt;
import app.session2.ResourceLoader;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.CurrencyType;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueModel;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueReward;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueTab;
import org.pelrirel.balootmasters.util.NumberUtil;

/**
 * Adapter positions are shifted by one: position 0 is always the header, and position p (p > 0)
 * shows items.get(p - 1).
 */
public final class LeagueRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final int leagueViewType;
   public final LeagueRankAdapter.RankClickListener listener;
   /**
    * Read only by the header row; callers replace it and then need to rebind position 0 for the
    * change to show.
    */
   public LeagueModel leagueModel;
   /**
    * May be null, in which case only the header row exists; entries must be UserItem or LeagueItem
    * because getItemViewType and onBindViewHolder handle no other subclass.
    */
   public ArrayList<LeagueRankAdapter.LeagueRankItem> items;
   public final int myRankViewType;
   public final int userViewType;

   /**
    * The three view-type ids are fixed and distinct, so onCreateViewHolder can tell them apart by
    * plain equality; listener may be null, and taps are then ignored.
    */
   public LeagueRankAdapter(LeagueRankAdapter.RankClickListener listener) {
      this.listener = listener;
      this.userViewType = 1;
      this.leagueViewType = 2;
      this.myRankViewType = 3;
   }

   /**
    * Static so the lambda in onBindViewHolder can pass the adapter in; a null listener makes the
    * tap a no-op.
    */
   public static final void onLeagueInfoClick(LeagueRankAdapter adapter, View view) {
      LeagueRankAdapter.RankClickListener listener = adapter.listener;
      if (listener != null) {
         listener.onLeagueInfoRequested();
      }

   }

   /**
    * Forwards the user id (possibly null) and the club id (0 when the user has none) captured at
    * bind time, not values read at click time.
    */
   public static final void onUserRowClick(LeagueRankAdapter adapter, String userId, int clubId, View view) {
      LeagueRankAdapter.RankClickListener listener = adapter.listener;
      if (listener != null) {
         listener.onUserSelected(userId, clubId);
      }

   }

   // Looks up "Common.<key>" in the current locale and falls back to the key when the result is missing or blank.
   private static String localize(String key) {
      String fullKey = "Common." + key;
      String value;
      Localizer localizer = Localizer.instance;
      if (localizer == null) {
         value = null;
      } else {
         TranslationBundle bundle = localizer.currentLocale;
         Map<String, String> strings;
         if (bundle != null && (strings = bundle.translations) != null) {
            if (strings.containsKey(fullKey)) {
               value = strings.get(fullKey);
            } else {
               Log.e("Localizer", fullKey + " not found in current locale");
               value = "";
            }
         } else {
            Log.e("Localizer", "The string map is null");
            // A missing string map returns the prefixed key itself, for example
            // "Common.days_letter", which is not blank and so is shown as-is, while a key missing
            // from an existing map returns "" and falls back to the bare key.
            value = fullKey;
         }
      }

      return value != null && !StringsKt.isBlank(value) ? value : key;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty, so the count is never below 1, and the header is still shown
      // with no data.
      ArrayList<LeagueRankAdapter.LeagueRankItem> list = this.items;
      return 1 + (list == null ? 0 : list.size());
   }

   @Override
   public int getItemViewType(int position) {
      if (position == 0) {
         return this.myRankViewType;
      } else {
         ArrayList<LeagueRankAdapter.LeagueRankItem> list = this.items;
         // Throws if items is null, which cannot happen for positions the count allows, since a
         // null list yields a count of 1 and only position 0.
         Intrinsics.checkNotNull(list);
         LeagueRankAdapter.LeagueRankItem item = list.get(position - 1);
         if (item instanceof LeagueRankAdapter.LeagueRankItem.UserItem) {
            return this.userViewType;
         } else if (item instanceof LeagueRankAdapter.LeagueRankItem.LeagueItem) {
            return this.leagueViewType;
         } else {
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * The branch is chosen by holder class, not by the view type, so each holder kind pairs with
    * the item class that getItemViewType mapped to it; the casts below rely on that pairing.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof LeagueRankAdapter.UserRowHolder) {
         LeagueRankAdapter.UserRowHolder userHolder = (LeagueRankAdapter.UserRowHolder)holder;
         ArrayList<LeagueRankAdapter.LeagueRankItem> list = this.items;
         Intrinsics.checkNotNull(list);
         // A UserItem may carry a null user; each field below then falls back to "-" or an empty
         // string, so the row still renders.
         User user = ((LeagueRankAdapter.LeagueRankItem.UserItem)list.get(position - 1)).user;
         int rank;
         if (user == null) {
            rank = 0;
         } else {
            rank = user.getRank();
         }

         // The rank text goes into nameView, the username into scoreView and the score into
         // rankView; a rank of 0 or below shows "-" instead of a number.
         userHolder.binding.nameView.setText(rank > 0 ? ViewUtilsKt.formatNumber(rank) : "-");
         PlayerView playerView = userHolder.binding.playerView;
         PlayerView.bindUser(playerView, user, false, true, true, false, false, 48);
         String username = "";
         if (user != null) {
            String name = user.getUsername();
            if (name != null) {
               username = name;
            }
         }

         userHolder.binding.scoreView.setText(username);
         Long score;
         if (user == null) {
            score = null;
         } else {
            score = user.getScore();
         }

         userHolder.binding.rankView.setText(score != null ? ViewUtilsKt.formatNumber(score) : "-");
         String userId = user == null ? null : user.getUserId();
         Integer clubIdValue;
         int clubId;
         // A user without a club id is reported to the listener with club id 0.
         if (user != null && (clubIdValue = user.getClubId()) != null) {
            clubId = clubIdValue;
         } else {
            clubId = 0;
         }

         // The listener is reset on every bind, so a recycled row never keeps the previous user's
         // id.
         userHolder.itemView.setOnClickListener(view -> onUserRowClick(this, userId, clubId, view));
      } else if (holder instanceof LeagueRankAdapter.LeagueBadgeHolder) {
         LeagueRankAdapter.LeagueBadgeHolder badgeHolder = (LeagueRankAdapter.LeagueBadgeHolder)holder;
         ArrayList<LeagueRankAdapter.LeagueRankItem> list = this.items;
         Intrinsics.checkNotNull(list);
         LeagueRankAdapter.LeagueRankItem.LeagueItem leagueItem = (LeagueRankAdapter.LeagueRankItem.LeagueItem)list.get(position - 1);
         ImageView leagueIcon = badgeHolder.binding.leagueIcon;
         int iconRes;
         // Types 1 to 4 each get their own drawable, and every other value, including 0 and
         // negatives, falls to the bronze icon; for example leagueType 7 shows bronze.
         switch(leagueItem.leagueType) {
         case 1:
            iconRes = R.drawable.diamond_league;
            break;
         case 2:
            iconRes = R.drawable.platinum_league;
            break;
         case 3:
            iconRes = R.drawable.gold_league;
            break;
         case 4:
            iconRes = R.drawable.silver_league;
            break;
         default:
            iconRes = R.drawable.bronze_league;
         }

         leagueIcon.setImageResource(iconRes);
      } else if (holder instanceof LeagueRankAdapter.MyRankHolder) {
         LeagueHeaderBinding binding = ((LeagueRankAdapter.MyRankHolder)holder).binding;
         // The info tap is attached to the divider view, not to the whole header.
         binding.divider.setOnClickListener(view -> onLeagueInfoClick(this, view));
         LeagueModel model = this.leagueModel;
         // The player view is faded to 10% opacity on the All tab and restored to full opacity
         // otherwise, since a recycled header may carry the earlier alpha.
         if ((model == null ? null : model.getTab()) == LeagueTab.All) {
            binding.leaguePlayerView.setAlpha(0.1F);
         } else {
            binding.leaguePlayerView.setAlpha(1.0F);
         }

         // binding.root is treated as a container of place slots; each child may hold place, value
         // and coin_image views, and any of them may be absent.
         LinearLayout placesLayout = binding.root;
         if (placesLayout != null) {
            Iterator<View> children = ViewGroupKt.iterator(placesLayout);

            for(int index = 0; children.hasNext(); ++index) {
               View child = children.next();
               TextView place = (TextView)child.findViewById(R.id.place);
               TextView value = (TextView)child.findViewById(R.id.value);
               if (place != null) {
                  ViewUtilsKt.setTextPadding(place, 10, 15, 1);
               }

               if (value != null) {
                  ViewUtilsKt.setTextPadding(value, 10, 15, 1);
               }

               if (place != null) {
                  String placeText;
                  // Only the first three children get localized place labels; a fourth or later
                  // child gets "-".
                  switch(index) {
                  case 0:
                     placeText = localize("first_place");
                     break;
                  case 1:
                     placeText = localize("second_place");
                     break;
                  case 2:
                     placeText = localize("third_place");
                     break;
                  default:
                     placeText = "-";
                  }

                  place.setText(placeText);
               }
            }
         }

         LeagueModel currentModel = this.leagueModel;
         LeagueTab tab;
         if (currentModel == null) {
            tab = null;
         } else {
            tab = currentModel.getTab();
         }

         // A null model gives a null tab, and then only the divider listener, alpha and place
         // labels above are applied.
         if (tab != null) {
            switch(tab) {
            case Current:
               ImageView leagueIcon = binding.background;
               LinearLayout rewardsLayout = binding.root;
               // League type 0 means the user is not placed in a league, so the icon and rewards
               // are hidden and a bold not-ranked message is shown instead.
               if (currentModel.getLeagueType() != 0) {
                  if (leagueIcon != null) {
                     int iconRes;
                     switch(currentModel.getLeagueType()) {
                     case 1:
                        iconRes = R.drawable.diamond_league;
                        break;
                     case 2:
                        iconRes = R.drawable.platinum_league;
                        break;
                     case 3:
                        iconRes = R.drawable.gold_league;
                        break;
                     case 4:
                        iconRes = R.drawable.silver_league;
                        break;
                     default:
                        iconRes = R.drawable.bronze_league;
                     }

                     leagueIcon.setImageResource(iconRes);
                  }

                  if (leagueIcon != null) {
                     ViewUtilsKt.setVisible(leagueIcon);
                  }

                  // Each reward writes into the child slot at index rank - 1, so a reward for rank
                  // 2 fills the second child; ranks outside 1 to 3 and null entries are skipped,
                  // and a later reward with the same rank overwrites an earlier one.
                  LeagueReward[] rewards = currentModel.getRewards();
                  if (rewards != null && rewardsLayout != null) {
                     Iterator iterator = ArrayIteratorKt.iterator(rewards);

                     while(iterator.hasNext()) {
                        LeagueReward reward = (LeagueReward)iterator.next();
                        if (reward != null) {
                           int rank = reward.getRank();
                           if (1 <= rank && rank <= 3) {
                              // getChildAt would return null if the layout had fewer than rank
                              // children, so this assumes at least three slots.
                              View child = rewardsLayout.getChildAt(rank - 1);
                              TextView value = (TextView)child.findViewById(R.id.value);
                              if (value != null) {
                                 value.setText(ViewUtilsKt.formatNumber(reward.getValue()));
                              }

                              ImageView coinImage = (ImageView)child.findViewById(R.id.coin_image);
                              // A slot without a coin image keeps its value text and skips only
                              // the currency icon.
                              if (coinImage == null) {
                                 continue;
                              }

                              CurrencyType type = reward.getType();
                              int currency;
                              // A null currency type maps to -1, which matches neither branch
                              // below, so it shows the coin icon just as ordinary coins do.
                              if (type == null) {
                                 currency = -1;
                              } else {
                                 // Rubies give case 2 and tokens case 3; any other type keeps
                                 // the coin icon.
                                 currency = type == CurrencyType.RUBY ? 2 : type == CurrencyType.TOKENS ? 3 : 1;
                              }

                              int currencyIcon = R.drawable.coin;
                              if (currency == 2) {
                                 currencyIcon = R.drawable.ruby;
                              } else if (currency == 3) {
                                 currencyIcon = R.drawable.game_token;
                              }

                              coinImage.setImageResource(currencyIcon);
                           }
                        }
                     }
                  }

                  if (rewardsLayout != null) {
                     ViewUtilsKt.setVisible(rewardsLayout);
                  }

                  // The title key is built from the numeric type, so leagueType 3 looks up
                  // "Common.league_type_3".
                  String leagueTitle = localize("league_type_" + currentModel.getLeagueType());
                  // Both endDate and the current time are in seconds here, since the milliseconds
                  // from currentTimeMillis are divided by 1000; the difference is split into days,
                  // hours and minutes.
                  Triple remaining = NumberUtil.INSTANCE.splitDuration(currentModel.getEndDate() - System.currentTimeMillis() / 1000L);
                  int days = ((Number)remaining.getFirst()).intValue();
                  int hours = ((Number)remaining.getSecond()).intValue();
                  int minutes = ((Number)remaining.getThird()).intValue();
                  String daysLetter = localize("days_letter");
                  String hoursLetter = localize("hours_letter");
                  String minutesLetter = localize("minutes_letter");
                  // With days left the minutes are dropped: days=2, hours=5 gives "2" + daysLetter
                  // + ":5" + hoursLetter, while days=0, hours=5, minutes=30 gives "5" +
                  // hoursLetter + ":30" + minutesLetter.
                  String timeLeft = days > 0 ? days + daysLetter + ":" + hours + hoursLetter
                          : hours + hoursLetter + ":" + minutes + minutesLetter;
                  // The template receives the league title and the time-left text as its two
                  // placeholder arguments.
                  binding.name.setText(ViewUtilsKt.formatPlaceholders(localize("current_league_ranking_info"), leagueTitle, timeLeft));
                  binding.name.setTypeface(null, Typeface.NORMAL);
               } else {
                  if (leagueIcon != null) {
                     ViewUtilsKt.setGone(leagueIcon);
                  }

                  if (rewardsLayout != null) {
                     ViewUtilsKt.setGone(rewardsLayout);
                  }

                  // The typeface is set in both branches, because a recycled header could
                  // otherwise keep the bold style from a not-ranked bind.
                  binding.name.setText(localize("leagues_not_ranked_msg"));
                  binding.name.setTypeface(null, Typeface.BOLD);
               }

               // The Current and Friends tabs both bind the viewer's own row and show rankGroup,
               // while the All tab hides it and never calls bindMyRank.
               this.bindMyRank(binding, currentModel.getUser());
               Group rankGroup = binding.rankGroup;
               ViewUtilsKt.setVisible(rankGroup);
               break;
            // The Friends tab hides the league icon and rewards and shows only the info text and
            // the viewer's rank.
            case Friends:
               ImageView friendsIcon = binding.background;
               if (friendsIcon != null) {
                  ViewUtilsKt.setGone(friendsIcon);
               }

               LinearLayout friendsRewards = binding.root;
               if (friendsRewards != null) {
                  ViewUtilsKt.setGone(friendsRewards);
               }

               binding.name.setText(localize("friends_league_ranking_info"));
               binding.name.setTypeface(null, Typeface.NORMAL);
               this.bindMyRank(binding, currentModel.getUser());
               ViewUtilsKt.setVisible(binding.rankGroup);
               break;
            // The All tab hides the icon, the rewards and the viewer's rank, leaving only the info
            // text.
            case All:
               ImageView allIcon = binding.background;
               if (allIcon != null) {
                  ViewUtilsKt.setGone(allIcon);
               }

               LinearLayout allRewards = binding.root;
               if (allRewards != null) {
                  ViewUtilsKt.setGone(allRewards);
               }

               binding.name.setText(localize("all_league_ranking_info"));
               binding.name.setTypeface(null, Typeface.NORMAL);
               ViewUtilsKt.setGone(binding.rankGroup);
               break;
            }
         }
      }
   }

   /**
    * Each holder wraps a binding inflated against the parent without attaching it, as RecyclerView
    * requires.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      if (viewType == this.userViewType) {
         LeagueRankingItemBinding rankingBinding = LeagueRankingItemBinding.inflate(inflater, parent, false);
         holder = new LeagueRankAdapter.UserRowHolder(rankingBinding);
      } else if (viewType == this.leagueViewType) {
         LeagueTypeItemBinding typeBinding = LeagueTypeItemBinding.inflate(inflater, parent, false);
         holder = new LeagueRankAdapter.LeagueBadgeHolder(typeBinding);
      } else if (viewType == this.myRankViewType) {
         LeagueHeaderBinding headerBinding = LeagueHeaderBinding.inflate(inflater, parent, false);
         holder = new LeagueRankAdapter.MyRankHolder(headerBinding);
      } else {
         // Any unknown view type falls back to a plain user row, so this method never returns
         // null.
         LeagueRankingItemBinding rankingBinding = LeagueRankingItemBinding.inflate(inflater, parent, false);
         holder = new LeagueRankAdapter.UserRowHolder(rankingBinding);
      }

      return holder;
   }

   /**
    * Fills the header's own-rank block with the same fallbacks as a user row: a null user or a
    * rank of 0 or below shows "-", a missing username shows empty text, and a missing score shows
    * "-".
    */
   public final void bindMyRank(LeagueHeaderBinding binding, User user) {
      int rank;
      if (user == null) {
         rank = 0;
      } else {
         rank = user.getRank();
      }

      TextView rankView = binding.playerRank;
      rankView.setText(rank > 0 ? ViewUtilsKt.formatNumber(rank) : "-");
      PlayerView playerView = binding.leaguePlayerView;
      // Uses the same bindUser arguments as the user rows, so the header avatar matches the list
      // avatars.
      PlayerView.bindUser(playerView, user, false, true, true, false, false, 48);
      TextView usernameView = binding.rankText;
      String username;
      if (user == null || (username = user.getUsername()) == null) {
         username = "";
      }

      usernameView.setText(username);
      Long score;
      if (user == null) {
         score = null;
      } else {
         score = user.getScore();
      }

      binding.highScore.setText(score != null ? ViewUtilsKt.formatNumber(score) : "-");
   }

   /**
    * Row models for the list below the header; the equals and hashCode overrides in both
    * subclasses make them compare by value.
    */
   public abstract static class LeagueRankItem {

      public static final class LeagueItem extends LeagueRankAdapter.LeagueRankItem {
         public final int leagueType;

         public LeagueItem(int leagueType) {
            this.leagueType = leagueType;
         }

         /**
          * Two badge items are equal exactly when their league types match, and hashCode returns
          * the type itself so it stays consistent with equals.
          */
         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof LeagueRankAdapter.LeagueRankItem.LeagueItem)) {
               return false;
            } else {
               LeagueRankAdapter.LeagueRankItem.LeagueItem item = (LeagueRankAdapter.LeagueRankItem.LeagueItem)other;
               return this.leagueType == item.leagueType;
            }
         }

         @Override
         public int hashCode() {
            return this.leagueType;
         }

         @Override
         public String toString() {
            return "LeagueHolder(leagueType=" + this.leagueType + ')';
         }
      }

      public static final class UserItem extends LeagueRankAdapter.LeagueRankItem {
         public final User user;

         public UserItem(User user) {
            this.user = user;
         }

         /**
          * Equality delegates to User.equals through Intrinsics.areEqual, which treats two null
          * users as equal.
          */
         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof LeagueRankAdapter.LeagueRankItem.UserItem)) {
               return false;
            } else {
               LeagueRankAdapter.LeagueRankItem.UserItem item = (LeagueRankAdapter.LeagueRankItem.UserItem)other;
               return Intrinsics.areEqual(this.user, item.user);
            }
         }

         /**
          * A null user hashes to 0, matching the null-safe equality above.
          */
         @Override
         public int hashCode() {
            User user = this.user;
            int hash;
            if (user == null) {
               hash = 0;
            } else {
               hash = user.hashCode();
            }

            return hash;
         }

         @Override
         public String toString() {
            return "UserHolder(user=" + this.user + ')';
         }
      }
   }

   /**
    * Implemented by the host screen; both callbacks are invoked on the thread that delivers the
    * click.
    */
   public interface RankClickListener {
      void onLeagueInfoRequested();

      void onUserSelected(String userId, int clubId);
   }

   /**
    * Each holder only keeps its binding so onBindViewHolder can reach the views without repeated
    * lookups.
    */
   public static final class LeagueBadgeHolder extends RecyclerView.ViewHolder {
      public final LeagueTypeItemBinding binding;

      public LeagueBadgeHolder(LeagueTypeItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public static final class MyRankHolder extends RecyclerView.ViewHolder {
      public final LeagueHeaderBinding binding;

      public MyRankHolder(LeagueHeaderBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public static final class UserRowHolder extends RecyclerView.ViewHolder {
      public final LeagueRankingItemBinding binding;

      public UserRowHolder(LeagueRankingItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
