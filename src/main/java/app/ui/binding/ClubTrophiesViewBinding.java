/*
 * Holds the views of a layout with two club views and a trophy recycler, and offers bind to attach
 * this binding to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

/**
 * Abstract holder of the club_veltalin_view views. The fields are final and set once in the
 * constructor.
 */
public abstract class ClubTrophiesViewBinding extends ViewDataBinding {
    public final ClubView leftClubView;
    public final ClubView rightClubView;
    public final ConstraintLayout rootLayout;
    public final BLTRecyclerView trophyRecycler;

    /**
     * prev is stored as leftClubView and next as rightClubView; the root layout and the recycler
     * keep their own names.
     */
    public ClubTrophiesViewBinding(Object bindingComponent, View root, int localFieldCount, ClubView prev, ClubView next, ConstraintLayout rootLayout, Guideline clubGuideline, BLTRecyclerView trophyRecycler, Guideline trophyGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.leftClubView = prev;
        this.rightClubView = next;
        this.rootLayout = rootLayout;
        this.trophyRecycler = trophyRecycler;
    }

    /**
     * Uses the default component. The library's generated mapper picks the concrete subclass for
     * this layout id, which is why the result is cast to this abstract type.
     */
    public static ClubTrophiesViewBinding bind(View view) {
        return (ClubTrophiesViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_veltalin_view);
    }
}
