package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

/**
 * Binds the games list screen into DalvaRexBinding: tabs, sorting controls, list, empty-state text,
 * create button, chat and paging. No data values are bound.
 */
public class GamesListBinding extends DalvaRexBinding {

    /**
     * Slots 1 to 17; with slot 0 for the root, mapBindings below needs 18 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.navigation_background, 1);
        viewIdMap.put(R.id.games_tab, 2);
        viewIdMap.put(R.id.spectate_tab, 3);
        viewIdMap.put(R.id.background, 4);
        viewIdMap.put(R.id.top_line, 5);
        viewIdMap.put(R.id.bottom_line, 6);
        viewIdMap.put(R.id.entry_sorting, 7);
        viewIdMap.put(R.id.entry_sorting_img, 8);
        viewIdMap.put(R.id.spectator_sorting, 9);
        viewIdMap.put(R.id.spectator_sorting_img, 10);
        viewIdMap.put(R.id.sort_group, 11);
        viewIdMap.put(R.id.empty, 12);
        viewIdMap.put(R.id.recycler, 13);
        viewIdMap.put(R.id.create_button, 14);
        viewIdMap.put(R.id.barrier_footer, 15);
        viewIdMap.put(R.id.chat_component, 16);
        viewIdMap.put(R.id.page_control, 17);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public GamesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }
    private GamesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DalvaRexBinding's parameter order. The two tabs, slots 2 and 3, are both
        // AppCompatButton, and the four sorting images share one type too. Swapping either pair
        // would compile and run but wire the wrong view.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (View) bindings[6]
                , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[16]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (View) bindings[1]
                , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[17]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (View) bindings[5]
        );
        // The field root comes from slot 0. The parameter of the same name is the view that gets
        // the binding tag next.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must stay after every field is assigned, since it requests a rebind of this instance.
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
            dirtyFlags = 0x1L;
        }
        // Requested outside the lock so the monitor is not held during scheduling.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
