package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Binds five slots. Slot 0 is the root ConstraintLayout, held as rootLayout3. Slots 1 to 4 come
 * from sViewsWithIds.
 */
public class ExpandableRecyclerBinding extends ClubMembersBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.expand_footer, 2);
        sViewsWithIds.put(R.id.footer_background, 3);
        sViewsWithIds.put(R.id.expand_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public ExpandableRecyclerBinding(@Nullable f.m.e_2 bindingComponent, @NonNull View root) {
        // 5 is the slot count: indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandableRecyclerBinding(f.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order: button 4, footer 2, background 3,
        // recycler 1.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        root.setTag(f.m.h.a.dataBinding, this);

        G();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            // Any nonzero flag means a change is pending. Within this class, only r clears it to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void G() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        V();
    }

    @Override
    public void r() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
