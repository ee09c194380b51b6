package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binds the player's own rank row. Unlike the other bindings, it declares no rootLayout and uses
 * the inherited one.
 */
public class MyRankBindingImpl extends PlayerCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_rank_position, 1);
        sViewsWithIds.put(R.id.my_rank_player, 2);
        sViewsWithIds.put(R.id.my_rank_name, 3);
        sViewsWithIds.put(R.id.my_rank_coins, 4);
        sViewsWithIds.put(R.id.my_vip_badge, 5);
    }
    public long dirtyFlags = -1L;

    public MyRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is handed to the superclass as the ConstraintLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (PlayerView) bindings[2], (AppCompatTextView) bindings[1], (ImageView) bindings[5]);
        // rootLayout is the inherited field. This relies on the superclass having stored
        // bindings[0] in it before this line runs.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
