package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubBinding3 extends IncludedLayoutBinding {

    public static final ViewDataBinding.d sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    static {
        // The 3 matches the 3-slot array requested in the constructor below.
        sIncludes = new ViewDataBinding.d(3);
        // Assigns club_item to slot 1, which the constructor casts to BaseClubJoinBinding. Slot 2
        // is club_title and slot 0 the root.
        sIncludes.a(0,
            new String[] {"club_item"},
            new int[] {1},
            new int[] {R.layout.club_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_title, 2);
    }

    public ClubBinding3(f.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClubBinding3(f.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 here, while the other bindings in this package pass 0.
        super(bindingComponent, root, 1
            , (app.ui.binding.BaseClubJoinBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(f.m.h.a.dataBinding, this);
        G();
    }

    @Override
    public void G() {
        synchronized(this) {
                // Uses 2 rather than 1. Any nonzero value still makes D() return true.
                pendingFlags = 2;
        }
        // Marks the included binding as well, before V() runs for this one.
        includedBinding.G();
        V();
    }

    @Override
    public boolean D() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has pending work.
        if (includedBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public void X(f.r.j_2 lifecycleOwner) {
        super.X(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedBinding.X(lifecycleOwner);
    }

    @Override
    public void r() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // The own flag is cleared first, then the call is forwarded to the included binding.
        includedBinding.u();
    }
    // dirty flag
    public long pendingFlags = -1;
}
