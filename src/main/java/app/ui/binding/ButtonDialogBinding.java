/*
 * Holds typed references to a dialog's views and passes the binding component, root and local
 * field count on to ViewDataBinding. The constructor stores passed views in public final fields,
 * several of them under names that differ from the parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass. That subclass must supply views in the exact
 * parameter order, since the three ImageViews, the two AppCompatTextViews and the two FrameLayouts
 * share types.
 */
public abstract class ButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton donate;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final AppCompatTextView ownedValue;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ImageView valueImg;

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
        // donate takes actionButton, ownedValue takes titleText and valueImg takes footerIcon,
        // while closeIcon and messageText keep their parameter names.
        this.donate = actionButton;
        this.closeIcon = closeIcon;
        this.ownedValue = titleText;
        this.messageText = messageText;
        this.valueImg = footerIcon;
    }

}
