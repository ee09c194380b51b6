package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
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
        // Only two child views. With the root at index 0, that makes the 3 passed to mapBindings.
        viewIndexes.put(R.id.action, 1); viewIndexes.put(R.id.player, 2);
    }
    public PlayerActionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private PlayerActionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The action button goes first and the player view second, matching the superclass
        // parameters rather than the layout.
        super(bindingComponent, view, 0, (BLTButton) bindings[1],
                (PlayerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every assignment so requestRebind() sees finished fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
