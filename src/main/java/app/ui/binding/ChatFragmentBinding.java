/*
 * Finds the views of the chat layout and hands them to GlobalChatBinding. The public constructor
 * asks mapBindings for an eight-slot array, where slot 0 is the root layout and slots 1 to 7 come
 * from sViewsWithIds. The private constructor then casts each slot and passes it on in the order
 * the base constructor expects. invalidateAll sets dirtyFlags and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ChatFragmentBinding extends GlobalChatBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.space_start, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.send_message, 6);
        sViewsWithIds.put(R.id.space_end, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public ChatFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.message maps to 4, so bindings[4] is cast to EditText and passed second.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[2]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
                , (android.widget.Space) bindings[5]
                , (android.widget.Space) bindings[7]
                , (android.widget.Space) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has placed it at slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
