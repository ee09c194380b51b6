package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

/**
 * Fills LobbyBinding2 from a layout with no includes: sIncludes is null in the mapBindings call, ids take
 * slots 1..17, and slot 0 is the root.
 */
public class LobbyTabsBinding extends LobbyBinding2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports pending before invalidateAll runs. invalidateAll then sets 0x1, executeBindings clears
     * it to 0, and hasPendingBindings only checks for non-zero.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {

        // Each slot number is an index into the array returned by mapBindings. Renumbering one here means
        // changing the matching bindings[n] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_background, 1);
        sViewsWithIds.put(R.id.lobby_tab, 2);
        sViewsWithIds.put(R.id.spectate_tab, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.spectator_sorting, 7);
        sViewsWithIds.put(R.id.spectator_sorting_img, 8);
        sViewsWithIds.put(R.id.sort_group, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.play_button, 13);
        sViewsWithIds.put(R.id.timer, 14);
        sViewsWithIds.put(R.id.barrier_footer, 15);
        sViewsWithIds.put(R.id.chat_component, 16);
        sViewsWithIds.put(R.id.page_control, 17);
    }

    public LobbyTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root at 0 plus slots 1 through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LobbyTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, so invalidateAll uses only the lowest bit, 0x1.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (Barrier) bindings[15]
                , (View) bindings[6]
                , (ChatComponent) bindings[16]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[12]
                , (AppCompatButton) bindings[2]
                , (PageControl) bindings[17]
                , (BLTButton) bindings[13]
                , (BLTRecyclerView) bindings[10]
                , (Group) bindings[9]
                , (AppCompatButton) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (View) bindings[1]
                , (BLTTimerTextView) bindings[14]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // This is a keyed tag, separate from the plain tag cleared on mboundView0 just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
