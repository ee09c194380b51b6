/*
 * Concrete binding for a screen with a row of six image-button tabs, three text subtabs, a
 * recycler with an empty-state text, and a footer with an exchange button, all found by id with no
 * includes. The constructor maps them, passes them to StoreViewBinding, registers itself on the
 * root and calls invalidateAll. With no bound expressions, a bind only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class InboxBinding extends StoreViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit pending until invalidateAll narrows it to 0x1. hasPendingBindings only asks whether the value is
     * non-zero.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {

        // Fifteen ids fill slots 1..15, leaving slot 0 for the root, which is captured as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.tab_archive, 2);
        sViewsWithIds.put(R.id.tab_chat, 3);
        sViewsWithIds.put(R.id.tab_cards, 4);
        sViewsWithIds.put(R.id.tab_profile, 5);
        sViewsWithIds.put(R.id.tab_vip, 6);
        sViewsWithIds.put(R.id.tab_diamonds, 7);
        sViewsWithIds.put(R.id.subtab_1, 8);
        sViewsWithIds.put(R.id.subtab_2, 9);
        sViewsWithIds.put(R.id.subtab_3, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.empty, 13);
        sViewsWithIds.put(R.id.footer, 14);
        sViewsWithIds.put(R.id.exchange_btn, 15);
    }

    public InboxBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, fifteen ids plus the root, and null means the layout has no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows StoreViewBinding's parameters. For example, the first argument is slot
        // 13 (empty), and the tab buttons go in as slots 2, 4, 3, 7, 5, 6 (archive, cards, chat,
        // diamonds, profile, vip).
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (Button) bindings[15]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[11]
                , (BLTRecyclerView) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[6]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // This tags the root with this binding under the library's dataBinding id before
        // invalidateAll schedules the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Nothing is evaluated here. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
