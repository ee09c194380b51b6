/*
 * Concrete data binding for a four-player results layout. The public constructor maps 14 views,
 * slot 0 being the root, and the private one casts them by slot and passes them to
 * PlayersLayoutBinding in that class's own parameter order. A single dirty flag tracks whether a
 * rebind is pending; no variables are bound, so executing bindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binds four player views, two result groups and the vs text into PlayersLayoutBinding.
 */
public class PlayerResultsBinding extends PlayersLayoutBinding {

    /**
     * Slots 1 to 13 follow the layout's id list; mapBindings puts into slot i the view whose id
     * maps to i.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_1, 1);
        sViewsWithIds.put(R.id.space_1_2, 2);
        sViewsWithIds.put(R.id.player_2, 3);
        sViewsWithIds.put(R.id.vs, 4);
        sViewsWithIds.put(R.id.player_3, 5);
        sViewsWithIds.put(R.id.space_3_4, 6);
        sViewsWithIds.put(R.id.player_4, 7);
        sViewsWithIds.put(R.id.result_group_p1_p2, 8);
        sViewsWithIds.put(R.id.result_p1_p2, 9);
        sViewsWithIds.put(R.id.result_image_p1_p2, 10);
        sViewsWithIds.put(R.id.result_group_p3_p4, 11);
        sViewsWithIds.put(R.id.result_p3_p4, 12);
        sViewsWithIds.put(R.id.result_image_p3_p4, 13);
    }
    /**
     * Begins at -1, so the binding counts as pending even before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayerResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PlayerResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: players 1, 3, 5, 7 come first, then groups 8 and 11,
        // images 10 and 13, texts 9 and 12, spaces 2 and 6, and the vs text from slot 4.
        super(bindingComponent, root, 0
                , (PlayerView) bindings[1]
                , (PlayerView) bindings[3]
                , (PlayerView) bindings[5]
                , (PlayerView) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (Space) bindings[2]
                , (Space) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
