/*
 * Abstract binding that holds one RecyclerView supplied by a subclass constructor. bind attaches
 * to an existing view using the edit_phrases_view layout and the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class EditPhrasesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EditPhrasesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EditPhrasesBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding found for the view is not an
        // EditPhrasesBinding.
        return (EditPhrasesBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.edit_phrases_view);
    }
}
