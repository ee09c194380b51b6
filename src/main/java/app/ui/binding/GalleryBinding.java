/*
 * Abstract binding for a layout that exposes a single recycler view. bind attaches to a view
 * already inflated from gallery_layout through the default DataBindingComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class GalleryBinding extends ViewDataBinding {
    public final BLTRecyclerView recycler;

    public GalleryBinding(Object obj, View view, int localFieldCount, BLTRecyclerView recycler) {
        super(obj, view, localFieldCount);
        this.recycler = recycler;
    }

    public static GalleryBinding bind(View view) {
        // The cast only holds if the view was inflated from this layout resource.
        return (GalleryBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, org.pelrirel.balootmasters.R.layout.gallery_layout);
    }
}
