package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubLayoutBinding extends ClubProfileBinding3
{
    public static final ViewDataBinding.d includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;
    static
    {
        // Size 12 is the same slot count given to M below. The three included layouts fill slots
        // 1–3 under the root at slot 0.
        includedLayouts = new ViewDataBinding.d(12);
        includedLayouts.a(0, new String[]{"club_general_layout", "club_veltalin_view", "club_duel_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.club_general_layout, R.layout.club_veltalin_view, R.layout.club_duel_layout});
        viewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings indexes read in the private constructor. Change both
        // together, or a cast fails or the wrong view is stored.
        viewsWithIds.put(R.id.subtab_general, 4);
        viewsWithIds.put(R.id.subtab_members, 5);
        viewsWithIds.put(R.id.subtab_trophies, 6);
        viewsWithIds.put(R.id.subtab_duel, 7);
        viewsWithIds.put(R.id.recycler, 8);
        viewsWithIds.put(R.id.expand_footer, 9);
        viewsWithIds.put(R.id.footer_background, 10);
        viewsWithIds.put(R.id.expand_btn, 11);
    }

    public ClubLayoutBinding(f.m.e_2 bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ClubLayoutBinding(f.m.e_2 bindingComponent, View root, Object[] bindings)
    {
        // The casts follow the slot table: slots 1–3 are the included child bindings and slots
        // 4–11 are the id-mapped views.
        super(bindingComponent, root, 3, (ClubDuelLayoutBinding) bindings[3], (ClubTrophiesViewBinding) bindings[2], (BLTButton) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ClubGeneralBinding) bindings[1], (BLTRecyclerView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // All bits are set here until G() at the end of the constructor replaces the value with 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(f.m.h.a.dataBinding, this);
        G();
    }

    @Override
    public boolean D()
    {
        synchronized (this)
        {
            // Only this binding's own flags are read under the lock. The three child checks run
            // after the lock is released.
            if (dirtyFlags != 0L) return true;  }
        if(memberList.D()) return true;
        if(clubsSection.D()) return true;
        return clubHeader.D();

    }

    @Override
    public void G()
    {
        synchronized (this)
        {
            // Sets this binding's flags to the single bit 8, then repeats the reset on every child
            // binding before V().
            dirtyFlags = 8L;
        }
        memberList.G();
        clubsSection.G();
        clubHeader.G();
        V();
    }

    @Override
    public void X(f.r.j_2 lifecycleOwner)
    {
        // Each child binding gets the same lifecycle owner as this one.
        super.X(lifecycleOwner);
        memberList.X(lifecycleOwner);
        clubsSection.X(lifecycleOwner);
        clubHeader.X(lifecycleOwner);
    }

    @Override
    public void r()
    {
        synchronized (this)
        {
            // Clears this binding's own flags first, so D() stops reporting this binding itself;
            // the children are handled afterwards.
            this.dirtyFlags = 0L;
        }
        this.memberList.u();
        this.clubsSection.u();
        this.clubHeader.u();
    }
}
