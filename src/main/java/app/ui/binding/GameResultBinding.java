/*
 * Binds a finished-game result row on top of RecentGamesItemBinding. mapBindings fills a 20-slot
 * array with the root in slot 0 and nineteen id-mapped views in slots 1 to 19. The private
 * constructor hands those views to the superclass in its parameter order, then tags the root with
 * this binding and marks it dirty. executeBindings only clears the dirty flag, so every visible
 * value has to be set through the fields by outside code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class GameResultBinding extends RecentGamesItemBinding {

    /**
     * Nineteen ids mapped to slots 1 through 19; adding an id means raising the size passed to
     * mapBindings, 20 now, by one as well.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.background, 1);
        viewIds.put(R.id.side_1_2, 2);
        viewIds.put(R.id.side_3_4, 3);
        viewIds.put(R.id.points_1_2, 4);
        viewIds.put(R.id.points_div, 5);
        viewIds.put(R.id.points_3_4, 6);
        viewIds.put(R.id.result_text, 7);
        viewIds.put(R.id.result_reward, 8);
        viewIds.put(R.id.time_end_guide, 9);
        viewIds.put(R.id.time, 10);
        viewIds.put(R.id.player_1, 11);
        viewIds.put(R.id.space_1_2, 12);
        viewIds.put(R.id.player_2, 13);
        viewIds.put(R.id.vs, 14);
        viewIds.put(R.id.player_3, 15);
        viewIds.put(R.id.space_3_4, 16);
        viewIds.put(R.id.player_4, 17);
        viewIds.put(R.id.result_image_p1_p2, 18);
        viewIds.put(R.id.result_image_p3_p4, 19);
    }

    public GameResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private GameResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 19 is passed exactly once, and null fills the second and eighteenth
        // view arguments. For example, the four players in slots 11, 13, 15 and 17 go as the third
        // to sixth arguments, and vs (slot 14) goes last as a TextView.
        super(bindingComponent, root, 0, (View) bindings[1], null, (PlayerView) bindings[11], (PlayerView) bindings[13], (PlayerView) bindings[15], (PlayerView) bindings[17], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (TextView) bindings[5], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatTextView) bindings[8], (ColonTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (Space) bindings[12], (Space) bindings[16], null, (AppCompatTextView) bindings[10], (Guideline) bindings[9], (TextView) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's general tag; the binding itself is recorded under the
        // dataBinding key on the next line.
        this.rootLayout.setTag(null);
        // Storing this under the library's dataBinding id lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is assigned, because it sets the dirty flag and asks for a
        // rebind.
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
            dirtyFlags = 1L;
        }
        // Asks the data binding library to schedule executeBindings; the flag is set first so
        // hasPendingBindings is already true while that call is pending.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, so afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
