/*
 * Holds typed references to the views of the main login layout: buttons, images, a background
 * video and two text views. A concrete subclass passes the views into the constructor, which
 * stores them in final public fields, and bind() asks the data binding library for that subclass
 * given an already-inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class MainLoginViewBinding extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final BLTButton facebookButton;
    public final BLTButton forgotButton;
    public final BLTButton guestButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final BLTButton loginButton;
    public final BLTButton registerButton;
    public final ImageButton closeButton;
    public final ImageView bottomImage;
    public final VideoView backgroundVideo;
    public final TextView versionText;

    /**
     * Parameter order is not field order, but each stored argument goes to the field of the same
     * name. Reordering the assignments is harmless, while reordering parameters changes which view
     * each subclass argument lands in.
     */
    public MainLoginViewBinding(Object component, View
            view, int i,
                                   ImageView backgroundImage,
                                   BLTButton facebookButton,
                                   BLTButton forgotButton,
                                   BLTButton guestButton,
                                   ImageView logoImage,
                                   Guideline top,
                                   Guideline bottom,
                                   ImageButton closeButton,
                                   ImageView bottomImage,
                                   VideoView backgroundVideo,
                                   BLTButton loginButton,
                                   TextView titleText,
                                   BLTButton registerButton,
                                   TextView versionText) {
        super(component, view, i);
        this.backgroundImage = backgroundImage;
        this.facebookButton = facebookButton;
        this.forgotButton = forgotButton;
        this.guestButton = guestButton;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.bottomImage = bottomImage;
        this.backgroundVideo = backgroundVideo;
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.registerButton = registerButton;
        this.versionText = versionText;
    }

    /**
     * Passing R.layout.main_login_view picks the binding class built for that layout, using the
     * library's default component, and the cast narrows the result to this type.
     */
    public static MainLoginViewBinding bind(View view) {
        return (MainLoginViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.main_login_view);
    }
}
