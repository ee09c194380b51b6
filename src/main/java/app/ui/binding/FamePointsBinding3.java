/*
 * Binds the views of a description-editing layout that also shows fame points to the fields of
 * EditClubDescriptionBinding. mapBindings fills an 8-slot array using VIEW_IDS. The private
 * constructor casts each slot into the superclass, then tags the root with this binding. After
 * that it calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings
 * clears the flag under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class FamePointsBinding3 extends EditClubDescriptionBinding {
    /**
     * Seven ids in slots 1 to 7; slot 0 is reserved for the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.info_text, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.done_btn, 5);
        VIEW_IDS.put(R.id.fame_points, 6);
        VIEW_IDS.put(R.id.fp_amount, 7);
    }

    public FamePointsBinding3(DataBindingComponent bindingComponent, View view) {
        // The size 8 is the seven listed ids plus the root slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private FamePointsBinding3(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slots are taken in superclass parameter order: description in slot 4 becomes the
        // EditText, done_btn in slot 5 the BLTButton, and fp_amount in slot 7 a TextView.
        super(bindingComponent, view, 0, (EditText)mapBindings[4], (BLTButton)mapBindings[5], (ImageView)mapBindings[6], (TextView)mapBindings[7], (ImageView)mapBindings[1], (TextView)mapBindings[3], (TextView)mapBindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        // Lets the library find this binding again from the inflated view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock so it sees the value last written by invalidateAll or
            // executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;

        }
    }

}
