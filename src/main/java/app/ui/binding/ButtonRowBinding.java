/*
 * Holds no view fields: the constructor passes only the component, root and local field count to
 * ViewDataBinding and drops the three views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTButton clubClose, AppCompatTextView text, BLTButton rewardClose) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
