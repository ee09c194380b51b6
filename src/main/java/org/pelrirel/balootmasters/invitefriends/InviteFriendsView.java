/*
 * A fragment that lets the player invite Facebook users who do not play yet and shows the rewards
 * for doing so. Tapping the invite button opens a game request dialog when an unexpired access
 * token exists; otherwise it asks for read permissions, with the view model as the login callback.
 * The view model answers through handleOtherUpdate. An update with state 1 connects the Facebook
 * account using the current token, a successful PartnerConnectResponse logs analytics and opens
 * the dialog, and an InviteResponse shows a success or warning popup. When the dialog succeeds,
 * its recipient ids are sent to invitePartnerFriends. onActivityResult passes activity results to
 * the view model's CallbackManager so registered Facebook callbacks receive them.
 */
package org.pelrirel.balootmasters.invitefriends;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.invitefriends.model.InviteFriendsModel;
import org.pelrirel.balootmasters.invitefriends.model.InviteFriendsVM;
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.NumberUtil;

import app.Directions;
import app.analytics.AnalyticsLogger;
import app.leaderboards.ViewUtilsKt;
import app.session2.NetworkUtils;
import app.session2.FacebookLoginHelper;
import app.ui.binding.InviteFriendsBinding;
import ui.update.UIUpdate;
import app.util.helpers.AppUtils;

public final class InviteFriendsView extends BaseFragment<InviteFriendsModel, InviteFriendsVM> {
    /**
     * Set in setupContentView. getBinding throws before that.
     */
    public InviteFriendsBinding binding;

    /**
     * Used inside the anonymous Facebook callback, where `this` is the callback rather than the
     * fragment.
     */
    public static final InviteFriendsVM viewModelOf(InviteFriendsView inviteFriendsView) {
        return (InviteFriendsVM) inviteFriendsView.getViewController();
    }

