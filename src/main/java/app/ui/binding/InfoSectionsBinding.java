/*
 * Declares typed references to an info panel made of four inner titles and eight info texts. The
 * constructor stores each argument under its own name, and bind gets the binding for a view
 * inflated from leagues_info.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

/**
 * Abstract base for leagues_info: four titled info sections.
 */
public abstract class InfoSectionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView info3;

    @NonNull
    public final TextView info4;

    @NonNull
    public final TextView info5;

    @NonNull
    public final TextView info6;

    @NonNull
    public final TextView info7;

    @NonNull
    public final TextView info8;

    @NonNull
    public final TextView innerTitle1;

    /**
     * innerTitle2 and innerTitle4 are ColonTextView, while innerTitle1 and innerTitle3 are plain
     * TextView, so code that handles all four titles alike must allow for both types.
     */
    @NonNull
    public final ColonTextView innerTitle2;

    @NonNull
    public final TextView innerTitle3;

    @NonNull
    public final ColonTextView innerTitle4;

    /**
     * The eight info texts share one type and come in numeric order; a shift by one position still
     * compiles and fills every section with its neighbour's view.
     */
    public InfoSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView info1, TextView info2, TextView info3, TextView info4, TextView info5,
            TextView info6, TextView info7, TextView info8, TextView innerTitle1,
            ColonTextView innerTitle2, TextView innerTitle3, ColonTextView innerTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = info6;
        this.info7 = info7;
        this.info8 = info8;
        this.innerTitle1 = innerTitle1;
        this.innerTitle2 = innerTitle2;
        this.innerTitle3 = innerTitle3;
        this.innerTitle4 = innerTitle4;
    }

    /**
     * Reuses the default binding component; casting the result throws ClassCastException if the
     * view belongs to another binding class.
     */
    @NonNull
    public static InfoSectionsBinding bind(@NonNull View view) {
        return (InfoSectionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.leagues_info);
    }
}
