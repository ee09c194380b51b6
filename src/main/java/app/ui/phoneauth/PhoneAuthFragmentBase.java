/*
 * Shared base for phone-auth screens that hides the header close button and decides where going
 * home leads. Inside the game activity it uses that activity's own return to home; otherwise it
 * pops back to the login destination in the navigation graph.
 */
package app.ui.phoneauth;

import android.view.View;

import androidx.navigation.NavController;

import app.leaderboards.ViewUtilsKt;

import androidx.navigation.Navigation;

import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.login.phoneauth.models.PhoneAuthVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class PhoneAuthFragmentBase extends BaseFragment<BaseModel, PhoneAuthVM> {

    /**
     * True only when getActivity() is a MainGameActivity.
     */
    public final boolean isMainGameActive() {
        return getActivity() instanceof MainGameActivity;
    }

    @Override
    public void setupCloseButton(View view) {
        View closeButton = view.findViewById(org.pelrirel.balootmasters.R.id.header_close);

        ViewUtilsKt.setInvisible(closeButton);
    }

    @Override
    public void goHome(boolean animate) {
        if (isMainGameActive()) {
            returnToHome();
        } else {
            // If there is no view, nothing happens and the back stack stays as it is.
            View view = getView();
            if (view != null) {
                // The skip-animation flag is set before the pop so it is already in place when the
                // back stack changes.
                BaseFragment.Companion.setSkipAnimation(true);
                NavController navController = Navigation.findNavController(view);
                // Passing false keeps main_login on the stack and removes only the destinations
                // above it.
                navController.popBackStack(org.pelrirel.balootmasters.R.id.main_login, false);
            }
        }
    }
}
