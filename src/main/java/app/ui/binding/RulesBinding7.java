/*
 * Maps a rules screen into RulesLayoutBinding. It finds a scroller, a tutorial button, seven
 * titles, twenty-two rule texts, twenty-four score texts and three images by id, plus a
 * FrameLayout root. The public constructor collects them into a 59-slot array, and the private one
 * casts every slot and passes all 58 to the superclass. It then tags the root view and calls
 * invalidateAll. Nothing is written to the views: the dirty flag is set on construction and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Only the FrameLayout root is kept here, and every other view goes to the superclass constructor.
 */
public class RulesBinding7 extends RulesLayoutBinding {

    /**
     * Each of the 58 ids maps to a slot from 1 to 58 with no gaps or repeats. Slot 0 is the root,
     * which is why mapBindings is asked for 59 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The scroller is the only ScrollView. It lands in slot 1 but is the fiftieth argument to
        // the superclass.
        viewIdMap.put(org.pelrirel.balootmasters.R.id.scroller, 1);
        // The tutorial button, slot 2, is cast to BLTButton and passed last, since tutorial_btn
        // sorts after every other id name.
        viewIdMap.put(org.pelrirel.balootmasters.R.id.tutorial_btn, 2);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_1, 3);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_1, 4);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_2, 5);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_2, 6);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_3, 7);
        // The three images (slots 8, 10 and 57) are the only AppCompatImageView views and are
        // passed first.
        viewIdMap.put(org.pelrirel.balootmasters.R.id.image_1, 8);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_4, 9);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.image_2, 10);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_5, 11);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_6, 12);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_3, 13);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_7, 14);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_4, 15);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_8, 16);
        // The score texts do not take one contiguous slot range: score_1 to score_8 take 17 to 24,
        // score_9 to score_16 take 28 to 35, and score_17 to score_24 take 37 to 44.
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_1, 17);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_2, 18);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_3, 19);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_4, 20);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_5, 21);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_6, 22);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_7, 23);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_8, 24);
        // rules_9 and rules_10 sit at 25 and 26, between the score groups, so a slot number gives
        // no hint of a view's place in the argument list.
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_9, 25);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_10, 26);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_7, 27);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_9, 28);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_10, 29);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_11, 30);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_12, 31);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_13, 32);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_14, 33);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_15, 34);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_16, 35);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_11, 36);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_17, 37);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_18, 38);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_19, 39);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_20, 40);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_21, 41);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_22, 42);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_23, 43);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.score_24, 44);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_12, 45);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_5, 46);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_13, 47);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_14, 48);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_15, 49);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_16, 50);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_17, 51);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_18, 52);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_19, 53);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_20, 54);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_21, 55);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.title_6, 56);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.image_3, 57);
        viewIdMap.put(org.pelrirel.balootmasters.R.id.rules_22, 58);
    }

    /**
     * Holds the root from slot 0, cast to FrameLayout. A root of another type throws
     * ClassCastException during construction.
     */
    public final FrameLayout frame;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public RulesBinding7(DataBindingComponent bindingComponent, View root) {
        // 59 is the array length mapBindings returns: 58 views found by id plus the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, viewIdMap));
    }
    /**
     * After super returns, the dirtyFlags initializer sets all 64 bits before frame is assigned.
     * invalidateAll at the end narrows the flags to 1.
     */
    private RulesBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in text order of the id names, not slot order, so rules_10 (slot 26)
        // precedes rules_2 (slot 6) and score_10 (29) precedes score_2 (18). 53 of the 58 are
        // AppCompatTextView, so swapping two texts still compiles and runs but puts a view in the
        // wrong field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.ScrollView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[2]
        );
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has placed it.
        this.frame.setTag(null);
        // Stores this binding under the dataBinding key so it can be fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction only 1 and 0 are written, and the
            // read is done under the same lock as the writes.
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
        // requestRebind is called outside the lock, after the flag write is done.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binds nothing to the views. Resetting the flags to 0 is its only effect, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
