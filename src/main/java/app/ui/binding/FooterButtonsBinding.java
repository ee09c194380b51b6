/*
 * Holds six footer views, two BLTButtons and four text labels, as public final fields that a
 * subclass fills once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class FooterButtonsBinding extends ViewDataBinding {
    public final AppCompatTextView centerLabel;
    public final BLTButton leftButton;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;
    public final BLTButton rightButton;
    public final AppCompatTextView valueLabel;

    /**
     * Arguments are stored by position, not by field declaration order: the right button comes
     * last, after valueLabel. Four of them share the AppCompatTextView type, so a call in the
     * wrong order still compiles.
     */
    public FooterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , org.pelrirel.balootmasters.custom.BLTButton leftButton
            , androidx.appcompat.widget.AppCompatTextView leftLabel
            , androidx.appcompat.widget.AppCompatTextView centerLabel
            , androidx.appcompat.widget.AppCompatTextView rightLabel
            , androidx.appcompat.widget.AppCompatTextView valueLabel
            , org.pelrirel.balootmasters.custom.BLTButton rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
        this.valueLabel = valueLabel;
        this.rightButton = rightButton;
    }
}
