/*
 * Abstract data binding for an invite layout. The constructor stores nine view arguments in public
 * final fields, and bind builds a binding through the default component for a root view inflated
 * from invite_friends_layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public abstract class InviteFriendsBinding extends ViewDataBinding {
  public final TextView getPrizes;

  public final BLTButton inviteButton;

  public final TextView inviteFriends;

  public final AppCompatTextView reachLevelText;

  public final TextView reachReward;

  public final TextView registerReward;

  public final AppCompatTextView registerText;

  public final ScrollView scroller;

  public final ColonTextView whenThey;

  public InviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, BLTButton button, TextView code, AppCompatTextView codeText,
      TextView hintButton, TextView messageCount, AppCompatTextView orText, ScrollView scrollView,
      ColonTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names, so argument position decides the mapping: the
    // argument named code becomes inviteFriends and hintButton becomes reachReward.
    this.getPrizes = actionButton;
    this.inviteButton = button;
    this.inviteFriends = code;
    this.reachLevelText = codeText;
    this.reachReward = hintButton;
    this.registerReward = messageCount;
    this.registerText = orText;
    this.scroller = scrollView;
    this.whenThey = title;
  }

  public static InviteFriendsBinding bind(View root) {
    // The result is cast to this type, so root must come from invite_friends_layout; a binding of
    // any other type would throw ClassCastException here.
    return (InviteFriendsBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.invite_friends_layout);
  }
}
