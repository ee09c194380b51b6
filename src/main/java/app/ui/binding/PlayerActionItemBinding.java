package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class PlayerActionItemBinding extends SocialBlockedItemBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Only two child views. With the root at index 0, that makes the 3 passed to M.
        viewIndexes.put(R.id.action, 1); viewIndexes.put(R.id.player, 2);
    }
    public PlayerActionItemBinding(f.m.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.M(bindingComponent, view, 3, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private PlayerActionItemBinding(f.m.e_2 bindingComponent, View view, Object[] bindings) {
        // The action button goes first and the player view second, matching the superclass
        // parameters rather than the layout.
        super(bindingComponent, view, 0, (BLTButton) bindings[1],
                (PlayerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(f.m.h.a.dataBinding, this);
        // Runs after every assignment so V() sees finished fields.
        G();
    }
    @Override
    public void G() {
        synchronized(this) { dirtyFlags = 0x1L; }
        V();
    }
    @Override
    public void r() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean D() { synchronized(this) { return dirtyFlags != 0; } }
}
