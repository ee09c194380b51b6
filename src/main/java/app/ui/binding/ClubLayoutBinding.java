/*
 * Wires a layout whose root ConstraintLayout holds three included sub-layouts and eight id-mapped
 * views, and keeps the child bindings in step with its own. The static tables tell mapBindings
 * which array slot each view or include lands in. The private constructor casts those slots into
 * the superclass fields. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on this binding and then pass the same call to memberList, clubsSection and clubHeader.
 * dirtyFlags is read and written only inside synchronized (this) blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubLayoutBinding extends ClubProfileBinding3
{
    /**
     * Tells mapBindings which three includes sit under slot 0, so it creates the nested bindings
     * that end up in slots 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its slot in the bindings array, covering slots 4 to 11.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending changes; any nonzero value means this binding itself still has work for
     * the next executeBindings.
     */
    public long dirtyFlags;
    static
    {
        // Size 12 is the same slot count given to mapBindings below. The three included layouts fill slots
        // 1–3 under the root at slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"club_general_layout", "club_veltalin_view", "club_duel_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.club_general_layout, R.layout.club_veltalin_view, R.layout.club_duel_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subtab_general, 4);
        viewsWithIds.put(R.id.subtab_members, 5);
        viewsWithIds.put(R.id.subtab_trophies, 6);
        viewsWithIds.put(R.id.subtab_duel, 7);
        viewsWithIds.put(R.id.recycler, 8);
        viewsWithIds.put(R.id.expand_footer, 9);
        viewsWithIds.put(R.id.footer_background, 10);
        viewsWithIds.put(R.id.expand_btn, 11);
    }

    public ClubLayoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // Builds the 12-slot array first, so the private constructor can hand typed entries to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ClubLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 3 as the local field count and reorders slots into the superclass parameter
        // order; for example, slot 11 goes to the BLTButton and slots 4 to 7 to the four subtab
        // text views.
        super(bindingComponent, root, 3, (ClubDuelLayoutBinding) bindings[3], (ClubTrophiesViewBinding) bindings[2], (BLTButton) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ClubGeneralBinding) bindings[1], (BLTRecyclerView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // All bits are set here until invalidateAll() at the end of the constructor replaces the value with 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so the library can find the existing binding for
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L) return true;  }
        // Reached only when this binding's own flags are clear; pending work in any child makes
        // the whole binding report pending.
        if(memberList.hasPendingBindings()) return true;
        if(clubsSection.hasPendingBindings()) return true;
        return clubHeader.hasPendingBindings();

    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets this binding's flags to the single bit 8, then repeats the reset on every child
            // binding before requestRebind().
            dirtyFlags = 8L;
        }
        memberList.invalidateAll();
        clubsSection.invalidateAll();
        clubHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all four bindings follow one lifecycle.
        memberList.setLifecycleOwner(lifecycleOwner);
        clubsSection.setLifecycleOwner(lifecycleOwner);
        clubHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clears this binding's own flags first, so hasPendingBindings() stops reporting this binding itself;
            // the children are handled afterwards.
            this.dirtyFlags = 0L;
        }
        // Flushing each child keeps the included layouts current whenever the parent rebinds.
        this.memberList.executePendingBindings();
        this.clubsSection.executePendingBindings();
        this.clubHeader.executePendingBindings();
    }
}
