/*
 * Gives typed access to a forum tab's views: its normal and selected icon and label, a badge text,
 * a content group, an action button, a page control and a recycler. An instance comes from bind,
 * which asks the data binding library for the binding of R.layout.forum_tab_layout and casts it;
 * the constructor only stores the references it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ForumTabBinding extends ViewDataBinding {
  public final TextView badgeText;

  public final BLTButton actionButton;

  public final Group contentGroup;

  public final PageControl pageControl;

  public final BLTRecyclerView recyclerView;

  public final AppCompatImageView tabIcon;

  public final AppCompatImageView tabIconSelected;

  public final AppCompatTextView tabLabel;

  public final AppCompatTextView tabLabelSelected;

  /**
   * The fields are final, so a binding stays tied to the views of the hierarchy it was created
   * for.
   */
  public ForumTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View tabIndicator, AppCompatImageView tabIcon, AppCompatTextView tabLabel,
      TextView badgeText, Group contentGroup, AppCompatImageView tabIconSelected,
      AppCompatTextView tabLabelSelected, BLTButton actionButton, PageControl pageControl,
      BLTRecyclerView recyclerView, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
    this.badgeText = badgeText;
    this.contentGroup = contentGroup;
    this.tabIconSelected = tabIconSelected;
    this.tabLabelSelected = tabLabelSelected;
    this.actionButton = actionButton;
    this.pageControl = pageControl;
    this.recyclerView = recyclerView;
  }

  /**
   * The cast holds only for a view inflated from forum_tab_layout, because the library chooses the
   * binding class from that layout id.
   */
  public static ForumTabBinding bind(View view) {
    return (ForumTabBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.forum_tab_layout);
  }

}
