/*
 * Holds typed references to the club rankings screen's back and invite buttons, its page control
 * and its ranking list. Callers get an instance from bind, which asks the data binding library for
 * the binding of R.layout.club_rankings_view and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public abstract class ClubRankingsBinding extends ViewDataBinding {
  public final AppCompatButton backButton;

  public final AppCompatButton inviteButton;

  public final PageControl pageControl;

  public final RankingRecyclerView rankingList;

  /**
   * Keeps four of the views it receives in final fields, so a binding always points at the views
   * of the one hierarchy it was built for.
   */
  public ClubRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backButton, PageControl pageControl, RankingRecyclerView rankingList,
      Space space, Space space2, AppCompatButton inviteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pageControl = pageControl;
    this.rankingList = rankingList;
    this.inviteButton = inviteButton;
  }

  /**
   * The library picks the binding class by layout id, so the cast only holds for a view inflated
   * from club_rankings_view.
   */
  public static ClubRankingsBinding bind(View view) {
    return (ClubRankingsBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_rankings_view);
  }

}
