/*
 * Builds the binding for a player profile dialog layout. Its 18 tagged views are mapped by index,
 * cast and passed to ProfileDialogBinding, and the root is kept as a ConstraintLayout. One
 * constructor argument has no view in this layout and is passed as null. A long dirty flag under
 * the instance lock tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class PlayerProfileBinding extends ProfileDialogBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Index 0 is reserved for the root layout read from bindings[0]. The indexes here run 1 to
        // 18, one less than the 19 passed to mapBindings.
        viewIndexes.put(R.id.frame, 1); viewIndexes.put(R.id.player_view, 2); viewIndexes.put(R.id.like_btn, 3); viewIndexes.put(R.id.likes_count, 4); viewIndexes.put(R.id.gift_btn, 5); viewIndexes.put(R.id.gift_text, 6); viewIndexes.put(R.id.club_text, 7); viewIndexes.put(R.id.club_name, 8); viewIndexes.put(R.id.background, 9); viewIndexes.put(R.id.friend_button, 10); viewIndexes.put(R.id.friend_btn_title, 11); viewIndexes.put(R.id.club_invitation_button, 12); viewIndexes.put(R.id.club_invitation_btn_title, 13); viewIndexes.put(R.id.block_button, 14); viewIndexes.put(R.id.block_btn_title, 15); viewIndexes.put(R.id.statistic_title, 16); viewIndexes.put(R.id.stat_recycler, 17); viewIndexes.put(R.id.close, 18);
    }
    public PlayerProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private PlayerProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids: background (9) comes first,
        // block_btn_title (15) comes before block_button (14), and statistic_title (16) comes
        // last. The null sits between likes_count and player_view, so that parameter receives no
        // view from this layout.
        super(bindingComponent, view, 0, (View) bindings[9],
                (TextView) bindings[15],
                (BLTImageButton) bindings[14],
                (BLTButton) bindings[18],
                (TextView) bindings[13],
                (BLTImageButton) bindings[12],
                (TextView) bindings[8],
                (ColonTextView) bindings[7],
                (View) bindings[1],
                (TextView) bindings[11],
                (BLTImageButton) bindings[10],
                (BLTImageButton) bindings[5],
                (TextView) bindings[6],
                (BLTImageButton) bindings[3],
                (TextView) bindings[4],
                null,
                (PlayerView) bindings[2],
                (RecyclerView) bindings[17],
                (ColonTextView) bindings[16]
        );
        // bindings[0] is the root view itself, because mapBindings places the layout root at index
        // 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on to recognise the root.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field, including rootLayout, is set before requestRebind() runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        // Runs outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    /**
     * Same lock as the writers in invalidateAll() and executeBindings(), so callers see a consistent value.
     */
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
