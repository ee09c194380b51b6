package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog bindings with an action button, close icon, title, message and footer icon. All
 * five fields are final and set once in the constructor.
 */
public abstract class ButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton actionButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ImageView footerIcon;

    /**
     * Views are matched by position only. titleText and messageText are both AppCompatTextView, so
     * a subclass passing them swapped still compiles.
     */
    public ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.pelrirel.balootmasters.custom.BLTButton actionButton
        , FrameLayout bottomFrame
        , android.widget.ImageView closeIcon
        , android.widget.Space closeSpace
        , android.widget.ImageView icon
        , android.widget.LinearLayout innerFrame
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , android.widget.ImageView footerIcon
        , FrameLayout outerFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerIcon = footerIcon;
    }

}