    @Override
    public InviteFriendsBinding getBinding() {
        InviteFriendsBinding inviteFriendsBinding = this.binding;
        if (inviteFriendsBinding != null) {
            return inviteFriendsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_invite_friends");
    }

    public final void inviteFacebookFriends() {
        GameRequestContent.Builder builder = new GameRequestContent.Builder();
        builder.setMessage(Directions.localize(this, "invite_friend"));
        builder.setTitle(Directions.localize(this, "invite_friend"));
        // APP_NON_USERS limits the dialog to people who do not use the app yet. The title and
        // message both use the invite_friend string.
        builder.setFilters(GameRequestContent.Filters.APP_NON_USERS);
        GameRequestContent content = builder.build();
        // The callback is registered on the view model's CallbackManager before show. The dialog
        // result then arrives through onActivityResult below.
        FacebookDialogBase dialogBase = new GameRequestDialog(this);
        CallbackManager callbackManager = ((InviteFriendsVM) getViewController()).getCallbackManager();
        FacebookCallback callback = new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }

            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                List<String> list;
                // A null result or an empty recipient list sends nothing to the view model. Cancel
                // and error are silently ignored.
                if (result == null) {
                    list = null;
                } else {
                    list = result.getRequestRecipients();
                }
                if (!(list == null || list.isEmpty())) {
                    InviteFriendsVM viewModelOf = InviteFriendsView.viewModelOf(InviteFriendsView.this);
                    Intrinsics.checkNotNullParameter(list, "userIds");
                    viewModelOf.invitePartnerFriends(list);
                }
            }
        };
        dialogBase.registerCallback(callbackManager, callback);
        dialogBase.show(content);
    }

    @Override
    public void onActivityResult(int i10, int i11, Intent intent) {
        ((CallbackManagerImpl) ((InviteFriendsVM) getViewController()).getCallbackManager()).onActivityResult(i10, i11, intent);
    }

    @Override
    public void handleOtherUpdate(UIUpdate uiUpdate) {
        Intrinsics.checkNotNullParameter(uiUpdate, "uiUpdate");
        Intrinsics.checkNotNullParameter(uiUpdate, "uiUpdate");
        BaseModel response = uiUpdate.data;
        // The checks run in order. A successful PartnerConnectResponse comes first, then state 1,
        // then an InviteResponse. Any other update, such as a failed PartnerConnectResponse with a
        // state other than 1, does nothing.
        if ((response instanceof PartnerConnectResponse) && response.hasSuccess()) {
            // The connect event is logged to AppsFlyer and to AnalyticsLogger before the invite
            // dialog opens.
            AppUtils.getAppsFlyerInstance("Connect_With_Facebook", "eventName", "Connect_With_Facebook", "eventName").logEvent(BLTApplication.getAppContext(), "Connect_With_Facebook", null);
            AnalyticsLogger.logEvent("Connect_With_Facebook", null);
            inviteFacebookFriends();
        } else if (uiUpdate.state == 1) {
            InviteFriendsVM viewModel = (InviteFriendsVM) getViewController();
            AccessToken token = AccessToken.getCurrentAccessToken();
            // Throws if there is no current access token at this point.
            Intrinsics.checkNotNullExpressionValue(token, "getCurrentAccessToken()");
            // The fourth PartnerParams argument is passed as null. The user id and token string
            // come from the current Facebook token.
            PartnerParams params = new PartnerParams(LoginType.Facebook, token.getUserId(), token.getToken(), null);
            viewModel.connectWithPartner(params);
        } else {
            BaseModel obj = uiUpdate.data;
            if (obj instanceof InviteResponse) {
                // On success the method returns after the success popup. Otherwise a warning popup
                // is shown with the "warning" tag.
                if (!((InviteResponse) obj).hasError()) {
                    showMessageDialog(R.drawable.icon_popup_username, Directions.localize(this, "invited_friends_successfully"), null, false, null);
                    return;
                }
                showMessageDialog(R.drawable.icon_popup_warning, Directions.localize(this, "invited_friends_error"), "warning", false, null);
            }
        }
    }

    @Override
    public void onOtherClick(View view) {
        boolean hasValidToken;
        // A null view or any id other than invite_button is ignored.
        Integer that = view == null ? null : view.getId();
        if (that != null && that.intValue() == R.id.invite_button) {
            AccessToken token = AccessToken.getCurrentAccessToken();
            // A current token with isExpired() false opens the dialog at once; otherwise read permissions
            // are requested with the view model as login callback.
            if (token != null && !token.isExpired()) {
                hasValidToken = true;
            } else {
                hasValidToken = false;
            }
            if (hasValidToken) {
                inviteFacebookFriends();
            } else {
                FacebookLoginHelper.requestReadPermissions(this, (FacebookLoginHelper.LoginCallback) getViewController());
            }
        }
    }

    @Override
    public Class<InviteFriendsVM> getModelClazz() {
        return InviteFriendsVM.class;
    }

    @Override
    public int getStubLayout() {
        return R.layout.invite_friends_layout;
    }

    @Override
    public void renderModel(InviteFriendsModel modelData) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
        // formatPlaceholders inserts the required level into the localized template. For example,
        // a reach level of 5 is passed as the string "5".
        getBinding().reachLevelText.setText(ViewUtilsKt.formatPlaceholders(Directions.localize(this, "fb_invite_second_prize_title"), String.valueOf(modelData.getReachLevel())));
        // Both reward amounts are boxed and formatted by NumberUtil before display.
        getBinding().registerReward.setText(NumberUtil.INSTANCE.formatNumber(Integer.valueOf(modelData.getRegReward())));
        getBinding().reachReward.setText(NumberUtil.INSTANCE.formatNumber(Integer.valueOf(modelData.getLevelReward())));
    }

    @Override
    public void setupContentView(View fragmentView) {
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
        InviteFriendsBinding bind = InviteFriendsBinding.bind(fragmentView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(fragmentView)");
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        this.binding = bind;
    }

    @Override
    public void setupViews() {
        getBinding().inviteButton.setText(Directions.localize(this, "invite_friend"));
        getBinding().inviteFriends.setText(Directions.localize(this, "vc_title_invite_friends"));
        getBinding().getPrizes.setText(Directions.localize(this, "get_prizes"));
        getBinding().whenThey.setText(Directions.localize(this, "when_they"));
        getBinding().registerText.setText(Directions.localize(this, "fb_invite_first_prize_title"));
        Directions.scrollBehavior(getBinding().scroller);
        // Registers this fragment as the invite button's click listener.
        getBinding().inviteButton.setOnClickListener(this);
        Context context = getContext();
        // The tablet flag is read once from resources and cached
        if (NetworkUtils.isTablet == null && context != null) {
            NetworkUtils.isTablet = AppUtils.getBooleanResource(context, R.bool.is_tablet);
        }
        // If getContext() returned null on every call so far, the flag is still null here and the tablet
        // branch is skipped.
        Boolean isTablet = NetworkUtils.isTablet;
        if (isTablet != null && isTablet.booleanValue()) {
            Context context1 = getContext();
            // Falls back to 1 (portrait) when there is no context, which skips the landscape
            // layout below.
            int orientation = context1 != null ? context1.getResources().getConfiguration().orientation : 1;
            // On tablets in landscape the content is centred horizontally
            if (orientation == 2) {
                // The new params replace the scroller's existing ones: width -1 is MATCH_PARENT,
                // height -2 is WRAP_CONTENT, and gravity 17 is Gravity.CENTER.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                params.gravity = 17;
                getBinding().scroller.setLayoutParams(params);
            }
        }
    }
}
