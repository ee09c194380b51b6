/*
 * Maps a game result layout into ScoreBoardBindingBase: nine views found by id (two guidelines and
 * seven images) plus its ConstraintLayout root. The public constructor fills a ten-slot array with
 * mapBindings, and the private one casts and forwards the slots. It then tags the root with this
 * binding and calls invalidateAll. No values are bound, since executeBindings only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class GameResultBinding2 extends ScoreBoardBindingBase {

    /**
     * The key is the view id and the value is its slot in the bindings array, for example
     * R.id.start goes to 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.start, 1);
        viewIdMap.put(R.id.end, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.score_image, 4);
        viewIdMap.put(R.id.teammate_image, 5);
        viewIdMap.put(R.id.current_throw_image, 6);
        viewIdMap.put(R.id.opponent_left_image, 7);
        viewIdMap.put(R.id.opponent_right_image, 8);
        viewIdMap.put(R.id.you_cards_image, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public GameResultBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private GameResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in text order: current_throw_image (6), end (2), image
        // (3), and so on up to you_cards_image (9). Six slots are plain ImageView and both
        // guidelines share a type, so a swap within either group still runs.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
            dirtyFlags = 0x1L;
        }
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
