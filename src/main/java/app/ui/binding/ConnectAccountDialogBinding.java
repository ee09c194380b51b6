/*
 * Holds the four login buttons and the title of the connect-account dialog as public fields for
 * callers to wire up. bind(root) resolves the concrete binding for R.layout.connect_account_dialog
 * from a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class ConnectAccountDialogBinding extends ViewDataBinding {

    public final BLTButton googleLoginButton;

    public final BLTButton facebookLoginButton;

    public final BLTButton phoneLoginButton;

    public final BLTButton playGamesLoginButton;

    public final TextView titleText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then keeps each
     * view as given.
     */
    public ConnectAccountDialogBinding(Object bindingComponent, View root, int localFieldCount
            , BLTButton googleLogin, BLTButton facebookLogin, BLTButton phoneLogin, BLTButton playGamesLogin
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.googleLoginButton = googleLogin;
        this.facebookLoginButton = facebookLogin;
        this.phoneLoginButton = phoneLogin;
        this.playGamesLoginButton = playGamesLogin;
        this.titleText = title;
    }

    /**
     * The cast throws ClassCastException if the resolved binding is not a
     * ConnectAccountDialogBinding.
     */
    public static ConnectAccountDialogBinding bind(View root) {
        return (ConnectAccountDialogBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.connect_account_dialog);
    }
}
