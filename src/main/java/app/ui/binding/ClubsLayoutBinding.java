/*
 * Abstract holder for six views of the clubs layout: the title and subtitle text, the filter icon,
 * the new-club button, the page control and the recycler. A subclass passes the views through the
 * constructor. bind() creates or returns the binding for a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ClubsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final BLTButton newClubBtn;
    @NonNull
    public final PageControl pageControl;
    @NonNull
    public final BLTRecyclerView recyclerView;

    /**
     * Of the nine view parameters, only six are stored in fields.
     */
    public ClubsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View guide2, View guide3, TextView titleText, AppCompatImageView iconImage
            , AppCompatTextView subtitleText, BLTButton actionButton, PageControl pageControl
            , BLTRecyclerView recyclerView, View trailingView) {
        // The component, root and local field count go straight to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.filterIcon = iconImage;
        this.subtitleText = subtitleText;
        this.newClubBtn = actionButton;
        this.pageControl = pageControl;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ClubsLayoutBinding bind(@NonNull View rootView) {
        // Uses the default DataBindingComponent. R.layout.clubs_layout selects which binding class
        // is built, and the cast expects a ClubsLayoutBinding back.
        return (ClubsLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.clubs_layout);
    }
}
