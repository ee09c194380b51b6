/*
 * Shows a dialog listing the ways to connect an account. It binds the layout, sets localized
 * texts, routes the clicks of all four login buttons to this fragment, and enables three of the
 * buttons from server-provided partner flags. partners must be assigned before setupContent runs;
 * if it is null, the buttons keep their enabled state from the layout. The flags map is keyed by
 * the decimal string of a LoginType value, and a missing or null entry disables the matching
 * button.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.base.BaseDialogFragment;
import app.ui.binding.ConnectAccountDialogBinding;

import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;
import org.pelrirel.balootmasters.profile.model.PartnersModel;

public final class ConnectMethodsDialog extends BaseDialogFragment {
    /**
     * Assigned in setupContent. Each access below reads the field again and throws an
     * uninitialized-property error when it is null.
     */
    public ConnectAccountDialogBinding binding;

    /**
     * Set by the caller before the dialog's view is built. It is read only in setupContent, so
     * later changes do not update the buttons.
     */
    public PartnersModel partners;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding wraps the first child of the root view. The view passed in must therefore be
        // a ViewGroup whose child 0 is the connect-account layout, or the cast or bind fails.
        ConnectAccountDialogBinding bind = ConnectAccountDialogBinding.bind(((ViewGroup) view).getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(bind, "bind((view as ViewGroup).getChildAt(0))");
        this.binding = bind;
        bind.titleText.setText(Directions.localize(this, "choose_connect_method"));
        ConnectAccountDialogBinding connectAccountDialogBinding = this.binding;
        if (connectAccountDialogBinding != null) {
            connectAccountDialogBinding.googleLoginButton.setText(Directions.localize(this, "close"));
            ConnectAccountDialogBinding connectAccountDialogBinding2 = this.binding;
            if (connectAccountDialogBinding2 != null) {
                // All four buttons share this fragment as their click listener, so each click
                // arrives with its own view id.
                connectAccountDialogBinding2.googleLoginButton.setOnClickListener(this);
                ConnectAccountDialogBinding connectAccountDialogBinding3 = this.binding;
                if (connectAccountDialogBinding3 != null) {
                    connectAccountDialogBinding3.phoneLoginButton.setOnClickListener(this);
                    ConnectAccountDialogBinding connectAccountDialogBinding4 = this.binding;
                    if (connectAccountDialogBinding4 != null) {
                        connectAccountDialogBinding4.facebookLoginButton.setOnClickListener(this);
                        ConnectAccountDialogBinding connectAccountDialogBinding5 = this.binding;
                        if (connectAccountDialogBinding5 != null) {
                            connectAccountDialogBinding5.playGamesLoginButton.setOnClickListener(this);
                            PartnersModel partnersModel = this.partners;
                            // Without partners the method returns here, after the listeners are
                            // set, and no button's enabled state changes.
                            if (partnersModel != null) {
                                ConnectAccountDialogBinding connectAccountDialogBinding6 = this.binding;
                                if (connectAccountDialogBinding6 != null) {
                                    // Enable each login button only for partners the server allows
                                    Button button = connectAccountDialogBinding6.phoneLoginButton;
                                    Map<String, Boolean> partnersMap = partnersModel.getPartners();
                                    // A PartnersModel whose map is null makes checkNotNull throw,
                                    // so the model must carry a map even when it is empty.
                                    Intrinsics.checkNotNull(partnersMap);
                                    // The key is the LoginType value passed through
                                    // String.valueOf, so a value of 3 would look up "3". An absent
                                    // entry and an explicit null both count as false.
                                    Boolean bool = partnersMap.get(String.valueOf(LoginType.Google.getValue()));
                                    boolean z = false;
                                    button.setEnabled(bool == null ? false : bool.booleanValue());
                                    ConnectAccountDialogBinding connectAccountDialogBinding7 = this.binding;
                                    if (connectAccountDialogBinding7 != null) {
                                        Button button2 = connectAccountDialogBinding7.facebookLoginButton;
                                        PartnersModel partnersModel2 = this.partners;
                                        Map<String, Boolean> partnersMap2 = partnersModel2 == null ? null : partnersModel2.getPartners();
                                        Intrinsics.checkNotNull(partnersMap2);
                                        Boolean bool2 = partnersMap2.get(String.valueOf(LoginType.Facebook.getValue()));
                                        button2.setEnabled(bool2 == null ? false : bool2.booleanValue());
                                        ConnectAccountDialogBinding connectAccountDialogBinding8 = this.binding;
                                        if (connectAccountDialogBinding8 != null) {
                                            Button button3 = connectAccountDialogBinding8.playGamesLoginButton;
                                            PartnersModel partnersModel3 = this.partners;
                                            Map<String, Boolean> partnersMap3 = partnersModel3 == null ? null : partnersModel3.getPartners();
                                            Intrinsics.checkNotNull(partnersMap3);
                                            // Same lookup as the two above. z starts as false, so
                                            // a missing flag leaves this button disabled.
                                            Boolean bool3 = partnersMap3.get(String.valueOf(LoginType.PhoneNumber.getValue()));
                                            if (bool3 != null) {
                                                z = bool3.booleanValue();
                                            }
                                            button3.setEnabled(z);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
