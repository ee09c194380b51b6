/*
 * Binds a pack item layout and feeds its views to ResultLayoutBinding. The layout has five phrase
 * rows, each with a tick image, plus likes and price sections. mapBindings fills a 20-slot array
 * from the root and the nineteen ids in idIndexes, and the private constructor casts each slot to
 * the type the parent expects. After tagging the root view with this binding, the constructor
 * calls invalidateAll, which requests one rebind; executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PackItemBinding extends ResultLayoutBinding {
    /**
     * Phrase n sits at slot 2n and its tick at 2n+1. For example, phrase_3 is at 6 and
     * equipped_tick3 is at 7.
     */
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1 so the binding counts as pending even before invalidateAll narrows the value to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.pack_text, 1);
        idIndexes.put(R.id.phrase_1, 2);
        idIndexes.put(R.id.equipped_tick1, 3);
        idIndexes.put(R.id.phrase_2, 4);
        idIndexes.put(R.id.equipped_tick2, 5);
        idIndexes.put(R.id.phrase_3, 6);
        idIndexes.put(R.id.equipped_tick3, 7);
        idIndexes.put(R.id.phrase_4, 8);
        idIndexes.put(R.id.equipped_tick4, 9);
        idIndexes.put(R.id.phrase_5, 10);
        idIndexes.put(R.id.equipped_tick5, 11);
        idIndexes.put(R.id.likes_and_price, 12);
        idIndexes.put(R.id.likes_layout, 13);
        idIndexes.put(R.id.like_icon, 14);
        idIndexes.put(R.id.likes_count, 15);
        idIndexes.put(R.id.price_layout, 16);
        idIndexes.put(R.id.price_coin, 17);
        idIndexes.put(R.id.price, 18);
        idIndexes.put(R.id.div, 19);
    }

    public PackItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private PackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order. First comes the div view, then the
        // five ticks, the like and likes views, the pack text and the five phrases, and finally
        // the price views. If the view at any slot has another type, its cast throws.
        super(bindingComponent, root, 0
                , (View) bindings[19]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (AppCompatImageView) bindings[14]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[18]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[16]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view values are set here; clearing the flags is the whole binding step, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
