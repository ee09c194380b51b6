/*
 * Binds the club rankings reward info layout to ClubRankingsInfoBinding. The layout has title and
 * info texts and ten ranked rows, each made of a position text, an icon and a reward amount.
 * Unlike the other bindings here, the root in slot 0 is a ScrollView. mapBindings fills a 39-slot
 * array from the static id table, and the private constructor casts the slots in superclass order.
 * A lock-guarded dirty flag tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RewardsInfoBinding extends ClubRankingsInfoBinding {

    /**
     * Maps 38 ids to slots 1 to 38. Each ranked row uses three consecutive slots; for example,
     * fourth, fp_icon_4 and fourth_reward_amount sit at 15, 16 and 17.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Begins at -1 and is set to 1 by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public final ScrollView rootScroll;

    public RewardsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 39 = 38 mapped slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewIdToIndex));
    }

    private RewardsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 38 view arguments are non-null and follow the superclass order, not the slot
        // numbers: slots 27 and 29 come first and slot 37 comes last. A mismatch in either the
        // order or a view's type fails a cast or assigns the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[37]
        );
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the ScrollView root's plain tag. The binding is kept under the dataBinding key on
        // the next line.
        this.rootScroll.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means an update is pending. The lock pairs this read with the writes in invalidateAll()
            // and executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all bits, and hasPendingBindings() stays false until invalidateAll() runs again.
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        // The rows run from first to tenth at slots 6 to 35. info_3 (36) is mapped before title_3
        // (37), so slot order need not follow on-screen order.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title_1, 1);
        viewIdToIndex.put(R.id.info_1_1, 2);
        viewIdToIndex.put(R.id.info_1_2, 3);
        viewIdToIndex.put(R.id.title_2, 4);
        viewIdToIndex.put(R.id.info_2, 5);
        viewIdToIndex.put(R.id.first, 6);
        viewIdToIndex.put(R.id.fp_icon_1, 7);
        viewIdToIndex.put(R.id.first_reward_amount, 8);
        viewIdToIndex.put(R.id.second, 9);
        viewIdToIndex.put(R.id.fp_icon_2, 10);
        viewIdToIndex.put(R.id.second_reward_amount, 11);
        viewIdToIndex.put(R.id.third, 12);
        viewIdToIndex.put(R.id.fp_icon_3, 13);
        viewIdToIndex.put(R.id.third_reward_amount, 14);
        viewIdToIndex.put(R.id.fourth, 15);
        viewIdToIndex.put(R.id.fp_icon_4, 16);
        viewIdToIndex.put(R.id.fourth_reward_amount, 17);
        viewIdToIndex.put(R.id.fifth, 18);
        viewIdToIndex.put(R.id.fp_icon_5, 19);
        viewIdToIndex.put(R.id.fifth_reward_amount, 20);
        viewIdToIndex.put(R.id.sixth, 21);
        viewIdToIndex.put(R.id.fp_icon_6, 22);
        viewIdToIndex.put(R.id.sixth_reward_amount, 23);
        viewIdToIndex.put(R.id.seventh, 24);
        viewIdToIndex.put(R.id.fp_icon_7, 25);
        viewIdToIndex.put(R.id.seventh_reward_amount, 26);
        viewIdToIndex.put(R.id.eighth, 27);
        viewIdToIndex.put(R.id.fp_icon_8, 28);
        viewIdToIndex.put(R.id.eighth_reward_amount, 29);
        viewIdToIndex.put(R.id.ninth, 30);
        viewIdToIndex.put(R.id.fp_icon_9, 31);
        viewIdToIndex.put(R.id.ninth_reward_amount, 32);
        viewIdToIndex.put(R.id.tenth, 33);
        viewIdToIndex.put(R.id.fp_icon_10, 34);
        viewIdToIndex.put(R.id.tenth_reward_amount, 35);
        viewIdToIndex.put(R.id.info_3, 36);
        viewIdToIndex.put(R.id.title_3, 37);
        viewIdToIndex.put(R.id.info_4, 38);
    }
}
